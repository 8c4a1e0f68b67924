/*
 * Dismisses the dialog on any button click, ignoring which button; INSTANCE provides one shared
 * listener.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

  public static final DismissClickListener INSTANCE = new DismissClickListener();

  @Override public final void onClick(DialogInterface dialog, int i) {
    dialog.dismiss();
  }
}
