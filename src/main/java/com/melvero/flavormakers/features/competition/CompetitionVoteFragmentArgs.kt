/*
 * Rebuilds the navigation arguments from a Bundle and requires a non-null "contestId" string. A
 * missing key and a null value each throw IllegalArgumentException, so fromBundle returns only
 * with a usable id.
 */
package com.melvero.flavormakers.features.competition

import android.os.Bundle

import androidx.navigation.NavArgs

data class CompetitionVoteFragmentArgs(
    val contestId: String
) : NavArgs {
    companion object {
        @Suppress("unchecked_cast", "DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompetitionVoteFragmentArgs {
            // The class loader is set before any read, so the bundle unparcels with this class's
            // loader.
            bundle.classLoader = CompetitionVoteFragmentArgs::class.java.classLoader
            val __contestId : String?
            if (bundle.containsKey("contestId")) {
                __contestId = bundle.getString("contestId")
                if (__contestId == null) {
                    throw IllegalArgumentException("Argument \"contestId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contestId\" is missing and does not have an android:defaultValue")
            }
            return CompetitionVoteFragmentArgs(__contestId)
        }
    }
}
