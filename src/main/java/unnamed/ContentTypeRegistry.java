/*
 * Keeps a map from content-type names to classes, seeded in the constructor with two entries, and
 * logs each registration through a class-wide logger.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ContentTypeRegistry {
    public Map<String, Class> contentTypes;

    public static final ServiceLogger LOGGER;

    static {
        // reads the shared sink set before the logger is created
        Set<LogSink> sinks = ServiceLogging.sinks;
        String simpleName = ContentTypeRegistry.class.getSimpleName();
        LOGGER = new ServiceLogger(simpleName, null);
    }

    public ContentTypeRegistry() {
        contentTypes = new HashMap<>();

        // register default types
        register("AsyncResult", ApiResponse.class);
        register("SwitchServer", SwitchServerMessage.class);
    }

    /**
     * Returns this so calls can chain. A repeated type name replaces the earlier class. A null
     * clazz is stored first and then throws on getSimpleName while logging.
     */
    public ContentTypeRegistry register(String type, Class clazz) {
        this.contentTypes.put(type, clazz);
        LOGGER.log(1, "Registered LiveAgentMessage content type {} as class {}",
                new Object[]{type,
                clazz.getSimpleName()});
        return this;
    }
}
