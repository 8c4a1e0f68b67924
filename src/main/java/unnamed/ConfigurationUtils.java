/*
 * Finds a ScreenConfiguration of a requested subclass, either by scanning a list or by reading one
 * serialized entry from an Android Bundle. A shared instance is exposed for callers.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;
import java.util.List;

public class ConfigurationUtils {

    public static ConfigurationUtils instance = new ConfigurationUtils();

    /**
     * Returns the first element that is an instance of type, or null if none matches.
     */
    public <E extends ScreenConfiguration> E findConfigIn(List<ScreenConfiguration> list, Class<E> type) {
        for (ScreenConfiguration dialogConfiguration : list) {
            if (type.isInstance(dialogConfiguration)) {
                return (E) dialogConfiguration;
            }
        }
        return null;
    }

    public <E extends ScreenConfiguration> E getConfigFromBundle(Bundle bundle, Class<E> type) {
        // A null bundle, a missing key, or an entry of another type all give null.
        if (bundle != null && bundle.containsKey("ZENDESK_CONFIGURATION")) {
            Serializable item = bundle.getSerializable("ZENDESK_CONFIGURATION");
            if (type.isInstance(item)) {
                return (E) item;
            }
        }
        return null;
    }

}
