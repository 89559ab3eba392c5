package com.melvero.flavormakers.features.feed.components.webview

import java.util.HashMap

/**
 * Opens a web page by URL, with optional request headers.
 */
interface WebViewNavigation {
    fun goToWebPage(webPageUrl: String, headers: HashMap<String, String>?)
}
