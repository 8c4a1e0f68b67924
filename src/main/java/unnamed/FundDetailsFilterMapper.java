/*
 * One stateless class that serves both as a Predicate, casting its input to OptionalValue for
 * FundDetailsViewModel.isQuizFinishedTrue, and as a Function, casting a TotalStatsResponse for
 * FundRepository.mapTotalStats.
 */
package unnamed;

import com.miralio.investor.presentation.fund.details.FundDetailsViewModel;

public final class FundDetailsFilterMapper implements Predicate, Function {
    public static final FundDetailsFilterMapper PREDICATE_INSTANCE = new FundDetailsFilterMapper();
    /**
     * A separate instance from PREDICATE_INSTANCE, but the class has no fields, so either instance
     * behaves the same in either role.
     */
    public static final FundDetailsFilterMapper FUNCTION_INSTANCE = new FundDetailsFilterMapper();

    @Override public boolean test(Object state) {
        return FundDetailsViewModel.isQuizFinishedTrue((OptionalValue) state);
    }

    @Override public Object apply(Object source) {
        return FundRepository.mapTotalStats((TotalStatsResponse) source);
    }
}
