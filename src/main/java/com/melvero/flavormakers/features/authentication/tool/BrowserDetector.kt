package com.melvero.flavormakers.features.authentication.tool

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri

/**
 * Detect whether browsers or other apps can handle the link will open a Chrome Custom Tab.
 */
class BrowserDetector(private val context: Context) {

    /**
     * Returns the Custom Tab package name or null if there isn't any.
     */
    val customTabPackageName get() = getCustomTabsPackage()

    /**
     * Returns whether a Custom Tab package is available.
     */
    val isCustomTabSupported get() = getCustomTabsPackage() != null

    /**
     * Returns whether a given resolveInfo belongs to a package that provides a Custom Tabs service.
     */
    fun isCustomTabsSupported(resolveInfo: ResolveInfo?): Boolean {
        val serviceIntent = Intent()
        serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
        // Throws NullPointerException when resolveInfo is null; the default-handler caller checks
        // for null first, and the list entries are never null.
        serviceIntent.setPackage(resolveInfo!!.activityInfo.packageName)
        // The service lookup is limited to that one package, so only that app's own Custom Tabs
        // service counts.
        if (context.packageManager.resolveService(serviceIntent, 0) != null) {
            return true
        }
        return false
    }

    /**
    * Finds a valid Custom Tab package and returns its package name or null if there isn't any.
    */
    fun getCustomTabsPackage(): String? {
        val pm = context.packageManager
        val activityIntent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.fromParts("http", "", null))

        // The user's default handler is tried first, so it wins over any other Custom Tabs-capable
        // app.
        val defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0)
        if (defaultViewHandlerInfo != null && isCustomTabsSupported(defaultViewHandlerInfo)) {
            return defaultViewHandlerInfo.activityInfo.packageName
        }

        val pkgsHandlers =
            pm.queryIntentActivities(activityIntent, PackageManager.MATCH_ALL).find {
                isCustomTabsSupported(it)
            }
        return pkgsHandlers?.activityInfo?.packageName
    }
}
