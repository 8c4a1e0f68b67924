/*
 * Returns a configuration's locales as a LocaleListCompat. It uses the platform locale list where
 * the runtime has one and otherwise wraps the single legacy locale field.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

public final class ConfigurationCompat {

    private ConfigurationCompat() {}

    public static LocaleListCompat getLocales(Configuration config) {
        // Configuration.getLocales exists from API 24. The call sits inside Api24Impl, so it is
        // only reached when this check passes.
        if (Build.VERSION.SDK_INT >= 24) {
            return LocaleListCompat.wrap(Api24Impl.getLocales(config));
        } else {
            // Below API 24 only config.locale exists, so the resulting list holds exactly one
            // locale.
            return LocaleListCompat.forLocales(config.locale);
        }
    }

    public static class Api24Impl {
        private Api24Impl() {}

        public static LocaleList getLocales(Configuration config) {
            return config.getLocales();
        }
    }
}
