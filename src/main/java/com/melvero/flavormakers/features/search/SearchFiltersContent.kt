/*
 * Defines the fixed catalogue of search filters as a Kotlin object that implements SearchFilters,
 * and SearchModule hands it to the single SearchFiltersMediator. The list holds fourteen entries
 * in display order: two diets, five nutrition goals and six cuisines, all of type TOGGLE, then one
 * BUTTON entry with codeName all-filters, an icon and an empty tagId. Each entry pairs a label
 * resource with a category resource used for grouping and for clearing single selections. It also
 * carries a codeName and a tagId, and the mediator reports the current selection through these
 * two.
 */
package com.melvero.flavormakers.features.search

import com.melvero.flavormakers.R
import com.melvero.flavormakers.domain.model.SearchFilter
import com.melvero.flavormakers.domain.model.SearchFilterType

/**
 * Being an object, this has one shared instance. The mediator reads content once in its
 * constructor and keeps that snapshot, so refreshContent resets to copies of that first read and
 * does not read the getter again. Only vegan and vegetarian set isSingleSelection, and they share
 * the diets category. With vegetarian selected, a click on vegan first clears both diet entries
 * and then toggles vegan on, leaving vegan as the only diet selected. The nutrition and cuisine
 * entries keep the SearchFilter default for isSingleSelection. Nine entries set isImportant to
 * true.
 */
object SearchFiltersContent : SearchFilters {

    /**
     * This is a getter, so every read builds new SearchFilter instances, and two reads never share
     * objects. The mediator matches the clicked entry by codeName and clears single selections by
     * categoryRes. So every codeName must be unique, or one click toggles several entries. Entries
     * meant to exclude each other must share a categoryRes. Entries that omit isImportant or
     * isSingleSelection take the SearchFilter defaults. List order is the order observers receive.
     */
    override val content: List<SearchFilter>
        get() = listOf(
            // Diets
            SearchFilter(
                type = SearchFilterType.TOGGLE,
                friendlyNameRes = R.string.search_filter_vegan,
                categoryRes = R.string.search_filter_category_diets,
                codeName = "diet:vegan",
                tagId = "B6BB70C0-9158-4AB7-8BF3-A2C582790527",
                isImportant = true,
                isSingleSelection = true
            ),
            SearchFilter(
                type = SearchFilterType.TOGGLE,
                friendlyNameRes = R.string.search_filter_vegetarian,
                categoryRes = R.string.search_filter_category_diets,
                codeName = "diet:vegetarian",
                tagId = "0318A2E8-1684-430F-9F2F-F1D9F6E8BFEF",
                isImportant = true,
                isSingleSelection = true
            ),
            // Nutrition
            SearchFilter(
                type = SearchFilterType.TOGGLE,
                friendlyNameRes = R.string.search_filter_high_fiber,
                categoryRes = R.string.search_filter_category_nutrition,
                codeName = "nutrition:high-fiber",
                tagId = "7330D5A8-DBCD-4365-95A6-087A68B8CD33"
            ),
            SearchFilter(
                type = SearchFilterType.TOGGLE,
                friendlyNameRes = R.string.search_filter_high_protein,
                categoryRes = R.string.search_filter_category_nutrition,
                codeName = "nutrition:high-protein",
                tagId = "655A4A91-DB9E-420E-8229-F98E048FE231",
                isImportant = true
            ),
            SearchFilter(
                type = SearchFilterType.TOGGLE,
                friendlyNameRes = R.string.search_filter_low_carb,
                categoryRes = R.string.search_filter_category_nutrition,
                codeName = "nutrition:low-carb",
                tagId = "A0EB42BA-FEC5-4A1D-A6C2-08CB5FEE4FE2",
                isImportant = true
            ),
            SearchFilter(
                type = SearchFilterType.TOGGLE,
                friendlyNameRes = R.string.search_filter_low_fat,
                categoryRes = R.string.search_filter_category_nutrition,
                codeName = "nutrition:low-fat",
                tagId = "532120C0-78E9-49B6-8286-42F30C1D5BE8"
            ),
            SearchFilter(
                type = SearchFilterType.TOGGLE,
                friendlyNameRes = R.string.search_filter_low_sodium,
                categoryRes = R.string.search_filter_category_nutrition,
                codeName = "nutrition:low-sodium",
                tagId = "99EDFA32-7079-4F8C-A093-C12B782E6356",
                isImportant = true
            ),
            // Cuisines
            SearchFilter(
                type = SearchFilterType.TOGGLE,
                friendlyNameRes = R.string.search_filter_italian,
                categoryRes = R.string.search_filter_category_cuisines,
                codeName = "cuisine:italian",
                tagId = "3A4E0A6F-2E4C-4A38-BA90-C2750EAA1D04",
                isImportant = true
            ),
            SearchFilter(
                type = SearchFilterType.TOGGLE,
                friendlyNameRes = R.string.search_filter_mexican,
                categoryRes = R.string.search_filter_category_cuisines,
                codeName = "cuisine:mexican",
                tagId = "F2E45125-5E87-4FF5-8074-94AE70A1C0D0",
                isImportant = true
            ),
            SearchFilter(
                type = SearchFilterType.TOGGLE,
                friendlyNameRes = R.string.search_filter_caribbean,
                categoryRes = R.string.search_filter_category_cuisines,
                codeName = "cuisine:caribbean",
                tagId = "4D91EFF4-6B47-474F-94BC-006E7D1F4704"
            ),
            SearchFilter(
                type = SearchFilterType.TOGGLE,
                friendlyNameRes = R.string.search_filter_chinese,
                categoryRes = R.string.search_filter_category_cuisines,
                codeName = "cuisine:chinese",
                tagId = "D983CDA2-7E91-4A46-9DAE-0382BA1A0A9B"
            ),
            SearchFilter(
                type = SearchFilterType.TOGGLE,
                friendlyNameRes = R.string.search_filter_thai,
                categoryRes = R.string.search_filter_category_cuisines,
                codeName = "cuisine:thai",
                tagId = "D265CF46-F970-47AC-A42C-6054CFF7D883"
            ),
            SearchFilter(
                type = SearchFilterType.TOGGLE,
                friendlyNameRes = R.string.search_filter_asian,
                categoryRes = R.string.search_filter_category_cuisines,
                codeName = "cuisine:asian",
                tagId = "86C35312-9A62-4B05-861E-354EB4AB502C",
                isImportant = true,
            ),
            SearchFilter(
                type = SearchFilterType.BUTTON,
                friendlyNameRes = R.string.search_filter_all_filters,
                iconResId = R.drawable.all_filters,
                codeName = "all-filters",
                tagId = "",
                categoryRes = R.string.search_filter_category_others,
                isImportant = true
                )
        )
}
