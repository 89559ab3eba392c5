/*
 * Rebuilds the rules screen's required contest argument from a Bundle and fails fast when it
 * cannot be produced. Each problem becomes a distinct exception, so a bad navigation call surfaces
 * at screen start instead of later.
 */
package com.melvero.flavormakers.features.competition

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class CompetitionRulesFragmentArgs(
    val contest: com.melvero.flavormakers.domain.model.Contest
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompetitionRulesFragmentArgs {
            // The class loader must be set before reading, otherwise unmarshalling the Contest
            // from the bundle can fail.
            bundle.classLoader = CompetitionRulesFragmentArgs::class.java.classLoader
            val __contest : com.melvero.flavormakers.domain.model.Contest?
            if (bundle.containsKey("contest")) {
                // Contest must be Parcelable or Serializable to travel in a Bundle; any other type
                // throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(com.melvero.flavormakers.domain.model.Contest::class.java) ||
                        Serializable::class.java.isAssignableFrom(com.melvero.flavormakers.domain.model.Contest::class.java)) {
                __contest = bundle.get("contest") as com.melvero.flavormakers.domain.model.Contest?
            } else {
                throw UnsupportedOperationException(com.melvero.flavormakers.domain.model.Contest::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
                // A present key holding null is rejected because the argument is non-null.
                if (__contest == null) {
                    throw IllegalArgumentException("Argument \"contest\" is marked as non-null but was passed a null value.")
                }
            } else {
              // With no default value, a missing key is an error, not a fallback.
              throw IllegalArgumentException("Required argument \"contest\" is missing and does not have an android:defaultValue")
            }
            return CompetitionRulesFragmentArgs(__contest)
        }
    }
}
