/*
 * Wraps a SupportedDateTimeField and forwards duration-length and leniency queries to it, while
 * the duration type goes to the DateTimeField superclass.
 */
package unnamed;

public class DecoratedField extends DateTimeField {

    private static final long serialVersionUID = 8019982251647420015L;

    public final SupportedDateTimeField field;

    /**
     * Rejects a null or unsupported field with IllegalArgumentException. The null check must come
     * first because isSupported() is called on the field.
     */
    public DecoratedField(SupportedDateTimeField field, DurationFieldType durationType) {
        super(durationType);

        if (field == null) {
            throw new IllegalArgumentException("The field must not be null");
        }

        if (!field.isSupported()) {
            throw new IllegalArgumentException("The field must be supported");
        }

        this.field = field;
    }

    @Override
    public long getDurationMillis() {
        return this.field.getDurationMillis();
    }

    @Override
    public boolean isLenient() {
        return this.field.isLenient();
    }
}
