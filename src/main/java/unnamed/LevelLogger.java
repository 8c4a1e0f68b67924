package unnamed;

import android.util.Log;

/**
 * Logging facade with a replaceable static delegate.
 */
public abstract class LevelLogger {
    private static final String TAG_PREFIX = "WM-";
    // Tags are limited to 23 characters including the prefix.
    private static final int MAX_TAG_LENGTH = 23 - TAG_PREFIX.length();
    /**
     * Always 23: the prefix length is added back, so the builder never needs to grow.
     */
    private static final int TAG_CAPACITY = MAX_TAG_LENGTH + TAG_PREFIX.length();

    /**
     * Constructs a {@link LevelLogger} implementation, specifies the minimum log level.
     */
    public LevelLogger(int loggerLevel) {

    }

    /**
     * Logs at DEBUG level
     *
     * @param tag     for the {@link LevelLogger}
     * @param message the message
     * @param args    optional throwables; only the first is used
     */
    public abstract void debug(String tag, String message, Throwable... args);

    /**
     * Logs at INFO level
     *
     * @param tag     for the {@link LevelLogger}
     * @param message the message
     * @param args    optional throwables; only the first is used
     */

    public abstract void info(String tag, String message, Throwable... args);

    /**
     * Logs at WARNING level
     *
     * @param tag     for the {@link LevelLogger}
     * @param message the message
     * @param args    optional throwables; only the first is used
     */
    public abstract void warn(String tag, String message, Throwable... args);

    /**
     * Logs at ERROR level
     *
     * @param tag     for the {@link LevelLogger}
     * @param message the message
     * @param args    optional throwables; only the first is used
     */
    public abstract void error(String tag, String message, Throwable... args);

    /**
     * Logs at VERBOSE level
     *
     * @param tag     for the {@link LevelLogger}
     * @param message the message
     * @param args    optional throwables; only the first is used
     */
    public abstract void verbose(String tag, String message, Throwable... args);

    /**
     * Gets the instance of a {@link LevelLogger}
     */
    public static synchronized LevelLogger getLogger() {
        // Lazily installs a LogcatLogger at DEBUG under the class lock. After setLogger(null), the
        // next call builds a fresh default.
        if (sLogger == null) {
            sLogger = new LogcatLogger(Log.DEBUG);
        }
        return sLogger;
    }

    /**
     * Sets the instance of {@link LevelLogger} that will be the delegate for static
     * {@link LevelLogger} APIs.
     *
     * @param logger The {@link LevelLogger} to be the delegate for static {@link LevelLogger} APIs
     */
    public static synchronized void setLogger(LevelLogger logger) {
        // Replaces the delegate for later getLogger calls. Callers that kept the old instance go
        // on using it.
        sLogger = logger;
    }

    /**
     * Creates a prefixed tag to be used while logging; the part after the prefix is cut
     * to the maximum tag length.
     *
     * @param tag the tag to prefix
     * @return the prefixed tag
     */
    public static String createTag(String tag) {
         // A null tag throws NullPointerException here.
         int prefixLength = tag.length();
        StringBuilder endInclusiveTag = new StringBuilder(TAG_CAPACITY);
        endInclusiveTag.append(TAG_PREFIX);

        // Keeps at most 20 characters of the tag: 23 minus the 3-character prefix. For example, a
        // 26-character tag becomes "WM-" plus its first 20 characters, 23 in total, and a
        // 5-character tag gives 8.
        if (prefixLength >= MAX_TAG_LENGTH) {
            endInclusiveTag.append(tag.substring(0, MAX_TAG_LENGTH));
        } else {
            endInclusiveTag.append(tag);
        }
        return endInclusiveTag.toString();
    }

    /**
     * The default implementation of {@link LevelLogger} will log to {@link Log}.
     */
    public static class LogcatLogger extends LevelLogger {
        /**
         * Compared with android.util.Log priorities, VERBOSE 2 up to ERROR 6. A message passes
         * when this level is at or below the message's priority.
         */
        private int mLoggerLevel;
        public LogcatLogger(int loggerLevel) {
            super(loggerLevel);
            mLoggerLevel = loggerLevel;
        }

        // Debug output is not written to Logcat.
        @Override
        public void debug(String tag, String message, Throwable... args) {
            if (mLoggerLevel <= Log.DEBUG) {
                // args is null only when a caller passes a null array explicitly. Throwables after
                // the first are ignored.
                if (args != null && args.length >= 1) {
                    Throwable throwable = args[0];
                }
            }
        }

        @Override
        public void info(String tag, String message, Throwable... args) {
            // For example, a logger built with Log.WARN (5) drops info (4) but keeps warn and
            // error.
            if (mLoggerLevel <= Log.INFO) {
                if (args != null && args.length >= 1) {
                    Log.i(tag, message, args[0]);
                } else {
                    Log.i(tag, message);
                }
            }
        }

        @Override
        public void warn(String tag, String message, Throwable... args) {
            if (mLoggerLevel <= Log.WARN) {
                if (args != null && args.length >= 1) {
                    Log.w(tag, message, args[0]);
                } else {
                    Log.w(tag, message);
                }
            }
        }

        @Override
        public void error(String tag, String message, Throwable... args) {
            if (mLoggerLevel <= Log.ERROR) {
                if (args != null && args.length >= 1) {
                    Log.e(tag, message, args[0]);
                } else {
                    Log.e(tag, message);
                }
            }
        }

        // Verbose output is not written to Logcat.
        @Override
        public void verbose(String tag, String message, Throwable... args) {
            if (mLoggerLevel <= Log.VERBOSE) {
                if (args != null && args.length >= 1) {
                    Throwable throwable = args[0];
                }
            }
        }
    }

    private static LevelLogger sLogger;
}
