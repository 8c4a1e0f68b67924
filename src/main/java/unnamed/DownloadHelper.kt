package unnamed

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.webkit.URLUtil
import javax.inject.Inject
import javax.inject.Singleton

/** Hands a file URL to the system download manager, which saves it in Downloads and notifies. */
@Singleton
class DownloadHelper @Inject constructor(private val downloadManager: DownloadManager) {

    fun downloadFileFromUrl(url: String, title: CharSequence): Long {
        val fileName = URLUtil.guessFileName(url, null, null)
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(title)
            .setDescription(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        return downloadManager.enqueue(request)
    }
}
