/*
 * Gets and sets a value and submits an element, yielding a ChannelSymbol.
 */
package unnamed;

public interface Sender<E> {

    Object getValue();

    void setValue(E v);

    ChannelSymbol submit(E v, ListNode.Preparation preparation);

}
