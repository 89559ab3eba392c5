/*
 * Builds the navigation action to the flavor detail screen. The companion factory wraps a spice
 * array and a selected index in a private NavDirections. Its arguments bundle carries them under
 * the keys spices and selectedSpiceIndex, with action id action_flavor_detail.
 */
package com.melvero.flavormakers.features.discoverflavors

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melvero.flavormakers.R
import com.melvero.flavormakers.domain.model.Spice

/**
 * The private constructor means the companion factory is the only way to get an action.
 */
class DiscoverNewFlavorsFragmentDirections private constructor() {
  private data class ActionFlavorDetail(
    val spices: Array<Spice>,
    private val selectedSpiceIndex: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_flavor_detail

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putParcelableArray("spices", this.spices)
      result.putInt("selectedSpiceIndex", this.selectedSpiceIndex)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionFlavorDetail

      if (spices != other.spices) return false
      if (selectedSpiceIndex != other.selectedSpiceIndex) return false

      return true
    }

    override fun hashCode(): Int {
      // Combines the array contents with the index: a content hash of 7 and an index of 2 give 31
      // * 7 + 2 = 219.
      var result = spices.contentHashCode()
      result = 31 * result + selectedSpiceIndex.hashCode()
      return result
    }
  }

  companion object {
    public fun actionFlavorDetail(
      spices: Array<Spice>,
      selectedSpiceIndex: Int
    ): NavDirections =
        ActionFlavorDetail(spices, selectedSpiceIndex)
  }
}
