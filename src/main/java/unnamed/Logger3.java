/*
 * Abstract logger taking a LogLevel and either a plain message or a format string with arguments.
 */
package unnamed;

public abstract class Logger3 {

    public abstract void log(LogLevel logLevel, String logFormat);

    public abstract void logFormatted(LogLevel logLevel, String logFormat, Object... args);

    public enum LogLevel {
        DEBUG,
        INFO,
        WARNING,
        ERROR
    }
}
