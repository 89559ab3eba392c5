// Stand-in for the consent vendor's preference store (app.consent.common.storage, not in the tree): the shared
// preferences its in-tree app/consent files read and write.
package app.consent.common.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * All instances open the same private preferences.
 */
class PreferenceStore(context: Context) {
    @JvmField val prefs: SharedPreferences =
        context.getSharedPreferences("com.lansano.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE)
}
