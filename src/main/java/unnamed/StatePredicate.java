/*
 * Two shared predicates that test an OptionalValue for a non-null value, each through a different
 * store's helper.
 */
package unnamed;

import com.miralio.investor.data.store.user.UserAccountsStore;
import com.miralio.investor.presentation.investment.details.orders.InvestmentDetailsOrdersViewModel;

public final class StatePredicate implements Predicate {
    public final static StatePredicate userStoreFilter = new StatePredicate(0);
    public final static StatePredicate ordersFilter = new StatePredicate(1);
    public final int kind;
    public StatePredicate(final int kind) {
        this.kind = kind;
    }
    @Override
    public final boolean test(final Object o) {
        // Kind 0 uses UserAccountsStore; every other kind, including 1, uses the orders view
        // model's check. Anything not an OptionalValue throws ClassCastException.
        switch (this.kind) {
            default: {
                return InvestmentDetailsOrdersViewModel.isNotNullValue((OptionalValue)o);
            }
            case 0: {
                return UserAccountsStore.hasNonNullValue((OptionalValue)o);
            }
        }
    }
}
