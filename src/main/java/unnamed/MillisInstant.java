package unnamed;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An instant that wraps a <code>long</code> of milliseconds since 1970-01-01T00:00:00Z.
 * The wrapped value is read directly by {@link #getMillis()}.
 */
public final class MillisInstant extends BaseInstant implements Serializable {

    /** Serialization version. */
    private static final long serialVersionUID = 3299096530934209741L;

    /** The milliseconds from the epoch, 1970-01-01T00:00:00Z. */
    public final long millis;

    /**
     * Creates an instant set to the current system millisecond time.
     */
    public MillisInstant() {
        super();
        AtomicReference<Map<String, TimeZoneData>> zoneNames = DateTimeUtils.zoneNames;
        // Reads the clock once, so the instant never changes afterwards.
        millis = System.currentTimeMillis();
    }

    /**
     * Creates an instance set to the milliseconds from 1970-01-01T00:00:00Z.
     *
     * @param instant  the milliseconds from 1970-01-01T00:00:00Z
     */
    public MillisInstant(long instant) {
        super();
        millis = instant;
    }


    /**
     * Gets the chronology of this instant.
     *
     * @return the chronology
     */
    @Override
    public Chronology getChronology() {
        // Every instance reports the same default chronology, since the millis value holds no zone
        // or calendar of its own.
        return StandardChronology.DEFAULT;
    }

    /**
     * Gets the wrapped milliseconds.
     *
     * @return the millisecond instant
     */
    @Override
    public long getMillis() {
        return millis;
    }

    /**
     * Returns this instant.
     *
     * @return this {@link MillisInstant}
     */
    @Override
    public MillisInstant toInstant() {
        // No copy is needed: the class is final and millis cannot change after construction.
        return this;
    }

}
