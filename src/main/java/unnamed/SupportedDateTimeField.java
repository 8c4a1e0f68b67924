/*
 * Declares a time field that adds amounts to millisecond instants, subtracts instants and compares
 * them. Subclasses supply the arithmetic, and subtract is built on add and addLong.
 */
package unnamed;

import org.joda.time.DurationFieldType;

public abstract class SupportedDateTimeField implements Comparable<SupportedDateTimeField> {
   public abstract boolean isSupported();

   public abstract boolean isPrecise();

   public abstract long getUnitMillis();

   public abstract DurationFieldType getDurationField();

   public abstract long add(long instant, int value);

   public abstract long addLong(long instant, long value);

   public abstract long subtractLong(long instant, long subtrahendInstant);

   public long subtract(long instant, int value) {
      // Only Integer.MIN_VALUE needs its own path, because negating it as an int gives the same
      // value: -(-2147483648) stays -2147483648.
      if (value == Integer.MIN_VALUE) {
         // Negating Integer.MIN_VALUE overflows an int, so the value is widened first.
         long longValue = value;
         if (longValue == Long.MIN_VALUE) {
            throw new ArithmeticException("Long.MIN_VALUE cannot be negated");
         }
         // Here -longValue is 2147483648, which fits in a long and so goes to addLong instead of
         // add.
         return addLong(instant, -longValue);
      }
      // Any other int negates safely, so subtract(t, 5) becomes add(t, -5).
      return add(instant, -value);
   }

   public abstract int compare(long minuendInstant, long subtrahendInstant);
}
