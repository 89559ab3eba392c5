// Stand-in for the consent vendor's script actions (app.consent.action, not in the tree) that its in-tree app/consent
// files run in the consent WebView: each names a script, and keeps its result in the consent preferences. The
// consent logger also keeps the logged consent with the IAB version it was given under.
package app.consent.action

import android.content.Context
import android.content.SharedPreferences
import app.consent.common.storage.PreferenceStore
import org.json.JSONException
import org.json.JSONObject

/**
 * Each action pairs a name with a script and by default stores the script's result under
 * OT_RESULT_ plus that name. ConsentLogger keeps one logged-consent JSON entry, stamped with the
 * stored OT_IAB_VERSION, which getStoredConsent and updateIabVersion read back.
 */
abstract class ConsentAction(context: Context, private val actionName: String, private val actionScript: String) {
    protected val prefs: SharedPreferences = PreferenceStore(context).prefs

    fun script() = actionScript

    fun getName() = actionName

    open fun onResult(result: String?) {
        prefs.edit().putString("OT_RESULT_$actionName", result).apply()
    }
}

class GeneralDataAction(context: Context) : ConsentAction(context, "generalData", "OneTrust.generalData")

class IabDataAction(context: Context) : ConsentAction(context, "iabData", "OneTrust.iabData")

class DomainDataAction(context: Context) : ConsentAction(context, "domainData", "OneTrust.domainData")

class ConsentLogger(context: Context) : ConsentAction(context, "consent", "OneTrust.consent") {
    /** Set when the result is to be logged as the user's consent rather than only kept. */
    @JvmField var consentRequested = false

    fun isResultOnly() = !consentRequested

    @Throws(JSONException::class)
    fun log(context: Context, identifier: String, consent: String?, type: Int) {
        val store = PreferenceStore(context).prefs
        val entry = JSONObject().put("identifier", identifier).put("consent", consent).put("type", type)
            .put("iabVersion", store.getString("OT_IAB_VERSION", ""))
        store.edit().putString(LOGGED_CONSENT, entry.toString()).apply()
    }

    fun getStoredConsent(): String = prefs.getString(LOGGED_CONSENT, null)?.let { JSONObject(it).optString("consent") } ?: ""

    /** Brings the logged consent's IAB version up to the one stored last. */
    fun updateIabVersion() {
        val logged = prefs.getString(LOGGED_CONSENT, null) ?: return
        val entry = JSONObject(logged).put("iabVersion", prefs.getString("OT_IAB_VERSION", ""))
        prefs.edit().putString(LOGGED_CONSENT, entry.toString()).apply()
    }

    private companion object {
        const val LOGGED_CONSENT = "OT_LOGGED_CONSENT"
    }
}
