/*
 * List entry that groups items under a key and a label, storing the varargs array exactly as
 * passed, without copying it.
 */
package unnamed;

public class ItemGroup implements ListItem {

    public final String key;
    public final String label;
    public final Item[] items;

    public ItemGroup(String key, String label, Item... items) {
        this.key = key;
        this.label = label;
        this.items = items;
    }

}
