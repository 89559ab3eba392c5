/*
 * Serves the add-recipe pager from a list of title and fragment-factory items, resuming only the
 * visible page's fragment.
 */
package com.melvero.flavormakers.features.mealplan.addtomealplan

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MealPlanAddRecipePageAdapter(
    fragmentManager: FragmentManager,
    elementsList: List<MealPlanAddRecipePagerItem>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The getter caps the pages at two, so a third item passed in is never counted or shown.
     */
    val elements: List<MealPlanAddRecipePagerItem> = elementsList
        get() = field.take(2)

    override fun getCount(): Int = elements.size

    /**
     * Each call invokes the factory, building a new fragment for that position.
     */
    override fun getItem(position: Int): Fragment = elements.map { it.layout }[position]()

    override fun getPageTitle(position: Int): CharSequence? = elements[position].title
}
