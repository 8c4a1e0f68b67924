/*
 * A deferred task that attaches one item to the host owner's attacher target and only then records
 * that item in the owner's attachedItems list.
 */
package unnamed;

public class ListAddRunnable implements Runnable {
    public final ItemCollector.Host host;
    public final ListItem item;

    public ListAddRunnable(ItemCollector.Host host, ListItem item) {
        this.host = host;
        this.item = item;
    }

    @Override // java.lang.Runnable
    public void run() {
        ItemCollector.Host host = this.host;
        ItemAttacher.attach(host.owner.attacher.target, this.item);
        host.owner.attachedItems.add(this.item);
    }
}
