/*
 * Immutable copy of a builder's key and three flags. The builder defaults the second and third
 * flags to true and the first to false.
 */
package unnamed;

public class RequestConfig {
    public final RequestKey key;
    public final boolean enabledFirst;
    public final boolean enabledSecond;
    public final boolean enabledThird;

    /**
     * Copies the builder's current values, so later assignments to the builder's fields do not
     * change this config.
     */
    public RequestConfig(RequestConfigBuilder requestConfigBuilder) {
        this.key = requestConfigBuilder.key;
        this.enabledFirst = requestConfigBuilder.enabledFirst;
        this.enabledSecond = requestConfigBuilder.enabledSecond;
        this.enabledThird = requestConfigBuilder.enabledThird;
    }

    public static class RequestConfigBuilder {
        public RequestKey key;
        public boolean enabledFirst;
        public boolean enabledSecond = true;
        public boolean enabledThird = true;
    }
}
