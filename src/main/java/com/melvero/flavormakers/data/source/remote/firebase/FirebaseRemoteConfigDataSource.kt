/*
 * Backs the feature-flag contract with Firebase Remote Config and seeds in-app defaults from an
 * XML resource at construction. loadConfig fetches and activates remote values, and on any
 * exception it logs the error and returns false. The Boolean getters read their key directly, so
 * they return the resource default or the library's false until remote values are activated. The
 * four join texts come from Android string resources unless the join_fm_dynamic_label flag is on,
 * in which case the matching remote string replaces them. The two meal-plan activation texts use
 * the remote string first and fall back to a resource only when it is blank.
 */
package com.melvero.flavormakers.data.source.remote.firebase

import android.content.Context
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.melvero.flavormakers.R
import com.melvero.flavormakers.tools.AppLog
import kotlinx.coroutines.tasks.await

class FirebaseRemoteConfigDataSource(
    private val context: Context,
    defaultsResId: Int,
) : FeatureFlagRemoteDataSource {

    private val remoteConfig = Firebase.remoteConfig

    /**
     * The Task from setDefaultsAsync is not awaited, so the defaults take effect only once it
     * completes.
     */
    init {
        remoteConfig.apply {
            setDefaultsAsync(defaultsResId)
        }
    }

    /**
     * The awaited value is true only when fetched values were activated, so it can be false even
     * after a successful fetch that brought nothing new.
     */
    override suspend fun loadConfig(): Boolean {
        return try {
            remoteConfig.fetchAndActivate().await()
        } catch (exception: Exception) {
            AppLog.e(TAG, "error when loading firebase remote config", exception)
            false
        }
    }

    override fun getJoinFlavorMakerTitle(): String {
        val defaultValue = context.getString(R.string.join_flavor_maker_title_text)
        return defaultValue.ifDynamicFlagOnReturn(JOIN_FM_TITLE)
    }

    override fun getJoinFlavorMakerHeading(): String {
        val defaultValue = context.getString(R.string.join_flavor_maker_subtitle_text)
        return defaultValue.ifDynamicFlagOnReturn(JOIN_FM_HEADING)
    }

    override fun getJoinFlavorMakerBookmark(): String {
        val defaultValue = context.getString(R.string.join_flavor_maker_multiple_devices_text)
        return defaultValue.ifDynamicFlagOnReturn(JOIN_FM_BOOKMARK)
    }

    override fun getJoinFlavorMakerMealPlan(): String {
        val defaultValue = context.getString(R.string.join_flavor_maker_meal_plan_text)
        return defaultValue.ifDynamicFlagOnReturn(JOIN_FM_MEAL_PLAN)
    }

    override fun getShouldInstantAppHideRecipePreparation(): Boolean {
        return remoteConfig.getBoolean(APP_CLIP_HIDE_RECIPE_PREPARATION)
    }

    override fun getShouldDisplaySignWall(): Boolean {
        return remoteConfig.getBoolean(DISPLAY_SIGN_WALL)
    }

    override fun getShouldDisplayTabBarMealPlan(): Boolean {
        return remoteConfig.getBoolean(FEATURE_FLAG_TAB_BAR_MEAL_PLAN)
    }

    override fun getShouldHideMealPlan(): Boolean {
        return remoteConfig.getBoolean(FEATURE_FLAG_HIDE_MEAL_PLAN_FRENCH)
    }

    override fun getMealPlanActivationText(): String {
        // Trimming first makes a whitespace-only remote value, such as three spaces, count as
        // empty and fall back to the resource text.
        val result = remoteConfig.getString(MEAL_PLAN_ACTIVATION_TEXT).trim()

        if (result.isEmpty()) return context.getString(R.string.inspiration_meal_plan_preferences_logged_out_explanation_text)

        return result
    }

    override fun getMealPlanActivationButtonText(): String {
        val result = remoteConfig.getString(MEAL_PLAN_ACTIVATION_BUTTON_TEXT).trim()

        if (result.isEmpty()) return context.getString(R.string.inspiration_meal_plan_preferences_logged_out_action_button)

        return result
    }

    private fun getShouldDisplayDynamicDataOnJoinFlavorMaker() =
        remoteConfig.getBoolean(ENABLE_DYNAMIC_LABEL_JOIN_FM)

    /**
     * The receiver is the resource default; with the flag on it is ignored and the trimmed remote
     * string is returned as is, even when it is empty.
     */
    private fun String.ifDynamicFlagOnReturn(remoteDataId: String): String {
        if (getShouldDisplayDynamicDataOnJoinFlavorMaker()) {
            return remoteConfig.getString(remoteDataId).trim()
        }

        return this
    }

    /**
     * These keys must match the parameter names defined remotely and in the defaults resource
     * passed to the constructor.
     */
    private companion object {
        const val TAG = "FirebaseRemoteConfigDataSource"
        const val JOIN_FM_TITLE = "join_fm_title"
        const val JOIN_FM_HEADING = "join_fm_heading"
        const val JOIN_FM_BOOKMARK = "join_fm_bookmark"
        const val JOIN_FM_MEAL_PLAN = "join_fm_mealplan"
        const val ENABLE_DYNAMIC_LABEL_JOIN_FM = "join_fm_dynamic_label"
        const val APP_CLIP_HIDE_RECIPE_PREPARATION = "app_clip_hide_recipe_preparation"
        const val DISPLAY_SIGN_WALL = "display_sign_wall"
        const val FEATURE_FLAG_TAB_BAR_MEAL_PLAN = "tab_bar_meal_plan"
        const val FEATURE_FLAG_HIDE_MEAL_PLAN_FRENCH = "hide_french_meal_plan"
        const val MEAL_PLAN_ACTIVATION_TEXT = "mp_activation_text"
        const val MEAL_PLAN_ACTIVATION_BUTTON_TEXT = "mp_activation_button_text"
    }
}
