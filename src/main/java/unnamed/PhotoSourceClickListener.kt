/*
 * Dialog click listener that calls the host action whose ImageSource ordinal equals the clicked
 * item index.
 */
package unnamed

import android.content.DialogInterface

class PhotoSourceClickListener(private val host: PhotoPickerActions) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Item positions must follow ImageSource declaration order; an index matching no ordinal
        // does nothing.
        when (which) {
            ImageSource.TakePhoto.ordinal -> host.takePhoto()
            ImageSource.UseLastPhoto.ordinal -> host.useLastPhoto()
            ImageSource.Gallery.ordinal -> host.gallery()
        }
    }
}
