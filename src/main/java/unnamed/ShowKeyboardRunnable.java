/*
 * Runnable that gives an EditText focus and then asks the input method manager to show the soft
 * keyboard for it, using the implicit show flag.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

public final class ShowKeyboardRunnable implements Runnable {
    public final EditText editText;

    public ShowKeyboardRunnable(@NonNull final EditText editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        // If the view does not take focus, nothing else happens.
        if (editText.requestFocus()) {
            final InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService may return null; in that case the keyboard request is skipped.
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
