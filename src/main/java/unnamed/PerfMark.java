/*
 * Picks a tracing implementation once, during class initialization. It loads a class by name and
 * constructs it through reflection; if that fails it falls back to a base TracingImpl. The chosen
 * object goes into the static impl field, and tracer() checks that the field is set before it
 * returns TracingImpl's shared defaultReports. Load errors are logged, not thrown, so
 * initialization still finishes.
 */
package unnamed;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PerfMark {
  public static TracingImpl impl;

  static {
    Level loadFailureLevel = Level.WARNING;
    TracingImpl loadedImpl = null;
    Class<?> perfMarkImpl;
    Throwable loadError;
    try {
      perfMarkImpl =
          Class.forName("io.perfmark.impl.SecretPerfMarkImpl$PerfMarkImpl");
      loadError = null;
    } catch (ClassNotFoundException expected) {
      // A missing class is the expected case, so it is logged at FINE instead of WARNING.
      loadFailureLevel = Level.FINE;
      loadError = expected;
      perfMarkImpl = null;
    } catch (Throwable unexpected) {
      loadError = unexpected;
      perfMarkImpl = null;
    }

    if (perfMarkImpl != null) {
      try {
        // The loaded class must subclass TracingImpl and have a public constructor that takes a
        // TransactionRepositoryHolder. Any failure leaves loadedImpl null and keeps the error for
        // logging.
        loadedImpl =
            perfMarkImpl
                .asSubclass(TracingImpl.class)
                .getConstructor(TransactionRepositoryHolder.class)
                .newInstance(TracingImpl.defaultHolder);
      } catch (Throwable unexpected) {
        loadError = unexpected;
      }
    }

    // Fall back to the base implementation when the real one cannot be loaded.
    if (loadedImpl != null) {
      impl = loadedImpl;
    } else {
      impl = new TracingImpl(TracingImpl.defaultHolder);
    }
    // The error is logged after impl is set, so a logging problem cannot leave impl unset.
    if (loadError != null) {
      Logger.getLogger(PerfMark.class.getName())
          .log(
              loadFailureLevel,
              "Error during PerfMark.<clinit>",
              loadError);
    }
  }

  public static ErrorReports tracer() {
    Objects.requireNonNull(impl);
    // The same static defaultReports comes back whichever implementation was loaded.
    return TracingImpl.defaultReports;
  }
}
