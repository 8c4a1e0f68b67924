/*
 * Fixes the Options type parameter to this class itself.
 */
package unnamed;

public class SelfTypedOptions extends Options<SelfTypedOptions> {
}
