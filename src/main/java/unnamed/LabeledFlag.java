/*
 * Immutable pair of a boolean flag and a label. The one-argument constructor sets enabled to true.
 */
package unnamed;

public class LabeledFlag {
    public final boolean enabled;
    public final String label;

    public LabeledFlag(String l) {
        this.enabled = true;
        this.label = l;
    }

    public LabeledFlag(boolean enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }
}
