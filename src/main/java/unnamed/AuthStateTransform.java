/*
 * One class serves as both an RxJava predicate and mapper. test casts its input to Boolean and
 * defers to AuthStateViewModel.filterAuthState, while apply casts to PoaAgreeDetailsData and
 * defers to FundRepository.mapAgreeWithPoa. FILTER and MAPPER are separate instances with
 * identical behaviour.
 */
package unnamed;

import com.miralio.investor.presentation.authorization.common.AuthStateViewModel;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class AuthStateTransform implements Predicate, Function {
    public static final AuthStateTransform FILTER = new AuthStateTransform();
    public static final AuthStateTransform MAPPER = new AuthStateTransform();

    @Override
    public final boolean test(Object obj) {
        return AuthStateViewModel.filterAuthState((Boolean) obj);
    }

    @Override
    public final Object apply(Object obj) {
        return FundRepository.mapAgreeWithPoa((PoaAgreeDetailsData) obj);
    }
}
