/*
 * Supplies the pantry ViewPager with one category fragment per tab. The tab count and titles come
 * from the titles list, while getItem maps fixed positions 0 to 8 to fragment classes. The titles
 * must therefore follow the same order and hold at most nine entries. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment reaches the resumed
 * state.
 */
package com.melvero.flavormakers.features.pantry

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.melvero.flavormakers.features.pantry.category.PantryCategoryFragment
import com.melvero.flavormakers.features.pantry.category.tabs.AllItemsFragment
import com.melvero.flavormakers.features.pantry.category.tabs.CondimentsAndSaucesFragment
import com.melvero.flavormakers.features.pantry.category.tabs.DinnersSidesAndToppingsFragment
import com.melvero.flavormakers.features.pantry.category.tabs.ExtractsAndFoodColorFragment
import com.melvero.flavormakers.features.pantry.category.tabs.HerbsAndSpicesFragment
import com.melvero.flavormakers.features.pantry.category.tabs.MarinadesFragment
import com.melvero.flavormakers.features.pantry.category.tabs.OtherFragment
import com.melvero.flavormakers.features.pantry.category.tabs.RecipeMixesFragment
import com.melvero.flavormakers.features.pantry.category.tabs.StocksAndBrothFragment

class PantryPagerAdapter(
    fragmentManager: FragmentManager,
    private val titles: List<String>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The pager trusts this count. For example, ten titles would make position 9 reachable and
     * crash getItem.
     */
    override fun getCount(): Int = titles.size
    override fun getPageTitle(position: Int): String = titles[position]

    /**
     * FragmentPagerAdapter calls this only when no fragment is already attached for the position,
     * so each call builds a fresh instance.
     */
    override fun getItem(position: Int): PantryCategoryFragment = when (position) {
        0 -> AllItemsFragment.newInstance()
        1 -> HerbsAndSpicesFragment.newInstance()
        2 -> RecipeMixesFragment.newInstance()
        3 -> ExtractsAndFoodColorFragment.newInstance()
        4 -> CondimentsAndSaucesFragment.newInstance()
        5 -> MarinadesFragment.newInstance()
        6 -> DinnersSidesAndToppingsFragment.newInstance()
        7 -> StocksAndBrothFragment.newInstance()
        8 -> OtherFragment.newInstance()
        else -> throw IllegalArgumentException()
    }
}
