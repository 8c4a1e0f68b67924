/*
 * One stateless class serves as both a Function and a Predicate: apply casts its input to
 * TradingReliabilityTotalsData and delegates to FundRepository, and test casts its input to
 * FundData and delegates to InvestmentStartViewModel.
 */
package unnamed;

import com.miralio.investor.presentation.fund.details.start.InvestmentStartViewModel;

/**
 * This class allows to implement Function&Predicate at once
 */
public final class InvestmentStartMapper implements Function, Predicate {

    /**
     * PREDICATE and MAPPER are separate but identical instances, so either can fill both roles.
     */
    public static final InvestmentStartMapper PREDICATE = new InvestmentStartMapper();
    public static final InvestmentStartMapper MAPPER = new InvestmentStartMapper();

    @Override
    public Object apply(Object totalsData) {
        return FundRepository.mapTradingReliabilityTotals((TradingReliabilityTotalsData) totalsData);
    }

    @Override
    public boolean test(Object fundData) {
        return InvestmentStartViewModel.isFundDetailsNotNull((FundData) fundData);
    }
}
