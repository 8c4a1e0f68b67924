package unnamed;

import org.joda.convert.ToString;

/**
 * Base {@link ItemTable} that takes its field types from {@link #getSource()}.
 */
public abstract class AbstractIndexedMap implements ItemTable {


    /**
     * Gets the field type at the given index.
     *
     * @param index  the index to retrieve
     * @return the field type at the specified index
     */
    @Override
    public DurationFieldType getItem(int index) {
        // Index must be within 0 to size() - 1. Otherwise the array access throws.
        return getSource().keys[index];
    }

    /**
     * Gets the value stored for the given field type.
     *
     * @param field  the field to query
     * @return the value of the field, zero if the field is not supported
     */
    @Override
    public int indexOf(DurationFieldType field) {
        // Returns the stored value, not a position, and 0 when the source lacks the field type. A
        // present field holding 0 therefore looks the same as an absent one.
        int index = getSource().indexOfKey(field);
        if (index == -1) {
            return 0;
        }
        return getValue(index);
    }

    //-----------------------------------------------------------------------
    /**
     * Compares this ItemTable with another.
     *
     * @param period  an object to check against
     * @return true if equal based on field types and values, false if not equal
     */
    @Override
    public boolean equals(Object period) {
        if (this == period) {
            return true;
        }
        if ((period instanceof ItemTable) == false) {
            return false;
        }
        ItemTable other = (ItemTable) period;
        if (size() != other.size()) {
            return false;
        }
        for (int i = 0, isize = size(); i < isize; i++) {
            // Field types are compared by reference, and order matters. The same types and values
            // in another order are not equal.
            if (getValue(i) != other.getValue(i) ||
                getItem(i) != other.getItem(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gets a hash code that is compatible with the equals method.
     * The hashcode is computed from the field types and values.
     *
     * @return a hash code
     */
    @Override
    public int hashCode() {
        // Worked example: one field with value 3 and type hash h gives 27*17+3 = 462, then
        // 27*462+h = 12474+h. Arithmetic may overflow and wrap, which is harmless for a hash.
        int total = 17;
        for (int i = 0, isize = size(); i < isize; i++) {
            total = 27 * total + getValue(i);
            total = 27 * total + getItem(i).hashCode();
        }
        return total;
    }

    //-----------------------------------------------------------------------
    /**
     * Gets the number of fields, ie the size of the source's field type array.
     *
     * @return the number of fields
     */
    @Override
    public int size() {
        return getSource().keys.length;
    }


    //-----------------------------------------------------------------------
    /**
     * Formats this ItemTable with the shared formatter.
     *
     * @return the formatted text
     */
    @Override
    @ToString
    public String toString() {
        return ItemTableFormat.getInstance().format(this);
    }

}
