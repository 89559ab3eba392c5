/*
 * Holds the permission sheet's one required navigation argument and rebuilds it from the argument
 * Bundle. fromBundle checks three things in order: that the key is present, that the type can be
 * stored in a Bundle, and that the value is not null. It throws on the first check that fails.
 */
package com.melvero.flavormakers.features.notifications

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class AskNotificationsPermissionFragmentArgs(
    val sourceScreen: NotificationsModalSourceSettings
) : NavArgs {
    @Suppress("DEPRECATION", "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    @SuppressLint("RestrictedApi")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AskNotificationsPermissionFragmentArgs {
            // Set before reading so the stored value can be unmarshalled with this class's loader.
            bundle.classLoader = AskNotificationsPermissionFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("sourceScreen")) {
                throw IllegalArgumentException("Required argument \"sourceScreen\" is missing and does " +
                        "not have an android:defaultValue")
            }
            // Enum classes are Serializable, so this check passes for
            // NotificationsModalSourceSettings.
            if (!Parcelable::class.java.isAssignableFrom(NotificationsModalSourceSettings::class.java) &&
                !Serializable::class.java.isAssignableFrom(NotificationsModalSourceSettings::class.java)) {
                throw UnsupportedOperationException(NotificationsModalSourceSettings::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val sourceScreen = bundle.get("sourceScreen") as NotificationsModalSourceSettings?
                ?: throw IllegalArgumentException("Argument \"sourceScreen\" is marked as non-null but was passed a null value.")
            return AskNotificationsPermissionFragmentArgs(sourceScreen)
        }
    }
}
