package unnamed;

/**
 * A duration field whose units are each a fixed number of milliseconds long.
 */
public class FixedDurationField extends DurationFieldBase {

    /** Serialization version */
    private static final long serialVersionUID = -8346152187724495365L;

    /** The unit milliseconds */
    public final long unitMillis;

    /**
     * Constructor.
     * @param type  the field type
     * @param unitMillis  the unit milliseconds
     */
    public FixedDurationField(PassCodeKeyInfo type, long unitMillis) {
        super(type);
        this.unitMillis = unitMillis;
    }

    @Override
    public long add(long instant, int value) {
        // The int value is widened to long before multiplying, so 3 days at 86400000 ms each gives
        // 259200000.
        return SafeMath.safeAdd(instant, value * unitMillis);
    }

    @Override
    public long addLong(long instant, long value) {
        long unitMillis = this.unitMillis;
        // Scale value to milliseconds, failing when the product overflows.
        if (unitMillis != 1L) {
            // One unit is exactly unitMillis, so no multiplication is needed.
            if (value == 1L) {
                value = unitMillis;
            } else {
                long product = 0L;
                // A zero operand leaves the product at 0 and skips the check, which would
                // otherwise divide by zero.
                if (value != 0L && unitMillis != 0L) {
                    product = value * unitMillis;
                    // Dividing back recovers value only without overflow: 5 * 3600000 = 18000000,
                    // and 18000000 / 3600000 = 5. Long.MIN_VALUE times -1 wraps to Long.MIN_VALUE
                    // and also survives the division, hence the two extra tests.
                    if (product / unitMillis != value || value == Long.MIN_VALUE && unitMillis == -1L
                            || unitMillis == Long.MIN_VALUE && value == -1L) {
                        throw new ArithmeticException("Multiplication overflows a long: " + value + " * " + unitMillis);
                    }
                }
                value = product;
            }
        }
        return SafeMath.safeAdd(instant, value);
    }

    /**
     * Compares this object with <code>obj</code> for equality.
     * <p>
     * This compares the field type and <code>unitMillis</code> fields for equality.
     * @param obj  the object to compare to
     * @return true if equal
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FixedDurationField) {
            FixedDurationField otherField = (FixedDurationField) obj;
            // Field types are compared by reference.
            return (type == otherField.type &&
                    unitMillis == otherField.unitMillis);
        }
        return false;
    }

    /**
     * Hashcode compatible with equals method.
     * @return suitable hashcode
     */
    @Override
    public int hashCode() {
        long millis = unitMillis;
        // Folds the high and low halves of the long into an int, as Long.hashCode does.
        return (int)(millis ^ (millis >>> 32)) + type.hashCode();
    }

    /**
     * Calculates the difference in the units of this field between two instants.
     *
     * @param minuendInstant  the milliseconds from 1970-01-01T00:00:00Z to
     *                        subtract into
     * @param subtrahendInstant  the milliseconds from 1970-01-01T00:00:00Z to
     *                        subtract from the minuend
     * @return the difference in the units of this field between the two instants
     */
    @Override
    public long getDifferenceAsLong(long minuendInstant, long subtrahendInstant) {
        // Long division truncates toward zero: 5400000 ms with unitMillis 3600000 gives 1, and
        // -5400000 gives -1. A unitMillis of 0 throws ArithmeticException.
        return SafeMath.safeSubtract(minuendInstant, subtrahendInstant) / unitMillis;
    }

    /**
     * Get the amount of milliseconds per unit value of this field.
     * For example, get the number of milliseconds per day.
     *
     * @return the unit milliseconds
     */
    @Override
    public final long getUnitMillis() {
        return unitMillis;
    }

    /**
     * This field is precise.
     *
     * @return always true
     */
    @Override
    public final boolean isPrecise() {
        return true;
    }

}
