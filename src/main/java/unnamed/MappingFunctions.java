/*
 * Two shared function objects told apart by kind. The one-argument apply maps a PoaDetailsResponse
 * through FundRepository.mapPoaDetails for kind 0 and unboxes an encryption Result for any other
 * kind. The two-argument apply passes the kind, the throwable and the retry count to
 * RetryWithDelayKt.shouldRetry.
 */
package unnamed;

import kotlin.Result;

// One function object per kind; kind selects which mapping runs.
public final class MappingFunctions implements Function4, PairFunction {
    public static final MappingFunctions ENCRYPT_RESULT = new MappingFunctions(1);
    public static final MappingFunctions POA_DETAILS = new MappingFunctions(0);
    public final int kind;

    public MappingFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return FundRepository.mapPoaDetails((PoaDetailsResponse) obj);
            default:
                // Any kind other than 0 lands here, not only kind 1.
                return EncryptRefreshTokenUseCase.unboxEncryptResult((Result) obj);
        }
    }

    @Override
    public Object apply(Object throwable, Object retry) throws Throwable {
        return RetryWithDelayKt.shouldRetry(this.kind, (Throwable) throwable, (Integer) retry);
    }
}
