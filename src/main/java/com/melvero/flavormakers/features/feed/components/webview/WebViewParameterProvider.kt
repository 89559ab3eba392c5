/*
 * Supplies the app's version name from the package manager and its name from a string resource,
 * for use as URL placeholder values.
 */
package com.melvero.flavormakers.features.feed.components.webview

import android.content.Context
import com.melvero.flavormakers.R

class WebViewParameterProvider(private val context: Context) {

    fun getVersion(): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
    }

    fun getAppName(): String {
        return context.getString(R.string.app_name)
    }

}
