/*
 * Holds one generated integer resource id; the private constructor stops instantiation.
 */
package androidx.savedstate.ktx;

public final class R$id {
    private R$id() {
    }

    public static final int view_tree_saved_state_registry_owner = 2131363523;
}
