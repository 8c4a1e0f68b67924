/*
 * Converter for ReadableInstant inputs: reads their millisecond value and picks a chronology,
 * preferring the one passed in.
 */
package unnamed;

public class DurationConverter extends AbstractAdapter implements Converter, TypeAdapter2 {
    public static final DurationConverter INSTANCE = new DurationConverter();

    @Override
    public CertificateChainCleaner getChronology(Object obj, CertificateChainCleaner chronology) {
        // A null chronology argument falls back to the instant's own chronology resolved through
        // ChronologyProvider; a non-null one is returned unchanged.
        return chronology == null ? ChronologyProvider.getChronology(((ReadableInstant) obj).getChronology()) : chronology;
    }

    @Override
    public long getInstantMillis(Object obj, CertificateChainCleaner chronology) {
        return ((ReadableInstant) obj).getMillis();
    }

    @Override
    public Class<?> getSupportedType() {
        return ReadableInstant.class;
    }
}
