/*
 * Builds the navigation action that carries a search keyword and a Tag from the global search
 * screen to its results screen. The companion factory returns a data-class NavDirections whose
 * action id and argument bundle the navigation component reads when the action runs.
 */
package com.melvero.flavormakers.features.globalsearch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvero.flavormakers.R
import com.melvero.flavormakers.domain.enums.Tag
import java.io.Serializable

class GlobalSearchFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalSearchToGlobalSearchResult(tagKeyword: String, tag: Tag): NavDirections =
        ActionGlobalSearchToGlobalSearchResult(tagKeyword, tag)
  }

  data class ActionGlobalSearchToGlobalSearchResult(
    val tagKeyword: String,
    val tag: Tag
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_search_to_global_search_result

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        // The keys "tagKeyword" and "tag" are the names the results destination must read its
        // arguments under.
        result.putString("tagKeyword", this.tagKeyword)
        // Picks the Bundle writer by Tag's type: Parcelable first, then Serializable, so a Kotlin
        // enum Tag goes through putSerializable.
        if (Parcelable::class.java.isAssignableFrom(Tag::class.java)) {
          result.putParcelable("tag", this.tag as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Tag::class.java)) {
          result.putSerializable("tag", this.tag as Serializable)
        } else {
          // Reached only if Tag is neither, and then it fails when the arguments are built, not
          // when the action is created.
          throw UnsupportedOperationException(Tag::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
