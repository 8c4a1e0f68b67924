/*
 * Duration field for milliseconds, whose unit is exactly 1 ms, so adding and subtracting instants
 * need no scaling and simply delegate to SafeMath. One shared INSTANCE exists, and deserialization
 * resolves back to it. Equality, hashing and comparison all rest on that unit size of 1.
 */
package unnamed;

import java.io.Serializable;

public final class MillisDurationField extends SupportedDateTimeField implements Serializable {

    public static final SupportedDateTimeField INSTANCE = new MillisDurationField();

    private static final long serialVersionUID = 2656707858124633367L;

    /**
     * Serialization singleton
     */
    private Object readResolve() {
        // Every deserialized copy is replaced by the shared instance, so the singleton holds
        // across serialization.
        return INSTANCE;
    }

    @Override
    public DurationFieldType getDurationField() {
        return DurationFieldType.MILLIS;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public final boolean isPrecise() {
        return true;
    }

    @Override
    public final long getUnitMillis() {
        return 1L;
    }

    @Override
    public long add(long instant, int duration) {
        // The duration is already in milliseconds: instant 1000 plus duration 250 gives 1250.
        return SafeMath.add(instant, duration);
    }

    @Override
    public int compareTo(Object durationField) {
        // Orders fields by unit size. Another field with a 1000 ms unit gives -1, one with a 1 ms
        // unit gives 0. An argument that is not a SupportedDateTimeField throws
        // ClassCastException.
        long otherMillis = ((SupportedDateTimeField) durationField).getUnitMillis();
        if (1L == otherMillis) {
            return 0;
        } else if (1L < otherMillis) {
            return -1;
        } else {
            return 1;
        }
    }

    @Override
    public long getDifferenceAsLong(long minuendInstant, long subtrahendInstant) {
        return SafeMath.subtract(minuendInstant, subtrahendInstant);
    }

    @Override
    public long add(long instant, long duration) {
        return SafeMath.add(instant, duration);
    }

    @Override
    public int getDifference(long minuendInstant, long subtrahendInstant) {
        // The long difference is narrowed through SafeMath.toInteger; for example, 5000 minus 2000
        // gives 3000.
        return SafeMath.toInteger(SafeMath.subtract(minuendInstant, subtrahendInstant));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MillisDurationField) {
            MillisDurationField that = (MillisDurationField) obj;
            // getUnitMillis is final and returns 1, so this is true for every MillisDurationField.
            return ((1L == that.getUnitMillis()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash is consistent with equals, since all instances compare equal.
        return (int) 1L;
    }

    @Override
    public String toString() {
        return "DurationField[millis]";
    }

}
