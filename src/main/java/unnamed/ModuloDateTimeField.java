package unnamed;

/**
 * Field that wraps the value that can be set or get such that it falls within a range.
 */
public class ModuloDateTimeField extends BaseDateTimeField {
    /** The range. */
    public final int rangeSize;
    /** The range unit. */
    public final SupportedDateTimeField rangeDuration;

    /**
     * Constructor
     * @param type  the field type
     * @param durationField  the duration associated with the value being range adjusted.
     * @param rangeDuration The duration whose range is represented by this adjuster.
     */
    public ModuloDateTimeField(DateTimeFieldType type, SupportedDateTimeField durationField, SupportedDateTimeField rangeDuration) {
		super(type, durationField);
        if (!rangeDuration.isPrecise()) {
            throw new IllegalArgumentException("Range duration field must be precise");
        }

		long rangeDurationMillis = rangeDuration.getUnitMillis();
		// With a 1000 ms unit and a 60000 ms range, rangeSize is 60, so values run 0..59.
		this.rangeSize = (int) (rangeDurationMillis / this.unitMillis);
		if(rangeSize < 2) {
			throw new IllegalArgumentException("The effective range must be at least 2");
		}

        this.rangeDuration = rangeDuration;
    }

	@Override
	public long set(long instant, int value) {
		SafeMath.checkRange(this, value, 0, rangeSize - 1);
		int curValue = get(instant);
		// Moves by whole units from the current value: current 58, value 3 gives instant minus 55
		// units.
		return instant + (value - curValue) * unitMillis;
	}

	@Override
	public int get(long instant) {

		// Negative instants count down from the top: unit 1000, size 60 gives 59 for -1 and -1000,
		// and 58 for -1001.
		if(instant >= 0) {

			return (int)((instant / unitMillis) % rangeSize);

		} else {

			// take care of instant +1 as instant = 0 is handled in positive case
			return rangeSize - 1 + (int)(((instant + 1) / unitMillis) % rangeSize);
		}
	}

	@Override
	public int getMaximumValue() {
		return rangeSize - 1;
	}

	@Override
	public SupportedDateTimeField getRangeDurationField() {
		return rangeDuration;
	}
}
