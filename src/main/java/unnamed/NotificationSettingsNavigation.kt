package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.provider.Settings

fun Context?.navigateToAppNotificationSettings() {
    this?.let { context ->
        val intent = Intent()
        // From API 26 the package goes in the platform EXTRA_APP_PACKAGE extra; older versions get
        // the package and uid under plain string keys instead.
        if (SDK_INT >= Build.VERSION_CODES.O) { // for OREO and higher
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        }
        context.startActivity(intent)
    }
}
