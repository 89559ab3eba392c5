/*
 * Loads a web view component's content, fills URL placeholders with app values, and publishes the
 * content through LiveData. Construction first builds the placeholder table and then starts the
 * asynchronous load. The load stores the substituted URL in a field that goToWebView later reads
 * to log the visit and navigate with an Authorization header.
 */
package com.melvero.flavormakers.features.feed.components.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.domain.model.WebViewComponentContent
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.domain.usecases.LoadWebViewComponentContentUseCase
import java.util.HashMap
import kotlinx.coroutines.launch

/**
 * ViewModel for the WebView component in a feed.
 * Manages the state and behavior of a component that displays web content.
 */
class WebViewComponentViewModel(
    private val feedId: String,
    private val componentId: String,
    private val analyticsLogger: AnalyticsLogger,
    private val webViewParameterProvider: WebViewParameterProvider,
    private val preferenceRepository: IPreferenceRepository,
    private val authenticationRepository: IAuthenticationRepository,
    private val webViewNavigation: WebViewNavigation,
    private val loadWebViewComponentContentUseCase: LoadWebViewComponentContentUseCase
) : ViewModel() {

    /**
     * Keys are literal placeholder tokens such as ${version}, and values are filled once during
     * construction.
     */
    private val parameters = HashMap<String, String>()

    private val _state = MutableLiveData<WebViewComponentContent>()
    val state: LiveData<WebViewComponentContent> = _state

    /**
     * Written only when loadContent finishes, then read by goToWebView.
     */
    private var url: String = ""

    init {
        // Runs first so that the map is complete before prepareURL reads it.
        loadParameters()
        loadContent()
    }

    /**
     * Navigates to the web page with authorization headers.
     * This method:
     * 1. Retrieves the access token for authentication
     * 2. Creates an HTTP header with the authorization token
     * 3. Logs the URL visit in analytics
     * 4. Navigates to the WebView screen
     */
    fun goToWebView() {
        viewModelScope.launch {
            // A null token becomes an empty value, so the header is always sent.
            val token = authenticationRepository.getAccessTokenOrNull() ?: ""
            // The token is used as the header value as is, with no prefix added.
            val headers = hashMapOf("Authorization" to token)
            // The URL logged is the one after placeholder substitution.
            logOnAnalytics(url)
            webViewNavigation.goToWebPage(url, headers)
        }
    }

    /**
     * Loads the WebView component content.
     * This method:
     * 1. Fetches the component content using the use case
     * 2. Processes the URL to replace any parameter placeholders
     * 3. Updates the UI state with the loaded content
     */
    private fun loadContent() {
        viewModelScope.launch {
            val content = loadWebViewComponentContentUseCase(feedId = feedId, componentId = componentId)
            // The url field is set before the state is posted, so an observer that reacts to the
            // state can trigger goToWebView with the prepared URL.
            url = prepareURL(content.url)
            // postValue works from any thread. Observers receive the content as loaded, whose url
            // still holds the raw placeholders.
            _state.postValue(content)
        }
    }

    /**
     * Loads and initializes parameters used in URL preparation.
     * These parameters are used to replace placeholders in the URL with actual values.
     *
     * The parameters include:
     * - version: The app version
     * - platform: The platform (Android)
     * - componentId: The component ID
     * - installId: The app's UUID
     * - app: The app name
     */
    private fun loadParameters() {
        // The backslash escapes Kotlin string templating, so the key is the literal text
        // ${version}, not an interpolated value.
        parameters["\${version}"] = webViewParameterProvider.getVersion()
        parameters["\${platform}"] = "Android"
        parameters["\${componentId}"] = componentId
        parameters["\${installId}"] = preferenceRepository.appUUID
        parameters["\${app}"] = webViewParameterProvider.getAppName()
    }

    /**
     * Logs a URL visit in analytics.
     *
     * @param url The URL that was visited
     */
    private fun logOnAnalytics(url: String) {
        val params = Pair(AnalyticsLogger.ParameterName.URL, url)
        analyticsLogger.logEvent(AnalyticsLogger.Event.DYNAMIC_WEB_VIEW, params)
    }

    /**
     * Prepares a URL by replacing parameter placeholders with actual values.
     * This method:
     * 1. Iterates through the parameters
     * 2. Checks if each parameter is in the URL
     * 3. Replaces the parameter with its value
     *
     * @param url The URL to prepare
     * @return The prepared URL with parameters replaced
     */
    private fun prepareURL(url: String): String {
        var urlValue = url

        // For example, "page?p=${platform}&id=${componentId}" with componentId "42" becomes
        // "page?p=Android&id=42". Tokens not in the map are left as they are.
        parameters.forEach { parameter ->
            if (urlValue.contains(parameter.key)) {
                urlValue = urlValue.replace(parameter.key, parameter.value)
            }
        }

        return urlValue
    }
}
