/*
 * Holds only the nested Item contract: a name, a label and an integer index.
 */
package unnamed;

public interface Named2 {

    interface Item {
        String getName();

        String getLabel();

        int getIndex();
    }
}
