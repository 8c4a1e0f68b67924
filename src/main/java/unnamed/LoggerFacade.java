/*
 * Exposes LoggerRegistry's companion operations as plain static methods: fetch the instance, add a
 * listener, clear.
 */
package unnamed;

import kotlin.jvm.JvmStatic;

public final class LoggerFacade {
    static {
        LoggerRegistry.Companion companion = LoggerRegistry.Companion;
    }

    @JvmStatic
    public static LoggerRegistry getInstance() {
        return LoggerRegistry.Companion.getInstance();
    }

    @JvmStatic
    public static void addListener(LoggerListener listener) {
        LoggerRegistry.Companion.addListener(listener);
    }

    @JvmStatic
    public static void clear() {
        LoggerRegistry.Companion.clear();
    }
}
