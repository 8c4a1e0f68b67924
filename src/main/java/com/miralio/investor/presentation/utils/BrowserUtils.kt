/*
 * Opens links in a Custom Tab when an installed browser offers the Custom Tabs service, and
 * otherwise through a plain ACTION_VIEW intent. The singleton binds to the first supporting
 * browser at construction. When that connection arrives, the client is warmed up and a session is
 * stored, which later tabs and preloadUri reuse. Links whose scheme does not start with http are
 * rewritten to https before opening. Until the service connects, the session is null: tabs still
 * open without it, and preloadUri sends no hint.
 */
package com.miralio.investor.presentation.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import com.miralio.investor.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.Logger2
import unnamed.colorThemed

@Singleton
class BrowserUtils @Inject constructor(@ApplicationContext appContext: Context) {

    /**
     * Set only by CustomTabsConnection once the service connects; stays null if no package
     * supports Custom Tabs or binding does not complete.
     */
    private var customTabsSession: CustomTabsSession? = null
    private val customTabsCallback by lazy { CustomTabsCallbackImpl() }

    /**
     * Connection to [CustomTabsSession] for establishing a connection and binding [CustomTabsService]
     */
    private val customTabsConnection: CustomTabsConnection by lazy { CustomTabsConnection(this) }

    init {
        init(appContext)
    }

    /**
     * Returns the browsers that both handle an http VIEW intent and export the Custom Tabs
     * service, in PackageManager's order; the list is empty when none qualify.
     */
    private fun getCustomTabsPackages(context: Context): ArrayList<ResolveInfo> {
        // Get default VIEW intent handler.
        val activityIntent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.fromParts("http", "", null))

        // Get all apps that can handle VIEW intents.
        val pm = context.packageManager
        val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
        val packagesSupportingCustomTabs = ArrayList<ResolveInfo>()
        for (info in resolvedActivityList) {
            val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
                .setPackage(info.activityInfo.packageName)
            // Check if this package also resolves the Custom Tabs service.
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info)
            }
        }
        return packagesSupportingCustomTabs
    }

    private fun hasCustomTabsIntentResolver(context: Context): Boolean {
        return getCustomTabsPackages(context).isNotEmpty()
    }

    private fun init(context: Context) {
        // Only the first supporting package is bound; with none, nothing is bound and the session
        // stays null.
        getCustomTabsPackages(context).firstOrNull()?.activityInfo?.packageName?.let { packageName ->
            val isSuccess = CustomTabsClient.bindCustomTabsService(context, packageName, customTabsConnection)
            Logger2.d("bindCustomTabsService isSuccess: $isSuccess")
        }
    }

    /**
     * Fallback for when Custom Tabs are unavailable or fail to launch; a missing handler is logged
     * instead of thrown.
     */
    private fun openInBrowser(context: Context, uri: Uri) {
        val preparedUri = prepareUri(uri) ?: return

        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, preparedUri)
            )
        } catch (e: Exception) {
            Logger2.e(e, "Could not find intent for uri $uri")
        }
    }

    private fun prepareUri(uri: Uri): Uri? {
        // Schemes starting with "http" pass unchanged, which covers both http and https.
        return if (uri.scheme.orEmpty().startsWith("http")) {
            uri
        } else {
            try {
                // removePrefix drops the scheme text together with the colon and slashes after it.
                Uri.parse("https://" + uri.toString().removePrefix(uri.scheme.orEmpty()).removePrefix(":").removePrefix("//"))
            } catch (e: Exception) {
                Logger2.e(e, "Could not parse link $uri", e)
                null
            }
        }
    }

    fun open(context: Context, uri: String) {
        open(context, Uri.parse(uri))
    }

    fun preloadUri(uri: String) {
        val uriParsed = try {
            Uri.parse(uri)
        } catch (e: Exception) {
            Logger2.e(e, "BrowserUtils.preloadUri(uri=$uri)")
            null
        }
        // With no session yet, no hint is sent and the log shows isSuccess as null.
        val isSuccess = customTabsSession?.mayLaunchUrl(uriParsed, null, null)
        Logger2.d("mayLaunchUrl $uri isSuccess: $isSuccess")
    }

    fun open(context: Context, uri: Uri) {
        val preparedUri = prepareUri(uri) ?: return

        // PackageManager is queried again on every call, so a browser installed or removed since
        // construction changes the route taken here. The session still belongs to the package
        // bound at start.
        if (hasCustomTabsIntentResolver(context)) {
            // Add color scheme (the same dark/light as app theme) for Custom Tab.
            val color = context.colorThemed(R.attr.backgroundColorPrimary)
            // The toolbar and navigation bar take the app's primary background colour, so the tab
            // matches the current light or dark theme.
            val colorsOppositeTheme = CustomTabColorSchemeParams.Builder().setToolbarColor(color).setNavigationBarColor(color).build()

            // A null session is allowed; the tab then opens without the warmed-up connection.
            val builder = CustomTabsIntent.Builder(customTabsSession)
                .setShowTitle(true)
                .setUrlBarHidingEnabled(true)
                .setDefaultColorSchemeParams(colorsOppositeTheme)
                .setStartAnimations(context, 0, 0)
                .setExitAnimations(context, 0, 0)
            val customTabsIntent = builder.build()

            try {
                customTabsIntent.launchUrl(context, preparedUri)
            } catch (e: Exception) {
                Logger2.e(e, "BrowserUtils.open(uri=$uri)")
                // The uri is already http(s) here, so openInBrowser's own prepareUri call returns
                // it unchanged.
                openInBrowser(context, preparedUri)
            }
        } else {
            openInBrowser(context, preparedUri)
        }
    }

    /**
     * Allows open uri in Custom Tab with callbacks
     */
    private class CustomTabsCallbackImpl : CustomTabsCallback()

    /**
     * Connection class to establish a connection and bind a [CustomTabsSession]
     */
    inner class CustomTabsConnection(private val browserUtils: BrowserUtils) : CustomTabsServiceConnection() {

        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            // Warms up the browser process, then creates the session used by open and preloadUri.
            client.warmup(0L)
            browserUtils.customTabsSession = client.newSession(customTabsCallback)
        }

        override fun onServiceDisconnected(name: ComponentName) = Unit
    }
}
