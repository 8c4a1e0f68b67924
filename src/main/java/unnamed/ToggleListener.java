/*
 * Listener callbacks for a boxed on/off value change and for a Single2.Result2 outcome.
 */
package unnamed;

public interface ToggleListener extends Listener {
    void onToggled(Boolean newValue);

    void onResult(Single2.Result2 result);
}
