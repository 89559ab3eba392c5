/*
 * Item view model for one collection row in the add-to-meal-plan collection picker. It keeps the
 * shared CollectionItemViewModel behaviour but replaces the row click. Instead of the parent's
 * handling, a tap opens the meal plan collection details for that collection, carrying the chosen
 * date and meal type along.
 */
package com.melvero.flavormakers.features.mealplan.addtomealplan.collections

import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.features.collection.myrecipes.CollectionItemViewModel
import com.melvero.flavormakers.features.collection.myrecipes.MyCollectionsNavigation

/**
 * collection and navigation are both handed to the parent and kept here as private vals, so the
 * override below can use them.
 */
class MealPlanCollectionItemViewModel(
    private val collection: Collection,
    private val date: String,
    private val mealType: MealType,
    private val navigation: MyCollectionsNavigation,
    collectionRepository: ICollectionRepository,
    authenticationRepository: IAuthenticationRepository,
    dispatcherMap: DispatcherMap,
    crashReport: CrashReport
) : CollectionItemViewModel(
    collection = collection,
    navigation = navigation,
    dispatcherMap = dispatcherMap,
    collectionRepository = collectionRepository,
    authenticationRepository = authenticationRepository,
    crashReport = crashReport
) {

    /**
     * Passes the date and meal type on unchanged, so the details screen adds recipes to the same
     * slot the user started from.
     */
    override fun onCollectionItemClicked() {
        navigation.navigateToMealPlanCollectionDetails(collection, date, mealType)
    }
}
