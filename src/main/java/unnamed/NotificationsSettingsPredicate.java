/*
 * Serves two roles: apply maps trading reliability data to a trading level through the fund
 * repository, and test checks whether the notifications info is not shown.
 */
package unnamed;

import com.miralio.investor.presentation.settings.notifications.bottom.NotificationsSettingsInfoViewModel;

/**
 * Both casts are checked only at runtime, so an argument of another type throws
 * ClassCastException.
 */
public final class NotificationsSettingsPredicate implements Function4, Predicate {
    public static final NotificationsSettingsPredicate PREDICATE = new NotificationsSettingsPredicate();
    public static final NotificationsSettingsPredicate MAPPER = new NotificationsSettingsPredicate();

    @Override
    public Object apply(Object obj) {
        return FundRepository.mapTradingLevel((TradingReliabilityData) obj);
    }
    @Override
    public boolean test(Object obj) {
        return NotificationsSettingsInfoViewModel.isNotShown((Boolean) obj);
    }
}
