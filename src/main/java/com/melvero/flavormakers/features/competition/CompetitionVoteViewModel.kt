/*
 * Backs a contest voting screen. It first resolves the contest for contestId from the repository
 * cache, falling back to a remote refresh, and signals readiness through
 * isLoadingContestCompleted. After that, fetchContestData merges vote totals with the contest's
 * recipes into RecipeCandidate items and publishes them as LiveData. Voting, sharing, rules
 * navigation and fetchContestData all read currentContest, so they depend on that first load
 * having succeeded. Retry and cancel events from the connectivity facade are observed forever from
 * init and unregistered in onCleared.
 */
package com.melvero.flavormakers.features.competition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.FlavorMakerAnalyticsLogger
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.connectivity.ConnectivityFacade
import com.melvero.flavormakers.connectivity.NetworkStateObservable
import com.melvero.flavormakers.data.source.remote.mccormick.response.VoteResponse
import com.melvero.flavormakers.deeplink.DeepLinkGenerator
import com.melvero.flavormakers.domain.model.Contest
import com.melvero.flavormakers.domain.model.Person
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.repository.ContestRepository
import com.melvero.flavormakers.extensions.isNotNullNorBlank
import com.melvero.flavormakers.tools.FlavorMakerExceptionHandlerFactory
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CompetitionVoteViewModel(
    private val contestId: String,
    private val contestRepository: ContestRepository,
    private val navigation: CompetitionNavigation,
    private val analyticsLogger: FlavorMakerAnalyticsLogger,
    private val connectivityFacade: ConnectivityFacade,
    private val screenTransitionDuration: Long,
    private val competitionFacade: CompetitionFacade,
    private val exceptionHandlerFactory: FlavorMakerExceptionHandlerFactory,
    private val networkStateObservable: NetworkStateObservable,
    private val deepLinkGenerator: DeepLinkGenerator,
    private val voteRecipeUseCase: VoteContestRecipeUseCase
) : ViewModel() {

    /**
     * Posted false at the start of every load and true only once currentContest has been assigned;
     * the failure paths leave it false.
     */
    private val _isLoadingContestCompleted = MutableLiveData<Boolean>()
    private val _isLoadingPage = MutableLiveData(true)
    private val _recipesCandidateLiveData = MutableLiveData<List<RecipeCandidate>>()
    private val _recipesCandidateScrollToLiveData = MutableLiveData<Int>()
    private val _revealVotesLiveData = MutableLiveData<Boolean>()
    private val _contestLiveData = MutableLiveData<Contest>()
    private val _actionShareError = MutableLiveData<Any>()
    private val _actionOnShareButtonClicked = MutableLiveData<ShareButtonContent>()
    val isLoadingContestCompleted: LiveData<Boolean> = _isLoadingContestCompleted
    val isLoadingPage: LiveData<Boolean> = _isLoadingPage
    val recipesCandidateLiveData: LiveData<List<RecipeCandidate>> = _recipesCandidateLiveData
    val recipesCandidateScrollToLiveData: LiveData<Int> = _recipesCandidateScrollToLiveData
    val revealVotesLiveData: LiveData<Boolean> = _revealVotesLiveData
    val contestLiveData: LiveData<Contest> = _contestLiveData
    /**
     * Reading this before a successful load throws UninitializedPropertyAccessException.
     */
    lateinit var currentContest: Contest
    val actionShowGenericError: LiveData<Any>
        get() = competitionFacade.genericErrorEvent
    val actionShowContestNotActiveError: LiveData<Any>
        get() = competitionFacade.contestNotActiveError
    val actionNoNetwork: LiveData<Any>
        get() = competitionFacade.networkErrorEvent
    val actionOnShareButtonClicked: LiveData<ShareButtonContent>
        get() = _actionOnShareButtonClicked
    val actionShareError: LiveData<Any>
        get() = _actionShareError

    /**
     * Reruns the cache-then-network contest load each time the connectivity facade emits a retry.
     */
    private val retryObserver: Observer<Any> = Observer {
        loadCurrentContestSafely()
    }
    private val cancelObserver: Observer<Any> = Observer {
        navigation.popBackStack()
    }

    /**
     * Drops recipes whose id or title fails isNotNullNorBlank, then matches each remaining recipe
     * to its vote entry by recipeId and to its author among the contest persons. A recipe with no
     * vote entry gets count "0" and rawPercentage 0.0, and one with no author gets empty image and
     * name strings. The result keeps the contest's recipe order.
     */
    fun buildRecipeCandidateList(response: VoteResponse): List<RecipeCandidate> {
        return currentContest.recipes
            .filter { recipe ->
                recipe.id.isNotNullNorBlank() &&
                        recipe.title.isNotNullNorBlank()
            }
            .map { recipeContest ->
                val recipeVote = response.recipes.firstOrNull { recipeContest.id == it.recipeId }
                // The non-null assertion relies on the filter above having rejected recipes with a
                // null id.
                val person = findPersonByRecipe(currentContest.persons, recipeContest.id!!)
                RecipeCandidate(
                    recipe = Recipe(
                        id = recipeContest.id,
                        title = recipeContest.title,
                        description = recipeContest.description,
                        imageUrl = recipeContest.mobileImage,
                        url = recipeContest.customUrl,
                        category = recipeContest.category
                    ),
                    authorImage = person?.image ?: "",
                    authorName = person?.title ?: "",
                    count = recipeVote?.count?.toString() ?: "0",
                    rawPercentage = recipeVote?.percentage ?: 0.0,
                    userVoted = response.userVotedRecipeIds.contains(recipeContest.id)
                )
            }
    }

    fun fetchContestData() {
        // On failure, NO_INTERNET leads to the no-internet screen and any other cause leads to the
        // error screen; the page spinner is cleared in both cases.
        val exceptionHandler = exceptionHandlerFactory.createExceptionHandler {
            when (it) {
                Cause.NO_INTERNET -> navigation.navigateToNoInternet()
                else -> navigation.navigateToError()
            }
            _isLoadingPage.postValue(false)
        }

        viewModelScope.launch(exceptionHandler) {
            _isLoadingPage.postValue(true)

            // The fetch and the transition delay run concurrently, so results appear after the
            // longer of the two: a 200 ms fetch with a 500 ms transition shows results at about
            // 500 ms.
            val recipesCandidates = async { contestRepository.fetchVoteInfo(contestId) }
            val delay = async { delay(screenTransitionDuration) }

            // Let the screen transition finish before showing the results
            delay.await()

            // A failure in fetchVoteInfo reaches the exception handler of the enclosing launch
            // rather than returning here.
            val response = recipesCandidates.await()
            val recipesCandidateList = buildRecipeCandidateList(response)

            // Requires currentContest to be set, so this must run only after
            // isLoadingContestCompleted has turned true.
            _contestLiveData.postValue(currentContest)
            _revealVotesLiveData.postValue(recipesCandidateList.any { it.userVoted })
            _isLoadingPage.postValue(false)

            // The list is ranked by percentage only once the user has voted in at least one
            // recipe; otherwise the contest's order is posted unchanged.
            if (recipesCandidateList.any { it.userVoted }) {
                _recipesCandidateLiveData.postValue(recipesCandidateList.sortedByDescending { it.rawPercentage })
            } else {
                _recipesCandidateLiveData.postValue(recipesCandidateList)
            }
        }
    }

    /**
     * Refreshes the repository's contests and then searches the cache again. If the contest is
     * still absent, it navigates to the error screen and isLoadingContestCompleted stays false.
     */
    private fun fetchContestsFromAPIAndTryAgain() {
        val exceptionHandler = exceptionHandlerFactory.createExceptionHandler {
            when (it) {
                Cause.NO_INTERNET -> navigation.navigateToNoInternet()
                else -> navigation.navigateToError()
            }
        }
        viewModelScope.launch(exceptionHandler) {
            contestRepository.fetchContests()
            getContestFromCache()?.let {
                currentContest = it
                _isLoadingContestCompleted.postValue(true)
            } ?: run {
                navigation.navigateToError()
            }
        }
    }

    private fun findPersonByRecipe(personList: List<Person>, recipeId: String): Person? {
        // If several persons list the same recipe id, the first one in the list wins.
        return personList.firstOrNull { person -> person.recipes.contains(recipeId) }
    }

    fun getContestFromCache(): Contest? {
        return contestRepository.contests.firstOrNull { it.id == contestId }
    }

    fun goToRecipeDetail(recipeCandidate: RecipeCandidate) {
        navigation.navigateToRecipeDetails(recipeCandidate.recipe, recipeCandidate)
    }

    fun goToRules() {
        navigation.navigateToCompetitionRules(currentContest)
    }

    /**
     * A cache hit completes immediately; a miss starts the asynchronous network path, which
     * reports completion through the same LiveData.
     */
    fun loadCurrentContestSafely() {
        _isLoadingContestCompleted.postValue(false)
        getContestFromCache()?.let {
            currentContest = it
            _isLoadingContestCompleted.postValue(true)
        } ?: run {
            fetchContestsFromAPIAndTryAgain()
        }
    }

    override fun onCleared() {
        // These observers were added with observeForever, which is not lifecycle-bound, so they
        // must be removed here or the facade keeps calling into this cleared ViewModel.
        connectivityFacade.actionCancel.removeObserver(cancelObserver)
        connectivityFacade.actionRetry.removeObserver(retryObserver)
        super.onCleared()
    }

    fun onSharePressed() {
        // When offline, the share is skipped and competitionFacade's network-error event fires
        // instead.
        if (networkStateObservable.isConnected()) {
            shareSafely()
        } else {
            competitionFacade.onNetworkError()
        }
    }

    /**
     * Always ranks by percentage descending because it runs after a vote. After a 1000 ms pause it
     * posts the voted candidate's index for scrolling: with percentages 60, 40 and 10 and the vote
     * on the 40% recipe, index 1 is posted. If the candidate is absent from the list, the index is
     * -1 and nothing is posted.
     */
    fun populatedRecipeCandidatesList(
        response: VoteResponse,
        candidate: RecipeCandidate?
    ) {
        val sortedList = buildRecipeCandidateList(response).sortedByDescending { it.rawPercentage }

        _recipesCandidateLiveData.postValue(sortedList)
        if (candidate == null) return

        viewModelScope.launch {
            delay(1000)

            val index = sortedList.indexOfFirst { item ->
                item.recipe.id == candidate.recipe.id
            }

            if (index != -1) {
                _recipesCandidateScrollToLiveData.postValue(index)
            }
        }
    }

    /**
     * Any exception from link generation or from reading the contest's share fields is caught and
     * reported on actionShareError. The analytics event is logged only after the share content has
     * been published.
     */
    private fun shareSafely() {
        try {
            val contestUrl = deepLinkGenerator.getContestUrl(currentContest)

            // Uses setValue rather than postValue, so this must run on the main thread.
            _actionOnShareButtonClicked.value = ShareButtonContent(
                url = contestUrl,
                title = currentContest.shareSoftAsk.title
            )
            analyticsLogger.logEvent(
                AnalyticsLogger.Event.COMPETITION_SHARE_NOW,
                AnalyticsLogger.ParameterName.CONTEST_ID to currentContest.id,
                AnalyticsLogger.ParameterName.CONTEST_URL to contestUrl
            )

        } catch (ex: Exception) {
            ex.printStackTrace()
            _actionShareError.postValue(Unit)
        }
    }

    fun vote(
        recipeCandidate: RecipeCandidate,
        onLoadingButtonChanged: (Boolean) -> Unit
    ) {
        // Maps failures to facade events: NO_INTERNET to the network error, CONTEST_NOT_ACTIVE to
        // the not-active error, and anything else to the generic error. It also releases the
        // button's loading state.
        val exceptionHandler = exceptionHandlerFactory.createExceptionHandler {
            when (it) {
                Cause.NO_INTERNET -> competitionFacade.onNetworkError()
                Cause.CONTEST_NOT_ACTIVE -> competitionFacade.onContestNotActiveError()
                else -> competitionFacade.onGenericError()
            }
            onLoadingButtonChanged(false)
        }
        viewModelScope.launch(exceptionHandler) {
            onLoadingButtonChanged(true)
            // onFirstVote, when the use case invokes it, opens the share screen for the current
            // contest and the chosen candidate.
            val response = voteRecipeUseCase.invoke(
                recipeCandidate = recipeCandidate,
                onFirstVote = {
                    navigation.navigateToShareCompetition(currentContest, recipeCandidate)
                })
            // The response rebuilds and ranks the list, and the votes are then revealed. The
            // loading callback turns false only on this success path; the handler above covers
            // failures.
            populatedRecipeCandidatesList(response, recipeCandidate)
            _revealVotesLiveData.postValue(true)
            onLoadingButtonChanged(false)
        }
    }

    data class ShareButtonContent(
        val url: String,
        val title: String
    )

    /**
     * Placed after every property so that the two observers are already initialized when they are
     * registered; moving it above their declarations would register uninitialized values.
     */
    init {
        loadCurrentContestSafely()
        connectivityFacade.actionRetry.observeForever(retryObserver)
        connectivityFacade.actionCancel.observeForever(cancelObserver)
    }
}
