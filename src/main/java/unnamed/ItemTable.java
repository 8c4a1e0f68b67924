package unnamed;

/**
 * Indexed view over xh0 items with an int value stored at each position.
 */
public interface ItemTable {

    al2 getSource();

    int size();

    xh0 getItem(int index);

    int indexOf(xh0 field);

    int getValue(int index);
}
