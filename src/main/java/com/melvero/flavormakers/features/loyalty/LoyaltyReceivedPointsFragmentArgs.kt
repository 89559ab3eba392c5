/*
 * Rebuilds the received-points screen's navigation arguments from a Bundle and implements NavArgs
 * so that navArgs() can use it. fromBundle is the only way in. It requires the
 * "loyaltyPointsResolution" key to be present with a non-null value and throws
 * IllegalArgumentException otherwise.
 */
package com.melvero.flavormakers.features.loyalty

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.model.LoyaltyPointsResolution
import java.io.Serializable

data class LoyaltyReceivedPointsFragmentArgs(
    val loyaltyPointsResolution: LoyaltyPointsResolution,
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): LoyaltyReceivedPointsFragmentArgs {
            // The class loader is set before any value is read so that the custom
            // LoyaltyPointsResolution class can be unmarshalled from the bundle.
            bundle.setClassLoader(LoyaltyReceivedPointsFragmentArgs::class.java.classLoader)
            val __loyaltyPointsResolution : LoyaltyPointsResolution?
            if (bundle.containsKey("loyaltyPointsResolution")) {
                // This tests the declared class, not the stored value. If LoyaltyPointsResolution
                // implemented neither interface, every call would throw even when the key is
                // present.
                if (Parcelable::class.java.isAssignableFrom(LoyaltyPointsResolution::class.java) ||
                    Serializable::class.java.isAssignableFrom(LoyaltyPointsResolution::class.java)) {
                    __loyaltyPointsResolution =
                        bundle.get("loyaltyPointsResolution") as LoyaltyPointsResolution?
                } else {
                    throw UnsupportedOperationException(LoyaltyPointsResolution::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing key, with its
                // own message.
                if (__loyaltyPointsResolution == null) {
                    throw IllegalArgumentException("Argument \"loyaltyPointsResolution\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loyaltyPointsResolution\" is missing and does not have an android:defaultValue")
            }
            return LoyaltyReceivedPointsFragmentArgs(__loyaltyPointsResolution)
        }
    }
}
