/*
 * Mutable holder for a checked flag and an enabled flag, both false until set, read and written
 * through plain getters and setters.
 */
package unnamed;

public final class ToggleState {


    private boolean checked;
    private boolean enabled;

    public final boolean getChecked() {
        return this.checked;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


}
