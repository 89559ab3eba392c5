/*
 * Loads the app's startup state by loading feature flags alongside the content. The content step
 * validates the configuration against the app version, fetches the main feed and stores its id,
 * and then fetches meal plan preferences for logged-in users.
 */
package com.melvero.flavormakers.domain.usecases

import android.util.Log
import com.melvero.flavormakers.data.source.remote.mccormick.error.InvalidAppVersionException
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.IConfigurationRepository
import com.melvero.flavormakers.domain.repository.IFeatureFlagRepository
import com.melvero.flavormakers.domain.repository.IFeedRepository
import com.melvero.flavormakers.domain.repository.IMealPlanPreferencesRepository
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.tools.Version
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class LoadInitialStateUseCase(
    private val appVersion: Version,
    private val configurationRepository: IConfigurationRepository,
    private val authenticationRepository: IAuthenticationRepository,
    private val mealPlanPreferencesRepository: IMealPlanPreferencesRepository,
    private val preferencesRepository: IPreferenceRepository,
    private val feedRepository: IFeedRepository,
    private val featureFlagRepository: IFeatureFlagRepository
) {
    /**
     * Both loads run concurrently inside coroutineScope, so an exception from either one cancels
     * the other and is passed on to the caller.
     */
    suspend operator fun invoke() = coroutineScope {
        listOf(
            async { loadContent() },
            async { featureFlagRepository.load() }
        ).awaitAll()
    }

    suspend fun loadContent() {
        val configuration = configurationRepository.getConfiguration(true)

        // An invalid configuration stops startup with InvalidAppVersionException, which carries
        // the configuration message or an empty string.
        if (configuration.isValidConfiguration(appVersion).not()) {
            throw InvalidAppVersionException(configuration.message.orEmpty())
        } else {
            // If there is no feed list, or no entry whose bundle is "main", the method returns
            // normally. No feed is fetched, no id is stored and no preferences are loaded.
            val mainFeedInfo = configuration
                .feedConfigurationList
                ?.firstOrNull { it.bundle == MAIN_FEED }
                ?: return

            feedRepository.getFeed(mainFeedInfo.id, mainFeedInfo.lastUpdated)
            // The id is stored only after getFeed returns without throwing.
            preferencesRepository.mainFeedId = mainFeedInfo.id
            if (authenticationRepository.userIsLoggedIn()) {
                // Preference failures are logged and swallowed, so they do not fail startup.
                try {
                    mealPlanPreferencesRepository.get()
                } catch (e: Exception) {
                    Log.e("appLog", "[LoadInitialStateUseCase] error when fetching meal plan preferences", e)
                }
            }
        }
    }

    companion object {
        private const val MAIN_FEED = "main"
    }
}
