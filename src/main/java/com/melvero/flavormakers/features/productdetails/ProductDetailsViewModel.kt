/*
 * Backs a product details screen by loading one detailed product by id and exposing its fields,
 * pantry status, shopping-list status and featured-recipe saved state as LiveData for the view.
 * The init block starts the detail load through performRequestSafely, fetches the pantry flag on
 * the io dispatcher and logs a view event. Most display fields are mappings of detailedProduct, so
 * they update together whenever a new product is posted. Pantry toggles re-read repository state
 * after each change. Shopping-list toggles choose remove or add from the observed list item and
 * report the outcome through syncStateFacade callbacks.
 */
package com.melvero.flavormakers.features.productdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.connectivity.SyncConnectionAwareViewModel
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.DetailedProduct
import com.melvero.flavormakers.domain.model.NutritionInformation
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IPantryRepository
import com.melvero.flavormakers.domain.repository.IProductRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.domain.repository.IShoppingListRepository
import com.melvero.flavormakers.extensions.filterValidRecipes
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.loyalty.ILoyaltyActivityFacade
import com.melvero.flavormakers.features.mealplan.MealPlanFacade
import com.melvero.flavormakers.features.saverecipe.SaveRecipeMediator
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductDetailsViewModel(
    private val product: Product,
    private val productRepository: IProductRepository,
    private val pantryRepository: IPantryRepository,
    private val shoppingListRepository: IShoppingListRepository,
    private val authenticationRepository: IAuthenticationRepository,
    private val recipeRepository: IRecipeRepository,
    private val dispatcherMap: DispatcherMap,
    private val analyticsLogger: AnalyticsLogger,
    private val navigation: ProductDetailsNavigation,
    private val saveRecipeMediator: SaveRecipeMediator,
    private val syncStateFacade: SyncStateFacade,
    private val loyaltyActivityFacade: ILoyaltyActivityFacade,
    private val mealPlanFacade: MealPlanFacade,
    crashReport: CrashReport,
) : SyncConnectionAwareViewModel(dispatcherMap, crashReport, navigation) {

    /**
     * Each progress flag starts false, is set true when its toggle begins, and is set false again
     * on success, on error and in onError.
     */
    private val _pantryProgressIsVisible = MutableLiveData(false)
    val pantryProgressIsVisible: LiveData<Boolean> get() = _pantryProgressIsVisible

    private val _shoppingListProgressIsVisible = MutableLiveData(false)
    val shoppingListProgressIsVisible: LiveData<Boolean> get() = _shoppingListProgressIsVisible

    private val _detailedProduct = MutableLiveData<DetailedProduct>()
    val detailedProduct: LiveData<DetailedProduct> get() = _detailedProduct

    val brand = detailedProduct.map { it.displayBrand }
    val title = detailedProduct.map { it.title }
    val description = detailedProduct.map { it.description }
    val fullIngredients = detailedProduct.map { it.fullIngredients }
    val nutritionInformation = detailedProduct.map { it.nutritionInformation }
    /**
     * A null recipe list gives an empty result; otherwise only valid recipes are kept, capped at
     * 10, so 14 valid recipes show 10.
     */
    val relatedRecipes = detailedProduct.map { product ->
        product.relatedRecipes?.filterValidRecipes()?.take(10).orEmpty()
    }
    val previewImageUrl = detailedProduct.map { it.imageUrl.orEmpty() }
    val whereToBuyUrl = detailedProduct.map { it.primaryUpc }
    val smartLabel = detailedProduct.map { it.smartLabel }
    val featuredRecipe = detailedProduct.map { it.featuredRecipe }

    private val _productIsInPantry = MutableLiveData<Boolean>()
    val productIsInPantry: LiveData<Boolean> get() = _productIsInPantry

    private val _accessibilityAnnouncements = MutableLiveData<Int>()
    val accessibilityAnnouncements: LiveData<Int> get() = _accessibilityAnnouncements

    private val personalShoppingList = shoppingListRepository.observePersonalList()
    /**
     * A null list or a list with no match both give null; the lookup key is a freshly created item
     * for this product rather than a stored one.
     */
    private val shoppingListItem = personalShoppingList.map { list ->
        list?.find(shoppingListRepository.createItemFor(product))
    }
    val productIsInShoppingList = shoppingListItem.map { it != null }

    /**
     * Compares the raw related-recipe count with the count in the filtered, capped list, so 14 raw
     * recipes against 10 shown gives true and 6 against 6 gives false; while relatedRecipes holds
     * no value, orEmpty counts it as zero.
     */
    private val _viewAllRecipesButtonShouldBeVisible = detailedProduct.map { detailedProduct ->
        val totalRelatedRecipe = detailedProduct.relatedRecipes.orEmpty().size
        val visibleRelatedRecipe = relatedRecipes.value.orEmpty().size
        totalRelatedRecipe > visibleRelatedRecipe
    }
    val viewAllRecipesButtonShouldBeVisible get() = _viewAllRecipesButtonShouldBeVisible

    /**
     * Latest values from the favorite and collection sources, kept so that either source's
     * callback can post the combined flag.
     */
    private var isFavorited: Boolean = false
    private var isInCollection: Boolean = false

    // A recipe counts as saved when it is favorited or added to a collection
    val recipeIsSaved = MediatorLiveData<Boolean>().apply {
        // A null featured recipe posts false; a non-null one adds a favorite-status source and a
        // collection source for its id.
        addSource(featuredRecipe) { recipe ->
            if (recipe == null) {
                postValue(false)
            } else {
                addSource(recipeRepository.observeFavoriteStatusFor(recipe.id)) { hasBeenFavorite ->
                    isFavorited = hasBeenFavorite
                    // Posts the combined flag, so favorited false with isInCollection true still
                    // gives true.
                    postValue(isFavorited || isInCollection)
                }
                addSource(recipeRepository.isInCollection(recipe.id)) { hasBeenAdded ->
                    isInCollection = hasBeenAdded
                    postValue(isFavorited || isInCollection)
                }
            }
        }
    }

    val onLoyaltyLimitReached = loyaltyActivityFacade.onLimitReached
    val onLoyaltyPointsEarned = loyaltyActivityFacade.onPointsEarnedData
    val onRecipeAddedToMealPlanClubHouse = mealPlanFacade.onRecipeAddedToMealPlanClubHouse

    val actionShowCollectionCreatedMessage: LiveData<Any?> get() = saveRecipeMediator.actionCollectionCreatedCallback
    val actionShowRecipeAddedToCollectionMessage: LiveData<Any?> get() = saveRecipeMediator.actionRecipeAddedToCollection

    val onGenericError: LiveData<Any?> get() = actionOnError
    val onNetworkError: LiveData<Any?> get() = actionOnNoInternetError

    /**
     * Details load through the request wrapper, while the pantry flag loads in a separate
     * coroutine, so the two can finish in either order.
     */
    init {
        performRequestSafely {
            loadProductDetails()
        }
        postProductPantryStatus()
        analyticsLogger.logEvent(
            AnalyticsLogger.Event.VIEW_PRODUCT_DETAILS,
            Pair(AnalyticsLogger.ParameterName.PRODUCT_ID, product.id)
        )
    }

    /**
     * Clears both spinners so a failed request does not leave either progress indicator showing.
     */
    override fun onError() {
        _pantryProgressIsVisible.postValue(false)
        _shoppingListProgressIsVisible.postValue(false)
    }

    /**
     * Cancelling the error prompt leaves the screen rather than staying with no product loaded.
     */
    override fun onCancel() {
        navigation.popBackStack()
    }

    /**
     * Repeats only the detail load; the pantry flag from init is not fetched again.
     */
    override fun onRetry() {
        performRequestSafely {
            loadProductDetails()
        }
    }

    fun onFeaturedRecipeClicked() = featuredRecipe.value?.let { recipe ->
        navigation.navigateToRecipeDetails(recipe)
    }

    /**
     * Checks login on the io dispatcher, then switches to the ui dispatcher to read featuredRecipe
     * and navigate; if no featured recipe is set, nothing is logged and no navigation happens.
     */
    fun onFeaturedRecipeSaveButtonClicked() = viewModelScope.launch(dispatcherMap.io) {
        val userIsLogged = authenticationRepository.userIsLoggedIn()
        withContext(dispatcherMap.ui) {
            featuredRecipe.value?.let {
                analyticsLogger.logEvent(AnalyticsLogger.Event.BOOKMARK_RECIPE)
                navigation.navigateToSaveRecipe(userIsLogged, it, false)
            }
        }
    }

    suspend fun loadProductDetails() {
        // A null result throws instead of posting, so detailedProduct and all its mappings keep
        // their previous values.
        val detailedProduct = productRepository.getDetailedProductBy(product.id)
            ?: throw NoSuchElementException("Cannot load product: ${product.id}")

        _detailedProduct.postValue(detailedProduct)
    }

    /**
     * Runs as a lite request; the displayed state comes from reading pantry membership after the
     * toggle rather than inverting the old flag, so the event, the flag and the announcement all
     * match repository state.
     */
    fun onTogglePantryStatusButtonClicked() = performRequestSafely(liteRequest = true) {
        _pantryProgressIsVisible.postValue(true)

        pantryRepository.togglePantryStatusFor(product)

        val productInPantry = pantryRepository.isProductInPantry(product)

        if (productInPantry) analyticsLogger.logEvent(AnalyticsLogger.Event.ADD_TO_RACK)
        else analyticsLogger.logEvent(AnalyticsLogger.Event.REMOVE_FROM_RACK)

        _productIsInPantry.postValue(productInPantry)

        if (productInPantry) {
            _accessibilityAnnouncements.postValue(R.string.product_details_added_confirmation_accessibility)
        } else {
            _accessibilityAnnouncements.postValue(R.string.product_details_removed_confirmation_accessibility)
        }

        _pantryProgressIsVisible.postValue(false)
    }

    /**
     * The initial flag is read from productRepository by id, while toggling goes through
     * pantryRepository with the whole product.
     */
    private fun postProductPantryStatus() = viewModelScope.launch(dispatcherMap.io) {
        val productIsInPantry = productRepository.isInPantry(product.id)
        _productIsInPantry.postValue(productIsInPantry)
    }

    /**
     * Navigates only when the raw related-recipe list is non-null and non-empty, and passes the
     * unfiltered, uncapped list.
     */
    fun onViewAllButtonClicked() = detailedProduct.value?.relatedRecipes?.takeIf { it.isNotEmpty() }?.let {
        navigation.navigateToRelatedRecipes(it)
    }

    /**
     * The primary UPC becomes the ps-sku query value; a null or empty UPC skips navigation.
     */
    fun onViewWhereToBuyClicked() = whereToBuyUrl.value?.takeIf { it.isNotEmpty() }?.let {
        val url = "https://wtb.shop.example/?ps-sku=$it"
        navigation.navigateToProductWhereToBuy(url)
    }

    fun onViewSmartLabelClicked() = smartLabel.value?.takeIf { it.isNotEmpty() }?.let {
        navigation.navigateToProductSmartLabel(it)
    }

    fun onToggleShoppingListStatusButtonClicked() = viewModelScope.launch(dispatcherMap.io) {
        // When the observed personal list has no value yet, a personal list is created so the
        // toggle always has a list to work on.
        val list = personalShoppingList.value ?: shoppingListRepository.createPersonalShoppingList()

        toggleShoppingListStatusOn(list)
    }

    private suspend fun toggleShoppingListStatusOn(list: ShoppingList) {
        _shoppingListProgressIsVisible.postValue(true)

        // The current matching item decides the branch: non-null removes the product, null adds
        // it.
        val item = shoppingListItem.value

        if (item != null) {
            // Removal is remote first; on error the item is added back locally so the list still
            // shows it.
            syncStateFacade.makeRequest(
                request = { onSuccess ->
                    shoppingListRepository.deleteRemoteListItem(list, item, onSuccess)
                },
                onError = { cause ->
                    if (cause == Cause.NO_INTERNET) {
                        // A NO_INTERNET cause triggers the network-error event; any other cause
                        // triggers the generic error event.
                        actionOnNoInternetError.postCall()
                    } else {
                        actionOnError.postCall()
                    }

                    _shoppingListProgressIsVisible.postValue(false)
                    // Put the item back locally since the remote removal failed
                    shoppingListRepository.addItemTo(list, item)
                },
                onSuccess = {
                    _accessibilityAnnouncements.postValue(R.string.product_details_removed_confirmation_accessibility)
                    analyticsLogger.logEvent(AnalyticsLogger.Event.REMOVE_ITEM_FROM_SHOPPING_LIST)
                    _shoppingListProgressIsVisible.postValue(false)
                },
            )
        } else {
            // Adding is local first: the item is added to the list, then syncAll pushes changes,
            // and the request is dropped if the user logs out.
            analyticsLogger.logEvent(AnalyticsLogger.Event.ADD_ITEM_TO_SHOPPING_LIST)
            val newItem = shoppingListRepository.createItemFor(product)
            shoppingListRepository.addItemTo(list, newItem)

            // On sync failure only the spinner is cleared; the locally added item stays in the
            // list and no error event is sent.
            syncStateFacade.makeRequest(
                cancelOnUserLogout = true,
                request = shoppingListRepository::syncAll,
                onError = { _shoppingListProgressIsVisible.postValue(false) },
                onSuccess = {
                    _shoppingListProgressIsVisible.postValue(false)
                    _accessibilityAnnouncements.postValue(R.string.product_details_added_confirmation_accessibility)
                },
            )
        }
    }

    companion object
}
