/*
 * Time zone fixed at UTC: every offset is zero and isFixed is true. Both transition methods return
 * the given instant, so there is no transition to move to. A single shared INSTANCE is created
 * when the class loads.
 */
package unnamed;

/**
 * Implementation of a fixed zone that returns UTC.
 */
public final class UtcZone extends ZoneInfo {
    
    private static final long serialVersionUID = -3513011772763289092L;
    
    public static final ZoneInfo INSTANCE;
    
    static {
        INSTANCE = new UtcZone();
    }

    public UtcZone() {
        super("UTC");
    }

    @Override
    public boolean equals(Object object) {
        // Any two UtcZone objects are equal, and hashCode agrees with this because it hashes only
        // the id.
        return object instanceof UtcZone;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String getNameKey(long instant) {
        return "UTC";
    }

    @Override
    public int getOffset(long instant) {
        return 0;
    }

    @Override
    public int getStandardOffset(long instant) {
        return 0;
    }

    @Override
    public int getOffsetFromLocal(long instant) {
        return 0;
    }

    @Override
    public boolean isFixed() {
        return true;
    }

    @Override
    public long nextTransition(long instant) {
        return instant;
    }

    @Override
    public long previousTransition(long instant) {
        return instant;
    }

}
