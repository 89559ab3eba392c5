/*
 * Backs a feed component that opens VR content: on creation it loads the component's content,
 * which is used only to fill the analytics event sent on a click. The progress-button behavior
 * fetches VR experiences and routes either to a list screen or straight to a player. One state
 * LiveData drives both the button's enabled flag and its spinner. Each click sets that state to
 * loading, then restores the initial state whether the fetch succeeds or fails.
 */
package com.melvero.flavormakers.features.feed.components.vr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.domain.model.VrComponentContent
import com.melvero.flavormakers.domain.repository.IVideoRepository
import com.melvero.flavormakers.domain.usecases.LoadVrComponentContentUseCase
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.features.feed.inspiration.FeedComponentFacade
import com.melvero.flavormakers.tools.FlavorMakerExceptionHandlerFactory
import com.melvero.flavormakers.tools.ProgressButtonBehavior
import kotlinx.coroutines.launch

class VrComponentViewModel(
    private val feedId: String,
    private val componentId: String,
    private val videoRepository: IVideoRepository,
    private val facade: FeedComponentFacade,
    private val loadVrComponentContentUseCase: LoadVrComponentContentUseCase,
    private val navigation: VrComponentNavigation,
    private val exceptionHandlerFactory: FlavorMakerExceptionHandlerFactory,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    private val stateLiveData = MutableLiveData(VrComponentState.initialState())
    /**
     * Null until the launched load completes; a click before then skips the analytics event but
     * still fetches experiences.
     */
    var content: VrComponentContent? = null

    init {
        loadContent()
    }

    fun loadContent() {
        viewModelScope.launch {
            content = loadVrComponentContentUseCase.execute(feedId, componentId)
        }
    }

    val vrExperienceProgressButtonBehavior = object : ProgressButtonBehavior {

        // Each read of this getter builds a new mapping of stateLiveData rather than returning a
        // stored instance.
        override val buttonIsEnabled: LiveData<Boolean>
            get() = stateLiveData.map { it.buttonIsEnabled }

        override val progressIsVisible: LiveData<Boolean>
            get() = stateLiveData.map { it.isLoading }

        override fun onButtonClicked() {
            content?.let { content ->
                analyticsLogger.logEvent(AnalyticsLogger.Event.DYNAMIC_VR,
                    AnalyticsLogger.ParameterName.SECTION to content.section,
                    AnalyticsLogger.ParameterName.SCREEN_TITLE to content.feedTitle,
                    AnalyticsLogger.ParameterName.LAST_UPDATED to content.lastUpdated
                )
            }

            // Runs only if the launched coroutine fails. Resetting the state here re-enables the
            // button, because the reset after the `when` is never reached on that path.
            val exceptionHandler = exceptionHandlerFactory.createExceptionHandler { cause ->
                if (cause == Cause.NO_INTERNET) {
                    facade.onNetworkError()
                } else {
                    facade.onGenericError()
                }

                stateLiveData.value = VrComponentState.initialState()
            }

            viewModelScope.launch(exceptionHandler) {
                stateLiveData.value = VrComponentState.loading()

                val experiences = videoRepository.getVr()
                // With three experiences the list screen opens, and with one the player opens
                // directly. A null or empty result navigates nowhere and only resets the state.
                when {
                    (experiences?.size ?: 0) > 1 -> navigation.navigateToVrExperiences(experiences!!)
                    (experiences?.size ?: 0) == 1 ->
                        experiences?.firstOrNull()?.let { navigation.navigateToVrPlayer(it) }
                }

                stateLiveData.value = VrComponentState.initialState()
            }
        }

    }

}
