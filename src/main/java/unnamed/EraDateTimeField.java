/*
 * Date-time field for the era, with the value taken from the sign of the chronology's year: years
 * above zero give 1, all others 0. Setting a different era negates the year, text is turned into a
 * value through the locale's era table, and rounding splits the time line at the start of year 1.
 */
package unnamed;

import java.util.Locale;

/**
 * Era field with the values 0 and 1, derived from the chronology's year.
 *
 */
public final class EraDateTimeField extends AbstractDateTimeField {
    public final YearBasedChronology chronology;

    public EraDateTimeField(YearBasedChronology chronology) {
        super(DateTimeFieldType.ERA);
        this.chronology = chronology;
    }

    @Override
    public boolean isLenient() {
        return false;
    }

    @Override
    public int get(long instant) {
        // Year 5 gives 1, while year 0 and year -5 give 0.
        return (chronology.getYear(instant) > 0 ? 1 : 0);
    }

    @Override
    public long set(long instant, int era) {
        // Values outside 0..1 are rejected before the instant is read.
        FieldValueChecks.checkValueBounds(this, era, 0, 1);
        int oldEra = get(instant);
        // Switching era mirrors the year around zero, so year 2000 becomes -2000 and back again
        // through setYear.
        if (oldEra != era) {
            int year = chronology.getYear(instant);
            instant = chronology.setYear(instant, -year);
        }
        return instant;
    }

    @Override
    public long setText(long instant, String text, Locale locale) {
        // Text not in the locale's eraValues map raises IllegalFieldValueException rather than
        // falling back to a default.
        Integer i = LocaleSymbols.forLocale(locale).eraValues.get(text);
        if (i == null) {
            DateTimeFieldType iso = DateTimeFieldType.ERA;
            throw new IllegalFieldValueException(DateTimeFieldType.ERA, text);
        }
        return set(instant, i);
    }

    @Override
    public SupportedDateTimeField getDurationField() {
        return UnsupportedDurationField.getInstance(DurationFieldType.ERAS);
    }

    @Override
    public SupportedDateTimeField getRangeDurationField() {
        return null;
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }

    @Override
    public int getMaximumValue() {
        return 1;
    }

    @Override
    public long roundFloor(long instant) {
        // Era 1 rounds down to the start of year 1, found by setting year 1 on instant 0; era 0
        // has no lower bound, so Long.MIN_VALUE is returned.
        if (get(instant) == 1) {
            return chronology.setYear(0, 1);
        }
        return Long.MIN_VALUE;
    }

    @Override
    public long roundCeiling(long instant) {
        // Era 0 rounds up to that same start of year 1; era 1 has no upper bound, so
        // Long.MAX_VALUE is returned.
        if (get(instant) == 0) {
            return chronology.setYear(0, 1);
        }
        return Long.MAX_VALUE;
    }

    @Override
    public String getAsText(int era, Locale locale) {
        LocaleSymbols data = LocaleSymbols.forLocale(locale);
        String[] eras = data.eras;
        // era is used directly as an index, so it must be 0 or 1.
        return eras[era];
    }

    @Override
    public int getMaximumTextLength(Locale locale) {
        final LocaleSymbols ld = LocaleSymbols.forLocale(locale);
        return ld.maxEraTextLength;
    }
}
