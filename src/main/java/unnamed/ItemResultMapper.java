/*
 * One class in two roles: as a Predicate, test casts its input to OptionalValue and delegates to
 * SubscriptionsRepositoryImpl; apply casts to ResultItem and delegates to ResultItemMapping, and a
 * wrong input type throws ClassCastException.
 */
package unnamed;

public final class ItemResultMapper implements Function4, Predicate {
    public static final ItemResultMapper FILTER = new ItemResultMapper();
    public static final ItemResultMapper MAPPER = new ItemResultMapper();

    @Override
    public final boolean test(Object obj) {
        boolean isSystemSettingsDisabled;
        isSystemSettingsDisabled = SubscriptionsRepositoryImpl.isSystemSettingsDisabled((OptionalValue) obj);
        return isSystemSettingsDisabled;
    }

    @Override
    public Object apply(Object obj) {
        return ResultItemMapping.map((ResultItem) obj);
    }
}
