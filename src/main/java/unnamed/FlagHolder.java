/*
 * Mutable boolean box, starting false, read and written through its field.
 */
package unnamed;

public class FlagHolder {
    public boolean value = false;
}
