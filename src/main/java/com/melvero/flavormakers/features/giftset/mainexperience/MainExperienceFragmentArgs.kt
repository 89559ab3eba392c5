/*
 * Holds the single navigation argument, the gift set id, and rebuilds it from the Bundle that
 * navigation passes in.
 */
package com.melvero.flavormakers.features.giftset.mainexperience

import android.os.Bundle

import androidx.navigation.NavArgs

data class MainExperienceFragmentArgs(
    val giftSetId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainExperienceFragmentArgs {
            bundle.setClassLoader(MainExperienceFragmentArgs::class.java.classLoader)
            val __giftSetId : String?
            if (bundle.containsKey("giftSetId")) {
                __giftSetId = bundle.getString("giftSetId")
                if (__giftSetId == null) {
                    throw IllegalArgumentException("Argument \"giftSetId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"giftSetId\" is missing and does not have an android:defaultValue")
            }
            return MainExperienceFragmentArgs(__giftSetId)
        }
    }
}
