package com.melvero.flavormakers.features.recipedetails

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event.ADD_ALL_ITEMS_TO_SHOPPING_LIST
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event.BOOKMARK_RECIPE
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event.GIFT_SET_EXCLUSIVE_RECIPE_BOOKMARK
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event.GIFT_SET_EXCLUSIVE_RECIPE_DETAILS
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event.GIFT_SET_EXCLUSIVE_RECIPE_MEAL_PLAN_ADD
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event.GIFT_SET_EXCLUSIVE_RECIPE_SHARE
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event.GIFT_SET_RECIPE_BOOKMARK
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event.GIFT_SET_RECIPE_DETAILS
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event.GIFT_SET_RECIPE_MEAL_PLAN_ADD
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event.GIFT_SET_RECIPE_SHARE
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event.MEAL_PLAN_RECIPE_ADD
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event.REMOVE_ALL_ITEMS_FROM_SHOPPING_LIST
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event.VIEW_RECIPE_DETAILS
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName.RECIPE_ID
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.connectivity.ConnectionAwareViewModel
import com.melvero.flavormakers.connectivity.NetworkStateObservable
import com.melvero.flavormakers.deeplink.DeepLinkGenerator
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Contest
import com.melvero.flavormakers.domain.model.DetailedRecipe
import com.melvero.flavormakers.domain.model.LoyaltyActivityName
import com.melvero.flavormakers.domain.model.NutritionInformation
import com.melvero.flavormakers.domain.model.Person
import com.melvero.flavormakers.domain.model.QuickFacts
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.model.ShareType
import com.melvero.flavormakers.domain.model.ShareType.RECIPE_SHARE
import com.melvero.flavormakers.domain.model.ShareType.RECIPE_SHARE_FAB
import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.domain.model.VotingType
import com.melvero.flavormakers.domain.repository.ContestRepository
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IMealPlanPreferencesRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.domain.repository.IRecipeRepository
import com.melvero.flavormakers.domain.repository.IShoppingListRepository
import com.melvero.flavormakers.domain.usecases.ShouldHideMealPlanUseCase
import com.melvero.flavormakers.domain.usecases.ToggleHasReachedLimitForShareRecipeVideoPreferenceUseCase
import com.melvero.flavormakers.extensions.asRecipe
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.extensions.switchMap
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.competition.RecipeCandidate
import com.melvero.flavormakers.features.competition.VoteContestRecipeUseCase
import com.melvero.flavormakers.features.loyalty.ILoyaltyActivityFacade
import com.melvero.flavormakers.features.mealplan.MealPlanFacade
import com.melvero.flavormakers.features.notifications.CheckNotificationPermissionUseCase
import com.melvero.flavormakers.features.notifications.NotificationsModalSourceSettings
import com.melvero.flavormakers.features.saverecipe.SaveRecipeMediator
import com.melvero.flavormakers.tools.ContextAwareButtonBehavior
import com.melvero.flavormakers.tools.FlavorMakerExceptionHandler
import com.melvero.flavormakers.tools.FlavorMakerExceptionHandlerFactory
import com.melvero.flavormakers.tools.FlavorVersionManager
import com.melvero.flavormakers.tools.SingleLiveEvent

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecipeDetailsViewModel(
    val recipe: Recipe,
    val contestRecipe: RecipeCandidate?,
    val comingFromMealPlan: Boolean,
    private val comingFromGiftSet: Boolean,
    val preferences: IPreferenceRepository,
    private val contestRepository: ContestRepository,
    private val recipeRepository: IRecipeRepository,
    private val shoppingListRepository: IShoppingListRepository,
    val mealPlanPreferencesRepository: IMealPlanPreferencesRepository,
    private val authenticationRepository: IAuthenticationRepository,
    val navigation: RecipeDetailsNavigation,
    private val saveRecipeMediator: SaveRecipeMediator,
    private val recipeDetailsFacade: RecipeDetailsFacade,
    private val syncStateFacade: SyncStateFacade,
    private val analyticsLogger: AnalyticsLogger,
    private val deepLinkGenerator: DeepLinkGenerator,
    private val dispatcherMap: DispatcherMap,
    private val networkStateObservable: NetworkStateObservable,
    val voteRecipeUseCase: VoteContestRecipeUseCase,
    private val exceptionHandlerFactory: FlavorMakerExceptionHandlerFactory,
    private val hideMealPlanUseCase: ShouldHideMealPlanUseCase,
    private val checkNotificationPermissionUseCase: CheckNotificationPermissionUseCase,
    private val loyaltyActivityFacade: ILoyaltyActivityFacade,
    private val mealPlanFacade: MealPlanFacade,
    private val toggleHasReachedLimitForShareRecipeVideoPreferenceUseCase:
    ToggleHasReachedLimitForShareRecipeVideoPreferenceUseCase,
    crashReport: CrashReport
) : ConnectionAwareViewModel(dispatcherMap, crashReport, navigation) {

    // Evaluated once at construction, so a later change in the use case's answer does not reach
    // this LiveData; launchSaveRecipe and navigateToSaveRecipe call the use case again instead.
    private val _hideMealPlan = MutableLiveData(hideMealPlanUseCase())

    // Drives the shopping list spinner and is also a source of _addAllItemsIsEnabled, which
    // forwards each change to the facade as sync started or ended.
    val _shoppingListProgressIsVisible = MutableLiveData(false)

    val _loadingVoteButton = MutableLiveData(false)
    // Seeded from whether the candidate recipe was already voted; the vote coroutine later posts
    // true after a vote completes.
    val _enabledVoteButton = MutableLiveData(voteRecipeUseCase.isAlreadyVoted(contestRecipe?.recipe?.id ?: ""))

    val _buttonText = MutableLiveData("")

    val _hasReachedLimit = MutableLiveData<Boolean>()
    private val _iMadeItProgressIsVisible = MutableLiveData(false)

    private val _isRecipeOnList = MutableLiveData<Boolean>()

    private var _userLoggedInLoyalty = MutableLiveData<Boolean>()
    val userLoggedInLoyalty: LiveData<Boolean> = _userLoggedInLoyalty

    // Taken from the contest that voteRecipeUseCase links to the base recipe, falling back to an
    // empty title when there is no contest or state.
    val competitionName = voteRecipeUseCase.getContest(recipe)?.currentContestState?.title ?: ""

    // Prefers the candidate's own author, otherwise searches active contests for one containing
    // this recipe and then the person listing the recipe id; getContestByRecipe runs separately
    // for the name and the image.
    val authorName: String = contestRecipe?.authorName
        ?: getContestByRecipe()?.let { findPersonByContest(it) }?.title ?: ""
    val authorImage: String = contestRecipe?.authorImage
        ?: getContestByRecipe()?.let { findPersonByContest(it) }?.image ?: ""

    // The let result is never null, so the elvis applies only when contestRecipe is null. With a
    // candidate, a missing contest gives null != 1, which is true, so the section shows; without
    // one, it shows only if some contest not in state 1 contains the recipe.
    val showCompetition: Boolean = contestRecipe?.let { voteRecipeUseCase.getContest(it)?.resolveCurrentContestState() != 1 }
        ?: (isRecipeBeingPartOfContest())

    // True only for a candidate whose contest resolves to state 2; no candidate or no contest
    // gives false.
    private val isCompetitionOn: Boolean = contestRecipe?.let {
        voteRecipeUseCase.getContest(it)?.resolveCurrentContestState() == 2
    } ?: false

    // The first source only relays progress visibility to the facade and emits nothing; the
    // enabled value comes solely from the facade's sync flag, inverted. MediatorLiveData runs
    // source callbacks only while it is observed, so the facade hears about progress only while
    // the view observes addAllItemsIsEnabled.
    private val _addAllItemsIsEnabled = object : MediatorLiveData<Boolean>() {
        init {
            addSource(_shoppingListProgressIsVisible) { isVisible ->
                if (isVisible) {
                    recipeDetailsFacade.onShoppingListSyncStarted()
                } else {
                    recipeDetailsFacade.onShoppingListSyncEnded()
                }
            }
            addSource(recipeDetailsFacade.shoppingListSyncInProgress) { syncInProgress ->
                postValue(!syncInProgress)
            }
        }
    }

    // Declared before shoppingList and the mapped fields, so the detailedRecipe getter they use
    // already returns this instance during construction.
    private val _detailedRecipe = MutableLiveData<DetailedRecipe>()

    val onGenericError: LiveData<Any> = recipeDetailsFacade.onGenericError
    val onNetworkError: LiveData<Any> = recipeDetailsFacade.onNetworkError

    // Each mapped field emits once per posted DetailedRecipe; nothing emits before
    // loadRecipeDetails succeeds.
    val imageUrl: LiveData<String?> = _detailedRecipe.map { it.imageUrl }
    val title: LiveData<String?> = _detailedRecipe.map { it.title }
    val description: LiveData<String?> = _detailedRecipe.map { it.description }
    val ingredients: LiveData<List<DetailedRecipe.Ingredient>?> = _detailedRecipe.map { it.ingredients }
    val nutritionInformation: LiveData<NutritionInformation?> = _detailedRecipe.map { it.nutritionInformation }
    val instructions: LiveData<List<String>?> = _detailedRecipe.map { it.instructions }
    val quickFacts: LiveData<QuickFacts> = _detailedRecipe.map { it.quickFacts }
    val servings: LiveData<Int?> = _detailedRecipe.map { it.servings }

    // The save icon is on when the recipe is a favorite or in any collection. Each favorite
    // emission switches to a fresh isInCollection stream and ORs the two values.
    val recipeIsSaved = recipeRepository.observeFavoriteStatusFor(recipe.id)
        .switchMap positiveCheck@{ isPositiveCheck ->
            recipeRepository.isInCollection(recipe.id)
                .map { isInCollection -> isPositiveCheck || isInCollection }
        }

    // Re-subscribes to the repository's list for each newly loaded recipe id.
    val shoppingList = detailedRecipe.switchMap { recipe ->
        shoppingListRepository.observeByRecipeId(recipe.id)
    }

    // Converts each ingredient to a shopping list item with createItemFor and requires all of them
    // in the list. Null ingredients give false. A null list makes each lookup false, yet an empty
    // ingredient list gives true because all() on no items is true.
    val allIngredientsAreInShoppingList = shoppingList.switchMap { shoppingList ->
        ingredients.map { ingredientList -> ingredientList?.map { shoppingListRepository.createItemFor(it) } }
            .map { items -> items?.all { shoppingList?.contains(it) == true } ?: false }
    }

    // Caches for the toggle mediator below, so each source callback can see the other's latest
    // value.
    private var allIngredientsStatus = false
    private var syncProgressStatus = false

    // Holds back ingredient status changes while a sync runs, then emits the cached status when
    // the sync ends. Example: sync starts, status turns true and is only cached, sync ends and
    // true is posted at that point.
    private val _toggleAllIngredientsButtonStatus = MediatorLiveData<Boolean>().apply {
        addSource(allIngredientsAreInShoppingList) { status ->
            allIngredientsStatus = status
            if (!syncProgressStatus) {
                postValue(status)
            }
        }
        addSource(recipeDetailsFacade.shoppingListSyncInProgress) { inProgress ->
            syncProgressStatus = inProgress
            if (!inProgress) {
                postValue(allIngredientsStatus)
            }
        }
    }

    var _userLoggedIn: MutableLiveData<Boolean> = MutableLiveData()
    val userLoggedIn: LiveData<Boolean> = _userLoggedIn

    // Registered with observeForever in init and removed in onCleared; each meal plan addition
    // reloads the details.
    private val recipeAddedToMealPlanObserver = Observer<Any?> {
        performRequestSafely(block = { loadRecipeDetails() })
    }

    private val _shareRecipe = MutableLiveData<String>()
    private val _onLoyaltyShareError = SingleLiveEvent<Unit>()

    // Loyalty and meal plan events are passed through from their facades unchanged.
    val onLoyaltyLimitReached = loyaltyActivityFacade.onLimitReached
    val onLoyaltyLimitReachedAction = loyaltyActivityFacade.onLimitReachedAction
    val onLoyaltyPointsEarned = loyaltyActivityFacade.onPointsEarnedData
    val onRecipeAddedToMealPlanClubHouse = mealPlanFacade.onRecipeAddedToMealPlanClubHouse

    // syncLoyaltyStatus and the observer registration rely on fields declared above this block;
    // properties declared below it are not yet initialized while it runs.
    init {
        syncShoppingLists()
        syncLoyaltyStatus()
        analyticsLogger.logEvent(VIEW_RECIPE_DETAILS, RECIPE_ID to recipe.id)

        saveRecipeMediator.actionRecipeAddedToMealPlan
            .observeForever(recipeAddedToMealPlanObserver)
    }

    // Ignores the context and shares with the FAB share type.
    val shareButtonBehavior: ContextAwareButtonBehavior = object : ContextAwareButtonBehavior {
        override fun onButtonClicked(context: Context) {
            onShareRecipeFabButtonClicked()
        }
    }

    // Does nothing without a candidate or when its contest cannot be found; in that case the
    // loading state is never shown.
    val voteButtonBehavior: ContextAwareButtonBehavior = object : ContextAwareButtonBehavior {
        @SuppressLint("StringFormatInvalid")
        override fun onButtonClicked(context: Context) {
            contestRecipe?.let { candidate ->
                val voteExceptionHandler: FlavorMakerExceptionHandler =
                    exceptionHandlerFactory.createExceptionHandler { cause ->
                        _loadingVoteButton.postValue(false)
                        handleError(cause)
                    }
                val contest = voteRecipeUseCase.getContest(candidate) ?: return
                _loadingVoteButton.postValue(true)
                viewModelScope.launch(voteExceptionHandler) {
                    // Passes a lambda that navigates to the share competition screen; when it runs
                    // is up to the use case. After the vote the button is enabled, loading is
                    // cleared and the label is rebuilt.
                    voteRecipeUseCase(candidate) { navigation.navigateToShareCompetition(contest, candidate) }
                    _enabledVoteButton.postValue(true)
                    _loadingVoteButton.postValue(false)
                    initiateVoteButton(context)
                }
            }
        }
    }

    // Skips items the list already contains, so repeated adds do not duplicate entries; if all are
    // present, an empty list is passed on.
    suspend fun addItemCollectionTo(shoppingList: ShoppingList, itemCollection: List<ShoppingList.Item>) {
        val list = itemCollection.filter { !shoppingList.contains(it) }
        shoppingListRepository.addItemsTo(shoppingList, list)
    }

    fun findPersonByContest(contest: Contest): Person? {
        return findPersonByRecipe(contest.persons, recipe.id)
    }

    // Returns the first person in list order whose recipes include the id, or null.
    fun findPersonByRecipe(personList: List<Person>, recipeId: String): Person? {
        return personList.find { person ->
            person.recipes.contains(recipeId)
        }
    }

    // These getters return the same underlying LiveData on every access.
    val actionShowCollectionCreatedMessage: LiveData<Any?> get() {

        return saveRecipeMediator.actionCollectionCreatedCallback
    }

    val actionShowContestNotActiveError: LiveData<Any> get() {

        return recipeDetailsFacade.contestNotActiveError
    }

    val actionShowRecipeAddedToCollectionMessage: LiveData<Any?> get() {

        return saveRecipeMediator.actionRecipeAddedToCollection
    }

    val actionShowRecipeAddedToMealPlan: LiveData<Any?> get() {

        return saveRecipeMediator.actionRecipeAddedToMealPlan
    }

    val addAllItemsIsEnabled: LiveData<Boolean> get() {

        return _addAllItemsIsEnabled
    }

    val detailedRecipe: LiveData<DetailedRecipe> get() {

        return _detailedRecipe
    }

    val enabledVoteButton: LiveData<Boolean> get() {

        return _enabledVoteButton
    }

    val hasReachedLimit: LiveData<Boolean> get() {

        return _hasReachedLimit
    }

    // Read from the use case on each access rather than observed, so callers see the current flag
    // after toggleHasReachedLimitForShareVideoFlag.
    val hasReachedLimitForShareVideo: Boolean get() {

        return toggleHasReachedLimitForShareRecipeVideoPreferenceUseCase.hasReachedLimit
    }

    val hideMealPlan: LiveData<Boolean> get() {

        return _hideMealPlan
    }

    val iMadeItProgressIsVisible: LiveData<Boolean> get() {

        return _iMadeItProgressIsVisible
    }

    val loadingVoteButton: LiveData<Boolean> get() {

        return _loadingVoteButton
    }

    val shareRecipe: LiveData<String> get() {

        return _shareRecipe
    }

    val shoppingListProgressIsVisible: LiveData<Boolean> get() {

        return _shoppingListProgressIsVisible
    }

    val toggleAllIngredientsButtonStatus: LiveData<Boolean> get() {

        return _toggleAllIngredientsButtonStatus
    }

    val onLoyaltyShareError: LiveData<Unit> get() {

        return _onLoyaltyShareError
    }

    val buttonText: LiveData<String> get() {

        return _buttonText
    }

    fun isRecipeOnList(): LiveData<Boolean> {

        return _isRecipeOnList
    }

    // Skips contests whose state resolves to 1 and returns the first remaining one, in repository
    // order, holding a recipe with this id; the return inside forEach exits the whole function.
    fun getContestByRecipe(): Contest? {
        contestRepository.contests
            .filterNot { it.resolveCurrentContestState() == 1 }
            .forEach { contest ->
                contest.recipes.forEach { recipeInvoked ->
                    if (recipe.id == recipeInvoked.id) {
                        return contest
                    }
                }
            }
        return null
    }

    // Any cause other than the two named ones is reported as a generic error.
    fun handleError(cause: Cause) {
        when (cause) {
            Cause.NO_INTERNET -> recipeDetailsFacade.onNetworkError()
            Cause.CONTEST_NOT_ACTIVE -> recipeDetailsFacade.onContestNotActiveError()
            else -> recipeDetailsFacade.onGenericError()
        }
    }

    // Returns null and posts nothing when there is no candidate. With a vote, the label is the
    // formatted percentage or the raw count, depending on the contest's voting type. A missing
    // contest or a null count falls back to the plain vote label.
    @SuppressLint("StringFormatInvalid")
    fun initiateVoteButton(context: Context): Unit? = contestRecipe?.let { contestRecipeInvoked ->
        var buttonTextValue: String? = null

        if (voteRecipeUseCase.containsVote(contestRecipeInvoked)) {
            voteRecipeUseCase.getContest(contestRecipeInvoked)?.let { contest ->
                buttonTextValue = when (contest.votingType) {
                    VotingType.PERCENTAGE -> context.getString(
                        com.melvero.flavormakers.R.string.recipe_simple_percentage,
                        contestRecipeInvoked.percentage
                    )
                    VotingType.COUNT -> contestRecipeInvoked.count
                }
            }
            if (buttonTextValue == null)
                buttonTextValue = context.getString(com.melvero.flavormakers.R.string.competition_vote)
        } else {
            buttonTextValue = context.getString(com.melvero.flavormakers.R.string.competition_vote)
        }

        _buttonText.postValue(buttonTextValue)
    }

    fun isClubHouse() = FlavorVersionManager.isClubHouse()

    fun isCompetitionOn(): Boolean {

        return isCompetitionOn
    }

    fun isRecipeBeingPartOfContest(): Boolean {

        return getContestByRecipe() != null
    }

    // The login check runs on the io dispatcher. The details-based recipe is preferred once
    // loaded, otherwise the constructor recipe is used. Example: isLoginNeeded false with a
    // logged-out user still opens the save screen, with addToMealPlan false.
    fun launchSaveRecipe(isLoginNeeded: Boolean) {
        viewModelScope.launch {
            val userIsLoggedIn = withContext(dispatcherMap.io) { authenticationRepository.userIsLoggedIn() }
            val recipeToSave = _detailedRecipe.value?.asRecipe() ?: recipe

            if (isLoginNeeded && !userIsLoggedIn) {
                navigation.navigateToJoinFlavorMaker()
                // Starts waiting so that logging in on the join screen leads straight on to the
                // save screen.
                listenToAuthentication()
            } else
                navigation.navigateToSaveRecipe(
                    addToMealPlan = userIsLoggedIn && !hideMealPlanUseCase(),
                    recipe = recipeToSave,
                    fromMealPlan = false
                )
        }
    }

    private var authenticationJob: Job? = null

    // Replaces any earlier listener, waits for the first logged-in emission and navigates once.
    fun listenToAuthentication() {
        // Cancelling the previous job prevents two listeners from each navigating after a single
        // login.
        authenticationJob?.cancel()
        authenticationJob = viewModelScope.launch {
            authenticationRepository.userLoggedState
                .first { isLoggedIn -> isLoggedIn }
            navigateToSaveRecipe()
        }
    }

    // Gift set analytics fire on every call, including retries and reloads from the meal plan
    // observer. A null result throws, and the caller's performRequestSafely receives the
    // exception.
    suspend fun loadRecipeDetails() {
        if (comingFromGiftSet) {
            sendGiftSetAnalytics(GIFT_SET_EXCLUSIVE_RECIPE_DETAILS, GIFT_SET_RECIPE_DETAILS)
        }

        val recipeFromRepository = recipeRepository.getDetailedBy(recipe.id)
            ?: throw NoSuchElementException("Cannot load recipe: ${recipe.id}")

        // postValue is used because callers may run this off the main thread.
        _detailedRecipe.postValue(recipeFromRepository)
    }

    fun navigateToSaveRecipe() {
        navigation.dismissPreviousLoginDialogIfNeeded()

        // Uses the constructor recipe, not the loaded details, and assumes the user is now logged
        // in, so only the meal plan hide rule decides addToMealPlan.
        navigation.navigateToSaveRecipe(
            addToMealPlan = !hideMealPlanUseCase(),
            recipe = recipe,
            fromMealPlan = false
        )
    }

    // Unlike saving, adding to the meal plan requires login.
    fun onAddToMealPlanButtonClicked() {
        if (comingFromGiftSet) {
            sendGiftSetAnalytics(GIFT_SET_EXCLUSIVE_RECIPE_MEAL_PLAN_ADD, GIFT_SET_RECIPE_MEAL_PLAN_ADD)
        }
        analyticsLogger.logEvent(MEAL_PLAN_RECIPE_ADD, RECIPE_ID to recipe.id)

        launchSaveRecipe(true)
    }

    override fun onCancel() {
        navigation.popBackStack()
    }

    override fun onCleared() {
        // Pairs with observeForever in init; without this removal the mediator would keep calling
        // into a cleared ViewModel.
        saveRecipeMediator.actionRecipeAddedToMealPlan.removeObserver(recipeAddedToMealPlanObserver)
        super.onCleared()
    }

    // Returns null when the recipe has no contest or the contest has no id.
    fun onContestLinkPressed(): Unit? =
        voteRecipeUseCase.getContest(recipe)?.id?.let { contestId ->
            navigation.navigateToCompetition(contestId)
        }

    // The spinner is shown before the request and hidden on both outcomes. On success the id is
    // also persisted locally, so syncLoyaltyStatus keeps reporting the recipe as made.
    fun onIMadeItButtonClicked() {
        _iMadeItProgressIsVisible.postValue(true)
        performRequestSafely(
            onSuccess = {
                _iMadeItProgressIsVisible.postValue(false)
                _isRecipeOnList.postValue(true)
                saveLocallyRecipe(recipe.id)
            },
            onError = { _ ->
                _iMadeItProgressIsVisible.postValue(false)
                recipeDetailsFacade.onGenericError()
            },
            block = {
                loyaltyActivityFacade.sendActivity(
                    LoyaltyActivityName.I_MADE_IT,
                    recipe.id,
                    null,
                    null,
                    null,
                    null,
                    { syncLoyaltyStatus() }
                )
            }
        )
    }

    // Retry only reloads details; it does not repeat the shopping list sync.
    override fun onRetry() {
        performRequestSafely(
            block = ::loadRecipeDetails
        )
    }

    fun onSaveButtonClicked() {
        if (comingFromGiftSet) {
            sendGiftSetAnalytics(GIFT_SET_EXCLUSIVE_RECIPE_BOOKMARK, GIFT_SET_RECIPE_BOOKMARK)
        }
        analyticsLogger.logEvent(BOOKMARK_RECIPE)

        launchSaveRecipe(false)
    }

    // The preference flag is cleared before navigating, so the permission prompt appears at most
    // once until something sets the flag again.
    fun onScrolled(scrolledPercent: Int) {
        val needToAskNotificationFromRecipes = checkNotificationPermissionUseCase(
            scrolledPercent,
            preferences.shouldAskNotificationPermissionOnRecipes
        )

        if (needToAskNotificationFromRecipes) {
            preferences.shouldAskNotificationPermissionOnRecipes = false
            navigation.navigateToAskNotificationsPermission(
                source = NotificationsModalSourceSettings.RECIPES
            )
        }
    }

    // Gift set analytics are logged even when offline, before the connectivity check.
    fun onShareRecipe(type: ShareType) {
        val detailedRecipe = _detailedRecipe.value?.asRecipe()
            ?: recipe

        if (comingFromGiftSet) {
            sendGiftSetAnalytics(GIFT_SET_EXCLUSIVE_RECIPE_SHARE, GIFT_SET_RECIPE_SHARE)
        }

        if (networkStateObservable.isConnected()) {
            val recipeUrl = deepLinkGenerator.getRecipeUrl(detailedRecipe)
            // Assigned with value, which LiveData allows only on the main thread, so this must be
            // called from the UI thread.
            _shareRecipe.value = recipeUrl

            sendShareRecipeLoyaltyActivity(type, recipeUrl)
        } else {
            recipeDetailsFacade.onNetworkError()
        }
    }

    fun onShareRecipeButtonClicked() {
        onShareRecipe(RECIPE_SHARE)
    }

    fun onShareRecipeFabButtonClicked() {
        onShareRecipe(RECIPE_SHARE_FAB)
    }

    // Runs on the io dispatcher. It prefers the stored list for the recipe, otherwise builds one
    // from the loaded details, and exits quietly if neither exists yet.
    fun onToggleShoppingListStatusForAllButtonClicked(): Job = viewModelScope.launch(dispatcherMap.io) {
        val list = shoppingListRepository.getByRecipeId(recipe.id)
            ?: detailedRecipe.value?.let { shoppingListRepository.createShoppingListFor(it) }
            ?: return@launch
        toggleAllIngredientsStatusOn(list)
    }

    // The collection returned by the preference is changed and then assigned back so that the
    // preference setter runs.
    fun saveLocallyRecipe(recipeId: String) {
        val ids = preferences.madeItRecipesIds.apply {
            add(recipeId)
        }
        preferences.madeItRecipesIds = ids
    }

    fun sendGiftSetAnalytics(giftSetEvent: Event, fallbackEvent: Event) {
        // Only an explicit true logs the exclusive gift set event; null and false both log the
        // fallback.
        when (recipe.isExclusiveContent) {
            null -> analyticsLogger.logEvent(
                event = fallbackEvent,
                RECIPE_ID to recipe.id
            )
            true -> analyticsLogger.logEvent(
                event = giftSetEvent,
                RECIPE_ID to recipe.id
            )
            false -> analyticsLogger.logEvent(
                event = fallbackEvent,
                RECIPE_ID to recipe.id
            )
        }
    }

    fun sendShareRecipeLoyaltyActivity(shareType: ShareType, url: String) {
        // In ClubHouse builds the request does nothing and so succeeds. Failures other than no
        // internet raise a one-shot loyalty share error instead of the generic error.
        syncStateFacade.makeRequest(
            request = {
                if (!isClubHouse()) {
                    loyaltyActivityFacade.sendActivity(
                        LoyaltyActivityName.SHARE_RECIPE_VIDEO,
                        recipe.id,
                        null,
                        null,
                        shareType,
                        url
                    )
                }
            },
            onError = { cause ->
                when (cause) {
                    Cause.NO_INTERNET -> recipeDetailsFacade.onNetworkError()
                    else -> _onLoyaltyShareError.postValue(Unit)
                }
            },
            onSuccess = {}
        )
    }

    // Preference values post immediately; the login state is fetched in a coroutine and arrives
    // later.
    fun syncLoyaltyStatus() {
        _hasReachedLimit.postValue(preferences.hasIMadeItLimitReached)
        _isRecipeOnList.postValue(preferences.madeItRecipesIds.contains(recipe.id))
        viewModelScope.launch { _userLoggedInLoyalty.postValue(authenticationRepository.userIsLoggedIn()) }
    }

    // Details load after syncAll whether it fails or succeeds, so the screen still fills in when
    // the sync cannot complete.
    fun syncShoppingLists() {

        syncStateFacade.makeRequest(
            cancelOnUserLogout = true,
            request = shoppingListRepository::syncAll,
            onError = {
                performRequestSafely(block = ::loadRecipeDetails)
            },
            onSuccess = {
                performRequestSafely(block = ::loadRecipeDetails)
            }
        )
    }

    suspend fun toggleAllIngredientsStatusOn(shoppingList: ShoppingList) {
        // Returns before showing the spinner when ingredients have not loaded.
        val items = ingredients.value ?: return
        _shoppingListProgressIsVisible.postValue(true)
        val itemCollection = items.map { ingredient ->
            shoppingListRepository.createItemFor(ingredient)
        }

        // Uses the toggle's last emitted value, and null counts as not all added. Example: with no
        // value yet, the add branch runs.
        val areAllIngredientsAdded = _toggleAllIngredientsButtonStatus.value == true
        if (areAllIngredientsAdded) {
            // The request lambda receives the facade's network-forbidden flag and passes it to the
            // removal. Every callback hides the spinner.
            syncStateFacade.makeRequest(
                request = { isNetworkForbidden ->
                    shoppingListRepository.removeAllRemoteListItems(shoppingList, isNetworkForbidden)
                },
                onError = { cause ->
                    _shoppingListProgressIsVisible.postValue(false)
                    handleError(cause)
                },
                onSuccess = {
                    analyticsLogger.logEvent(REMOVE_ALL_ITEMS_FROM_SHOPPING_LIST)
                    _shoppingListProgressIsVisible.postValue(false)
                }
            )
        } else {
            analyticsLogger.logEvent(ADD_ALL_ITEMS_TO_SHOPPING_LIST)
            // Missing items are added locally first, then syncAll pushes them; the spinner stays
            // until that request finishes.
            addItemCollectionTo(shoppingList, itemCollection)
            syncStateFacade.makeRequest(
                cancelOnUserLogout = true,
                request = shoppingListRepository::syncAll,
                onError = { cause ->
                    _shoppingListProgressIsVisible.postValue(false)
                    handleError(cause)
                },
                onSuccess = {
                    _shoppingListProgressIsVisible.postValue(false)
                }
            )
        }
    }

    // Flips the stored flag that hasReachedLimitForShareVideo reads.
    fun toggleHasReachedLimitForShareVideoFlag() {
        toggleHasReachedLimitForShareRecipeVideoPreferenceUseCase()
    }
}
