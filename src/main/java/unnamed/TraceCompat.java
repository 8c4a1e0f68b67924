package unnamed;

import android.os.Trace;

import androidx.annotation.NonNull;

/**
 * Helper for accessing features in {@link android.os.Trace}.
 */
public final class TraceCompat {
  /**
   * Static helpers only.
   */
  private TraceCompat() {}

  /**
   * Writes a trace message to indicate that a given asynchronous section of code has begun.
   * Must be accompanied by a call to {@link #endAsyncSection(String, int)} with the same
   * name and cookie.
   *
   * @param sectionName The name of the code section to appear in the trace.
   * @param cookie Unique identifier for distinguishing simultaneous events.
   */
  public static void beginAsyncSection(@NonNull String sectionName, int cookie) {
    // Calls android.os.Trace with no SDK check; these async and counter methods exist only from
    // API 29, so callers must guard older devices.
    Trace.beginAsyncSection(sectionName, cookie);
  }

  /**
   * Writes a trace message to indicate that a given asynchronous section of code has ended.
   * Must be accompanied by a call to {@link #beginAsyncSection(String, int)} with the same
   * name and cookie.
   *
   * @param sectionName The name of the code section to appear in the trace.
   * @param cookie Unique identifier for distinguishing simultaneous events.
   */
  public static void endAsyncSection(@NonNull String sectionName, int cookie) {
    Trace.endAsyncSection(sectionName, cookie);
  }

  /**
   * Writes a trace message that sets the named counter to the given value.
   *
   * @param counterName The name of the counter to appear in the trace.
   * @param counterValue The counter value.
   */
  public static void setCounter(@NonNull String counterName, int counterValue) {
    // The int value widens to the long that Trace.setCounter takes.
    Trace.setCounter(counterName, counterValue);
  }
}
