/*
 * Gathers events and state from the pantry, meal plan, authentication, favorites, collections,
 * shopping list and navigation layers into one ViewModel that the main screen observes. Most
 * public streams pass straight through to the LiveData owned by a facade or mediator. Generic
 * errors and network errors from several features are each merged into a single stream, so the
 * screen can show one message type whatever its source. Edit mode is also merged, from three
 * flags. The class adds a feature-flagged meal plan tab toggle, a flavor check, analytics logging
 * and a buy-now click event.
 */
package com.melvero.flavormakers.features.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.domain.repository.IFeatureFlagRepository
import com.melvero.flavormakers.features.authentication.AuthenticationFacade
import com.melvero.flavormakers.features.collection.myrecipes.MyCollectionsFacade
import com.melvero.flavormakers.features.mealplan.MealPlanFacade
import com.melvero.flavormakers.features.myrecipes.tabs.favorites.FavoriteFacade
import com.melvero.flavormakers.features.pantry.PantryFacade
import com.melvero.flavormakers.features.saverecipe.SaveRecipeMediator
import com.melvero.flavormakers.features.shoppinglist.ShoppingListFacade
import com.melvero.flavormakers.features.shoppinglist.ShoppingListMediator
import com.melvero.flavormakers.navigation.BackStackNavigation
import com.melvero.flavormakers.navigation.NavigationMediator
import com.melvero.flavormakers.tools.FlavorVersionManager
import com.melvero.flavormakers.tools.MediatorSingleLiveEvent
import com.melvero.flavormakers.tools.SingleLiveEvent

class MainViewModel(
    private val pantryFacade: PantryFacade,
    private val analyticsLogger: AnalyticsLogger,
    private val navigation: BackStackNavigation,
    private val saveRecipeMediator: SaveRecipeMediator,
    private val shoppingListMediator: ShoppingListMediator,
    private val navigationMediator: NavigationMediator,
    private val mealPlanFacade: MealPlanFacade,
    private val authenticationFacade: AuthenticationFacade,
    private val favoriteFacade: FavoriteFacade,
    private val myCollectionsFacade: MyCollectionsFacade,
    private val shoppingListFacade: ShoppingListFacade,
    private val featureFlagRepository: IFeatureFlagRepository
) : ViewModel() {

    /**
     * Each getter returns the facade's or mediator's own LiveData object, so observers subscribe
     * to that source directly and nothing is buffered here.
     */
    val actionShowAutoFillLimitExceededErrorMessage: LiveData<Any> get() = mealPlanFacade.mealLimitExceededErrorEvent
    val actionShowAutofillNoMealsPassedErrorMessage: LiveData<Any> get() = mealPlanFacade.autofillNoMealsPassedErrorEvent
    val actionShowMealPlanAutofillSelectedDaySuccessMessage: LiveData<Any> get() = mealPlanFacade.autofillFinishedEvent
    val actionShowNoContentError: LiveData<Any> get() = mealPlanFacade.noContentErrorEvent
    val actionShowRecipeMoved: LiveData<Any> get() = mealPlanFacade.recipeSuccessfullyMovedEvent
    val actionLoginPerformed: LiveData<Any> get() = authenticationFacade.actionLoginCallback
    val actionAccountCreated: LiveData<Any> get() = authenticationFacade.actionAccountCreatedCallback
    val actionPasswordChanged: LiveData<Any> get() = authenticationFacade.actionPasswordChangedCallback
    val actionShowCustomItemEditedPantryMessage: LiveData<Any> get() = pantryFacade.actionOnCustomItemEdited
    val actionShowSuccessfulPantryItemDeletionMessage: LiveData<Int> get() = pantryFacade.actionItemDeletionSuccess
    val actionShowCollectionCreatedMessage: LiveData<Any?> get() = saveRecipeMediator.actionCollectionCreatedCallback
    val actionShowRecipeAddedToCollectionMessage: LiveData<Any?> get() = saveRecipeMediator.actionRecipeAddedToCollection
    val actionShowShoppingListDeletionSuccessMessage: LiveData<Any> get() = shoppingListMediator.actionShoppingListDeleted
    val actionNavigateToMyRecipes: LiveData<Unit> get() = navigationMediator.actionNavigateToMyRecipes

    /**
     * Any of the seven error sources emitting sets the merged value. Each payload is forwarded
     * unchanged, so observers cannot tell which feature failed unless the payload itself says so.
     */
    private val _actionShowGenericError: MediatorSingleLiveEvent<Any> =
        MediatorSingleLiveEvent<Any>().apply {
            addSource(pantryFacade.actionItemDeletionError) { event -> value = event }
            addSource(pantryFacade.actionShowGenericErrorMessage) { event -> value = event  }
            addSource(shoppingListMediator.actionOnGenericError) { event -> value = event }
            addSource(mealPlanFacade.genericErrorEvent) { event -> value = event }
            addSource(favoriteFacade.genericErrorEvent) { event -> value = event }
            addSource(myCollectionsFacade.genericErrorEvent) { event -> value = event }
            addSource(shoppingListFacade.genericErrorEvent) { event -> value = event }
        }

    /**
     * Exposed only as read-only LiveData, so callers cannot inject errors into the merged stream.
     */
    val actionShowGenericError: LiveData<Any>
        get() = _actionShowGenericError

    /**
     * Built the same way as the generic error stream, but from the six network error sources.
     */
    private val _actionShowNoInternet: MediatorSingleLiveEvent<Any> =
        MediatorSingleLiveEvent<Any>().apply {
            addSource(pantryFacade.actionShowNoInternetMessage) { event -> value = event }
            addSource(shoppingListMediator.actionOnNetworkError) { event -> value = event }
            addSource(mealPlanFacade.networkErrorEvent) { event -> value = event }
            addSource(favoriteFacade.networkErrorEvent) { event -> value = event }
            addSource(myCollectionsFacade.networkErrorEvent) { event -> value = event }
            addSource(shoppingListFacade.networkErrorEvent) { event -> value = event }
        }

    val actionShowNoInternet: LiveData<Any>
        get() = _actionShowNoInternet

    /**
     * As a MediatorLiveData, this only listens to its three sources while it has an active
     * observer.
     */
    private val _editModeIsOn: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            // postValue sets the value after a hop to the main thread. If several sources post
            // before that dispatch runs, only the last value is applied.
            addSource(pantryFacade.editModeIsOn) { value -> postValue(value) }
            addSource(shoppingListMediator.manualItemTopBarIsVisible) { value -> postValue(value) }
            // Only the boolean inside the status is kept. The merged value is whichever source
            // emitted last: pantry true followed by shopping list false leaves edit mode false.
            addSource(shoppingListMediator.editModeStatus) { value -> postValue(value.isEditModeOn) }
        }
    val editModeIsOn: LiveData<Boolean>
        get() = _editModeIsOn

    /**
     * The flag is read once, when the ViewModel is built. Because the value is posted, it is not
     * readable until the main thread runs the dispatch, and later repository changes do not reach
     * this LiveData.
     */
    private val _toggleTabBarMealPlan = MutableLiveData<Boolean>().apply {
        postValue(featureFlagRepository.shouldDisplayTabBarMealPlan)
    }
    val actionToggleTabBarMealPlan: LiveData<Boolean>
        get() = _toggleTabBarMealPlan

    /**
     * Evaluated once at construction and held for the ViewModel's lifetime.
     */
    val isFlavorMaker = FlavorVersionManager.isFlavorMaker()

    /**
     * Forwards the given tab event to the analytics logger unchanged.
     */
    fun logOnAnalyticsTabClick(event: AnalyticsLogger.Event) = analyticsLogger.logEvent(event)

    private val _actionBuyNowClicked = SingleLiveEvent<Unit>()
    val actionBuyNowClicked: LiveData<Unit> = _actionBuyNowClicked

    /**
     * Emits on the buy-now event with no payload. Observers of actionBuyNowClicked react to the
     * click through that stream rather than through a return value.
     */
    fun onBuyNowButtonClicked() = _actionBuyNowClicked.call()
}
