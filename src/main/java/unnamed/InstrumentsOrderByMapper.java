/*
 * Provides two shared instances that each work both as a filter and as a mapper. As a filter, it
 * keeps OptionalValue inputs for which InstrumentsOrderByViewModel.hasOrderBy holds. As a mapper,
 * it turns ApiInvestmentDetails into stop-investment details via InvestmentRepositoryImpl.
 */
package unnamed;

import com.miralio.investor.presentation.fund.details.overview.dialogs.InstrumentsOrderByViewModel;

/**
 * Shared instances serving as predicate and as mapper for the instruments order.
 */
public final class InstrumentsOrderByMapper implements Predicate, Mapper {
    public static final InstrumentsOrderByMapper FILTER = new InstrumentsOrderByMapper();
    public static final InstrumentsOrderByMapper MAPPER = new InstrumentsOrderByMapper();

    @Override
    public boolean test(Object input) {
        return InstrumentsOrderByViewModel.hasOrderBy((OptionalValue) input);
    }

    @Override
    public Object apply(Object input) {
        // The cast is unchecked, so any other input type throws ClassCastException.
        return InvestmentRepositoryImpl.mapStopInvestmentDetails((ApiInvestmentDetails) input);
    }

}
