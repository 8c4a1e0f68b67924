package unnamed;

/**
 * Day-of-year field, computed with the given {@link Chronology}.
 */
public final class DayOfYearField extends PreciseDurationDateTimeField {
    public final Chronology chronology;

    public DayOfYearField(Chronology chronology, DurationField unit) {
        super(DateTimeFieldType.DAY_OF_YEAR, unit);
        this.chronology = chronology;
    }

    /**
     * Gets the maximum value allowed when setting the given value.
     *
     * @param instant the time instant in millis
     * @param value   the day of year to set
     * @return 365 if the value lies within 1 to 365, else the number of days in the year of the instant
     */
    @Override
    public int getMaximumValueForSet(long instant, final int value) {
        // Within 1 to 365 the limit is always 365. Only values outside that range get the actual
        // length of the instant's year. Example: setting 366 allows 366 in a leap year, but only
        // 365 otherwise, so 366 is rejected.
        if (value > 365 || value < 1) {
            return chronology.getDaysInYear(
                    chronology.getYear(instant));
        } else {
            return 365;
        }
    }

    /**
     * Get the day of year for the specified time instant. The value is in the
     * range 1 to 366 inclusive.
     *
     * @param instant the time instant in millis to query.
     * @return the day of year extracted from the input.
     */
    @Override
    public int get(long instant) {
        int year = chronology.getYear(instant);
        // diff counts milliseconds since the start of the year. Dividing by 86,400,000 ms per day
        // gives completed days. Example: 36 hours in gives 1, so day 2.
        long diff = instant - chronology.getYearMillis(year);

        // One-based day of the year.
        return 1 + (int) (diff / 86400000L);
    }

    /**
     * @return the highest valid value.
     */
    @Override
    public int getMaximumValue() {
        // 366 is the limit across all years. The instant and partial overloads give the limit for
        // a specific year.
        return 366;
    }

    @Override
    public int getMaximumValue(long instant) {
        final int year = chronology.getYear(instant);
        return chronology.getDaysInYear(year);
    }

    @Override
    public int getMaximumValue(ReadablePartial instantFields) {
        // Without a YEAR field, the year-independent limit of 366 applies.
        if (instantFields.isSupported(DateTimeFieldType.YEAR)) {
            int year = instantFields.get(DateTimeFieldType.YEAR);
            return chronology.getDaysInYear(year);
        }
        return getMaximumValue();
    }

    @Override
    public int getMaximumValue(ReadablePartial instantFields, int[] values) {
        int size = instantFields.size();
        for (int i = 0; i < size; i++) {
            DateTimeFieldType f = instantFields.getFieldType(i);
            if (f == DateTimeFieldType.YEAR) {
                // values runs parallel to instantFields, so the year sits at the same index as the
                // YEAR field type.
                int year = values[i];
                return chronology.getDaysInYear(year);
            }
        }
        return getMaximumValue();
    }

    @Override
    public boolean isLeap(long instant) {
        // Reports whether the instant falls on the chronology's leap day, not whether its year is
        // a leap year.
        return chronology.isLeapDay(instant);
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }

    @Override
    public DurationField getRangeDurationField() {
        return chronology.yearsField;
    }
}
