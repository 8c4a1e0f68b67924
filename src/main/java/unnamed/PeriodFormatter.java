/*
 * Turns a period into text through a writer, which first estimates the output length and then
 * writes into a buffer of that size; a reader is kept alongside.
 */
package unnamed;

import java.util.Locale;

public class PeriodFormatter {
   public final PeriodWriter printer;
   public final PeriodReader parser;
   public final Locale locale;
   public final PeriodKind chronology;

   public PeriodFormatter(PeriodWriter printer, PeriodReader parser) {
      this.printer = printer;
      this.parser = parser;
      // Locale and chronology stay null for every instance built this way, so the writer always
      // receives a null locale.
      this.locale = null;
      this.chronology = null;
   }

   public String print(ItemTable period) {
      PeriodWriter printer = this.printer;
      // A formatter built without a writer can still exist, but printing with it fails here.
      if (printer == null) {
         throw new UnsupportedOperationException("Printing not supported");
      } else {
         // The estimate only sets the buffer's initial capacity; StringBuffer grows if the writer
         // produces more.
         StringBuffer buf = new StringBuffer(printer.estimateLength(period, this.locale));
         printer.printTo(buf, period, this.locale);
         return buf.toString();
      }
   }
}
