/*
 * Binds a log row layout, whose root is a LinearLayout, to four TextView fields. bind looks up
 * each child by id in turn with findViewById, which searches the root and all its descendants. It
 * throws on the first missing id, naming it by resource name. The constructor is public, so a
 * binding can also be built directly from views found elsewhere.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import com.chuckerteam.chucker.R;
import androidx.viewbinding.ViewBinding;

public final class LogItemBinding implements ViewBinding {
  public final android.widget.LinearLayout rootView;

  /** The clazz view. It is non-null. */
  public final android.widget.TextView clazzView;

  /** The date view. It is non-null. */
  public final android.widget.TextView dateView;

  /** The message view. It is non-null. */
  public final android.widget.TextView messageView;

  /** The tag view. It is non-null. */
  public final android.widget.TextView tagView;

  public LogItemBinding(
      android.widget.LinearLayout rootView, android.widget.TextView clazzView,
      android.widget.TextView dateView, android.widget.TextView messageView,
      android.widget.TextView tagView) {
    this.rootView = rootView;
    this.clazzView = clazzView;
    this.dateView = dateView;
    this.messageView = messageView;
    this.tagView = tagView;
  }

  @Override
  public android.view.View getRoot() {
    return rootView;
  }

  public static LogItemBinding bind(android.view.View rootView) {
    int id;
    // When a view is missing, control leaves this block with id still set to that view's id, which
    // the error message then reports.
    missingId: {
      id = R.id.clazz;
      android.widget.TextView clazzView = rootView.findViewById(id);
      if (clazzView == null) {
        break missingId;
      }

      id = R.id.date;
      android.widget.TextView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.message;
      android.widget.TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.tag;
      android.widget.TextView tagView = rootView.findViewById(id);
      if (tagView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with any other root type fails here with
      // ClassCastException.
      return new LogItemBinding((android.widget.LinearLayout) rootView, clazzView, dateView,
          messageView, tagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
