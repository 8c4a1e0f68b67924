package unnamed

import android.app.Application

import com.appsflyer.AppsFlyerLib

fun getAppsFlyerAppId(app: Application): String = app.packageName

fun getAppsFlyerId(app: Application): String {
    // A null UID becomes an empty string.
    return AppsFlyerLib.getInstance().getAppsFlyerUID(app).orEmpty()
}

fun getPartnerCookie(app: Application) =
    PartnerData(
        appsflyerId = getAppsFlyerId(app),
        appsflyerAppId = getAppsFlyerAppId(app)
    )
