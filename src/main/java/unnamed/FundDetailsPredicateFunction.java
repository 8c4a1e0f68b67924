/*
 * Adapts two helpers to Predicate and Function: test casts to OptionalValue for isPoaSignedTrue,
 * and apply casts to PagedResult for PagedResultMapper.
 */
package unnamed;

import com.miralio.investor.presentation.fund.details.FundDetailsViewModel;

public final class FundDetailsPredicateFunction implements Predicate, Function {

    /**
     * Both constants are instances of this same class, so either offers test and apply.
     */
    public static final FundDetailsPredicateFunction FILTER = new FundDetailsPredicateFunction();
    public static final FundDetailsPredicateFunction MAPPER = new FundDetailsPredicateFunction();

    @Override
    public boolean test(Object item) {
        return FundDetailsViewModel.isPoaSignedTrue((OptionalValue) item);
    }

    @Override
    public Object apply(Object item) {
        return PagedResultMapper.map((PagedResult) item);
    }
}
