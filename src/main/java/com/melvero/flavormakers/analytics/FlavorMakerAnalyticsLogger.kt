/*
 * Sends events, screen views and user properties to Firebase Analytics. Events and user properties
 * are keyed by the toString() of the passed value. Event parameters are turned into a
 * string-valued Bundle by the top-level helper. Screen views take the same private logging path,
 * using Firebase's predefined event and parameter keys. The user id is read from preferences once,
 * at construction.
 */
package com.melvero.flavormakers.analytics

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName
import com.melvero.flavormakers.analytics.AnalyticsLogger.UserProperty
import com.melvero.flavormakers.domain.repository.IPreferenceRepository

/**
 * Firebase implementation of the [AnalyticsLogger] interface.
 */
class FlavorMakerAnalyticsLogger(
    application: Application,
    preferenceRepository: IPreferenceRepository
) : AnalyticsLogger {

    /**
     * The init block reads this property, so the lazy instance is created during construction
     * rather than on first log.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(application)
    }

    init {
        firebaseAnalytics.setUserId(preferenceRepository.userId)
    }

    override fun logEvent(event: Event, vararg parameters: Pair<ParameterName, Any?>) {
        logOnFirebase(event.toString(), toFirebaseBundle(parameters))
    }

    private fun logOnFirebase(event: String, bundle: Bundle?) {
        firebaseAnalytics.logEvent(event, bundle)
    }

    override fun logScreenView(screenName: String, className: String) {
        logOnFirebase(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                FirebaseAnalytics.Param.SCREEN_CLASS to className
            )
        )
    }

    override fun setUserProperty(property: UserProperty, value: String) {
        firebaseAnalytics.setUserProperty(property.toString(), value)
    }
}

/**
 * Transform a list of 2 objects pair ([ParameterName] & [Any]) into a [Bundle] that
 * Firebase understands.
 */
private fun toFirebaseBundle(
    parameters: Array<out Pair<ParameterName, Any?>>
): Bundle? {
    // With no parameters, the event is logged with a null bundle instead of an empty one.
    return if (parameters.isEmpty()) {
        null
    } else {
        // Keys and values are both stringified, so a null value is stored as "null" and the number
        // 3 as "3".
        bundleOf(*parameters.map { it.first.toString() to it.second.toString() }.toTypedArray())
    }
}
