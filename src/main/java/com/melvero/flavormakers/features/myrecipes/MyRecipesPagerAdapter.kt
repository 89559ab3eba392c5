/*
 * Feeds tab pages to the view pager: page fragments are created on demand from each item's
 * factory, and titles come from the same items.
 */
package com.melvero.flavormakers.features.myrecipes

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

internal class MyRecipesPagerAdapter(
    fragmentManager: FragmentManager,
    elementsList: List<RecipesPagerItem>
) :
    FragmentStatePagerAdapter(
        fragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
    // At most three tabs are shown
    val elements: List<RecipesPagerItem> = elementsList
        get() = field.take(3)

    override fun getCount() = elements.size

    /**
     * Only the factory at the requested position is invoked; take(3) caps positions at 0 to 2.
     */
    override fun getItem(position: Int): Fragment = elements.map { it.layout }[position].invoke()

    override fun getPageTitle(position: Int): String = elements[position].title
}
