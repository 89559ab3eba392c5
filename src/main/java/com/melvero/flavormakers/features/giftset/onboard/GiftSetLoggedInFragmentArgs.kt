/*
 * Typed navigation arguments for the signed-in onboarding screen, holding one required shop URL
 * that fromBundle reads and checks.
 */
package com.melvero.flavormakers.features.giftset.onboard

import android.os.Bundle
import androidx.navigation.NavArgs

data class GiftSetLoggedInFragmentArgs(
    val shopUrl: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftSetLoggedInFragmentArgs {
            // The class loader is set first so the bundle can unparcel its values with this app's
            // classes.
            bundle.setClassLoader(GiftSetLoggedInFragmentArgs::class.java.classLoader)
            val __shopUrl : String?
            if (bundle.containsKey("shopUrl")) {
                __shopUrl = bundle.getString("shopUrl")
                // A key that is present but holds null is rejected just like a missing key, so
                // shopUrl is never null afterwards.
                if (__shopUrl == null) {
                    throw IllegalArgumentException("Argument \"shopUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shopUrl\" is missing and does not have an android:defaultValue")
            }
            return GiftSetLoggedInFragmentArgs(__shopUrl)
        }
    }
}
