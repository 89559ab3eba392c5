/*
 * Declares the navigation the my-collections screen needs: the inherited sharing routes, plus
 * opening a collection's details either on their own or within a meal plan.
 */
package com.melvero.flavormakers.features.collection.myrecipes

import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.features.collection.CollectionShareNavigation

interface MyCollectionsNavigation : CollectionShareNavigation {
    fun navigateToCollectionDetails(collection: Collection)
    fun navigateToMealPlanCollectionDetails(
        collection: Collection,
        mealPlanId: String,
        mealType: MealType,
    )
}
