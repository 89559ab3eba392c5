/*
 * Typed navigation arguments for the signed-out onboarding screen: a gift set id, a shop URL and a
 * tile flag. fromBundle checks the keys in the order giftSetId, shopUrl, isFromTile. It throws
 * IllegalArgumentException at the first key that fails, so each error names only one argument.
 */
package com.melvero.flavormakers.features.giftset.onboard

import android.os.Bundle
import androidx.navigation.NavArgs

data class GiftSetLoggedOutFragmentArgs(
    val giftSetId: String,
    val shopUrl: String,
    val isFromTile: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftSetLoggedOutFragmentArgs {
            bundle.setClassLoader(GiftSetLoggedOutFragmentArgs::class.java.classLoader)
            val __giftSetId : String?
            if (bundle.containsKey("giftSetId")) {
                __giftSetId = bundle.getString("giftSetId")
                // A present key holding null is rejected like a missing key, so both string
                // arguments are non-null once their checks pass.
                if (__giftSetId == null) {
                    throw IllegalArgumentException("Argument \"giftSetId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"giftSetId\" is missing and does not have an android:defaultValue")
            }
            val __shopUrl : String?
            if (bundle.containsKey("shopUrl")) {
                __shopUrl = bundle.getString("shopUrl")
                if (__shopUrl == null) {
                    throw IllegalArgumentException("Argument \"shopUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shopUrl\" is missing and does not have an android:defaultValue")
            }
            // Only the key's presence is checked here, because getBoolean returns false rather
            // than null for a value that is not a boolean.
            val __isFromTile : Boolean
            if (bundle.containsKey("isFromTile")) {
                __isFromTile = bundle.getBoolean("isFromTile")
            } else {
                throw IllegalArgumentException("Required argument \"isFromTile\" is missing and does not have an android:defaultValue")
            }
            // For example, a bundle holding giftSetId and shopUrl but no isFromTile fails at the
            // third check and never gets here.
            return GiftSetLoggedOutFragmentArgs(__giftSetId, __shopUrl, __isFromTile)
        }
    }
}
