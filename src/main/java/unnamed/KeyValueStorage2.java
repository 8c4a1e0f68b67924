/*
 * Write-side storage contract: store a PreferenceValue under a key, or remove it.
 */
package unnamed;

public interface KeyValueStorage2 {
    void put(String key, PreferenceValue value);

    void remove(String key);
}
