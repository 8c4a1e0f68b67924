/*
 * Exposes the wrapped field's value modulo divisor c as a field ranging from 0 to c minus 1.
 * Negative values wrap floor-style, so the result is never negative. Setting a value keeps the
 * wrapped value's quotient by c and replaces only the remainder.
 */
package unnamed;

public class bx2 extends WrappedCalendarField {
    public final int c;
    public final SupportedDateTimeField d;
    public final SupportedDateTimeField e;

    public bx2(RemainderCalendarField rem, FieldType chronology) {
        super(rem.wrappedField, chronology);
        // The range field comes from the wrapped field here, while the second constructor takes it
        // as an argument.
        this.d = rem.wrappedField.l();
        this.c = rem.divisor;
        this.e = rem.durationField;
    }

    @Override
    public long A(long instant) {
        return this.wrappedField.A(instant);
    }

    @Override
    public long B(long instant) {
        return this.wrappedField.B(instant);
    }

    @Override
    public long C(long instant) {
        return this.wrappedField.C(instant);
    }

    @Override
    public long D(long instant, int value) {
        SafeMath.checkBounds(this, value, 0, this.c - 1);
        int remainder = this.wrappedField.c(instant);
        // Floor division: with c 10, 25 gives 2 and -3 gives (-2/10)-1 = -1.
        int divide = remainder >= 0 ? remainder / this.c : ((remainder + 1) / this.c) - 1;
        // With c 10, wrapped 25 and value 7, this writes 27 to the wrapped field.
        return this.wrappedField.D(instant, (divide * this.c) + value);
    }

    @Override
    public int c(long instant) {
        int remainder = this.wrappedField.c(instant);
        if (remainder >= 0) {
            return remainder % this.c;
        }
        // With c 10 and -3 this gives (-2 % 10) + 9 = 7, the same as floor modulo.
        return ((remainder + 1) % this.c) + (this.c - 1);
    }

    @Override
    public SupportedDateTimeField l() {
        return this.d;
    }

    @Override
    public int s() {
        return 0;
    }

    @Override
    public int o() {
        return this.c - 1;
    }

    @Override
    public SupportedDateTimeField v() {
        return this.e;
    }

    public bx2(RemainderCalendarField rem, SupportedDateTimeField rangeField, FieldType chronology) {
        super(rem.wrappedField, chronology);
        this.c = rem.divisor;
        this.d = rangeField;
        this.e = rem.durationField;
    }

    public bx2(CalendarField field, SupportedDateTimeField durationField, FieldType chronology, int divisor) {
        super(field, chronology);
        if (divisor >= 2) {
            this.e = durationField;
            this.d = field.l();
            this.c = divisor;
            return;
        }
        // A divisor below 2 is rejected.
        throw new IllegalArgumentException("The divisor must be at least 2");
    }
}
