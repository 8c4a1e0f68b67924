/*
 * Provides one shared chronology per time zone and minimum-days-in-first-week value (1–7), kept in
 * a concurrent cache of seven-slot arrays. Only the UTC instances compute fields themselves; each
 * other zone wraps the UTC instance of the same week setting in a ZonedChronology. The calendar
 * rules are a leap year on every multiple of four and a 365.25-day average year. There is no year
 * zero, and deserialization returns the cached instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class GregorianCalendarChronology extends BaseChronology {
    private static final long serialVersionUID = -8731039522547897247L;
    /**
     * Maps each zone to seven slots, where index n - 1 holds the instance with minimum days n.
     */
    public static final ConcurrentHashMap<ZoneInfo, GregorianCalendarChronology[]> CACHE = new ConcurrentHashMap<>();
    public static final GregorianCalendarChronology UTC;

    /**
     * Uses 4 minimum days in the first week.
     */
    public static GregorianCalendarChronology getInstance(ZoneInfo zoneInfo) {
        return getInstance(zoneInfo, 4);
    }

    public static GregorianCalendarChronology getInstance(ZoneInfo zoneInfo, int i) {
        GregorianCalendarChronology gregorianCalendarChronology;
        // A null zone means the default zone, so null and the default zone share one cache entry.
        if (zoneInfo == null) {
            zoneInfo = ZoneInfo.getDefault();
        }
        ConcurrentHashMap<ZoneInfo, GregorianCalendarChronology[]> concurrentHashMap = CACHE;
        GregorianCalendarChronology[] gregorianCalendarChronologyArr = concurrentHashMap.get(zoneInfo);
        if (gregorianCalendarChronologyArr == null) {
            GregorianCalendarChronology[] gregorianCalendarChronologyArr2 = new GregorianCalendarChronology[7];
            // putIfAbsent keeps one array per zone when threads race, and the losing thread adopts
            // the winner's array.
            GregorianCalendarChronology[] putIfAbsent = concurrentHashMap.putIfAbsent(zoneInfo, gregorianCalendarChronologyArr2);
            gregorianCalendarChronologyArr = putIfAbsent != null ? putIfAbsent : gregorianCalendarChronologyArr2;
        }
        try {
            // A value outside 1–7 overruns the array and is reported as an
            // IllegalArgumentException; for example, 0 reads index -1.
            gregorianCalendarChronology = gregorianCalendarChronologyArr[i - 1];
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new IllegalArgumentException(ViewInflaterHelper.concatWithInt("Invalid min days in first week: ", i));
        }
        if (gregorianCalendarChronology == null) {
            // Double-checked under the per-zone array's lock, so each slot is created at most
            // once.
            synchronized (gregorianCalendarChronologyArr) {
                gregorianCalendarChronology = gregorianCalendarChronologyArr[i - 1];
                if (gregorianCalendarChronology == null) {
                    if (zoneInfo == ZoneInfo.UTC) {
                        gregorianCalendarChronology = new GregorianCalendarChronology(null, null, i);
                    } else {
                        // The recursive call makes sure the UTC instance for the same week setting
                        // exists before it is wrapped for this zone.
                        gregorianCalendarChronology = new GregorianCalendarChronology(ZonedChronology.getInstance(getInstance(ZoneInfo.UTC, i), zoneInfo), null, i);
                    }
                    gregorianCalendarChronologyArr[i - 1] = gregorianCalendarChronology;
                }
            }
        }
        return gregorianCalendarChronology;
    }

    public GregorianCalendarChronology(Chronology chronology, Object obj, int i) {
        super(chronology, null, i);
    }

    /**
     * Maps a deserialized object back onto the cached instance for its zone, and treats a stored 0
     * as the default of 4.
     */
    private Object readResolve() {
        Chronology base = this.base;
        int minimumDaysInFirstWeek = this.minimumDaysInFirstWeek;
        if (minimumDaysInFirstWeek == 0) {
            minimumDaysInFirstWeek = 4;
        }
        return base == null ? getInstance(ZoneInfo.UTC, minimumDaysInFirstWeek) : getInstance(base.getZone(), minimumDaysInFirstWeek);
    }

    @Override
    public Chronology withUTC() {
        return UTC;
    }

    @Override
    public Chronology withZone(ZoneInfo zoneInfo) {
        if (zoneInfo == null) {
            zoneInfo = ZoneInfo.getDefault();
        }
        // Returns this when the zone is unchanged, so no cache lookup happens.
        return zoneInfo == getZone() ? this : getInstance(zoneInfo);
    }

    @Override
    public void assemble(Assembler.Fields fields) {
        // Only base-less (UTC) instances assemble fields. Year and weekyear are wrapped in
        // FieldWrapper, and zoned instances inherit them through their base.
        if (base == null) {
            super.assemble(fields);
            fields.yearField = new FieldWrapper(this, fields.yearField);
            fields.weekyearField = new FieldWrapper(this, fields.weekyearField);
        }
    }

    @Override
    public long calculateFirstDayOfYearMillis(int i) {
        // Counts years and leap days relative to 1968. Example: 1970 gives 2 years and 1 leap day,
        // (2 * 365 + 1) * 86400000 - 62035200000 = 1,123,200,000 ms, which is 13 days after the
        // epoch.
        int i2 = i - 1968;
        int i3 = i2 <= 0 ? (i2 + 3) >> 2 : (i2 >> 2) + (isLeapYear(i) ? 0 : 1);
        return (((((long) i2) * 365) + ((long) i3)) * 86400000) - 62035200000L;
    }

    @Override
    public long getDateMillis(int i, int i2, int i3) throws IllegalArgumentException {
        // Year 0 is rejected. Negative years shift up by one, so year -1 is passed to the
        // superclass as 0.
        if (i <= 0) {
            if (i == 0) {
                throw new IllegalFieldValueException(FieldType.YEAR, Integer.valueOf(i), (Integer) null, (Integer) null);
            }
            i++;
        }
        return super.getDateMillis(i, i2, i3);
    }

    @Override
    public boolean isLeapYear(int i) {
        // The low two bits decide: 1900 and 2000 are both leap years here.
        return (i & 3) == 0;
    }

    @Override
    public long getMillisPerCycle() {
        return 31083663600000L;
    }

    @Override
    public long getMillisPerMonth() {
        return 2629800000L;
    }

    @Override
    public long getMillisPerYear() {
        // 365.25 days of 86,400,000 ms; the month and half-year values are a twelfth and a half of
        // it.
        return 31557600000L;
    }

    @Override
    public long getMillisPerHalfYear() {
        return 15778800000L;
    }

    @Override
    public int getMaxYear() {
        return 292272992;
    }

    @Override
    public int getMinYear() {
        return -292269054;
    }

    static {
        // Runs after CACHE is set, because static initializers run in textual order, so this
        // lookup finds an empty map rather than null.
        UTC = getInstance(ZoneInfo.UTC);
    }
}
