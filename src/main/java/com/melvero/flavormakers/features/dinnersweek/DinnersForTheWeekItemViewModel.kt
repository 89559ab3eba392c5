/*
 * Backs one dinner row in the week's list by exposing its recipe title and image, and by deriving
 * the enabled, clickable and reload-button states from the shared DinnersForTheWeekFacade's
 * LiveData streams. On actionDinnerSelected the dinner's own flags are re-read rather than the
 * emitted value, so those states follow changes made to the same Dinner object. The tooltip is
 * decided once at construction; if it is shown, the stored flag is marked complete and a forever
 * observer waits for the first user interaction, which hides it and detaches itself.
 */
package com.melvero.flavormakers.features.dinnersweek

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.domain.model.Dinner
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.extensions.default
import com.melvero.flavormakers.features.UserInteractionFacade

class DinnersForTheWeekItemViewModel(
    private val dinner: Dinner,
    private val preferenceRepository: IPreferenceRepository,
    private val userInteractionFacade: UserInteractionFacade,
    private val dinnersForTheWeekFacade: DinnersForTheWeekFacade,
    private val navigation: DinnersForTheWeekItemNavigation,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    /**
     * A null title or image URL becomes an empty string, so the bound views never receive null.
     */
    val title: MutableLiveData<String> = MutableLiveData(dinner.recipe.title ?: "")

    val imageUrl: MutableLiveData<String> = MutableLiveData(dinner.recipe.imageUrl ?: "")

    val isAlreadyAdded = dinner.isAlreadyAdded

    /**
     * Starts from shouldAddToMealPlan and re-reads it from the dinner on each selection event; the
     * event's value is ignored.
     */
    private val _isEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()
            .default(dinner.shouldAddToMealPlan).apply {
                addSource(dinnersForTheWeekFacade.actionDinnerSelected) {
                    value = dinner.shouldAddToMealPlan
                }
            }
    val isEnabled: LiveData<Boolean> = _isEnabled

    /**
     * Shown only for rows not already added, and only while the stored tooltip flag is unset.
     */
    private val _shouldShowTooltip = MutableLiveData(
        !isAlreadyAdded && !preferenceRepository.dinnersForTheWeekTooltipComplete
    )
    val shouldShowTooltip: LiveData<Boolean> = _shouldShowTooltip

    /**
     * Recipe clicks are blocked while adding all dinners is in progress: an emitted true gives
     * false.
     */
    private val _isRecipeClickable = MediatorLiveData<Boolean>()
            .default(true).apply {
        addSource(dinnersForTheWeekFacade.actionAddingAll) {
            value = !it
        }
    }

    /**
     * Whichever source emitted last decides the value. Reloading or adding-all set to true
     * disables the button, while a selection sets it to isAddingToMealPlan even if a reload is
     * still running.
     */
    private val _reloadButtonIsEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()
            .default(true).apply {
                addSource(dinnersForTheWeekFacade.actionReloading) {
                    value = !it
                }
                addSource(dinnersForTheWeekFacade.actionAddingAll) {
                    value = !it
                }
                addSource(dinnersForTheWeekFacade.actionDinnerSelected) {
                    value = dinner.isAddingToMealPlan
                }
            }

    val reloadButtonIsEnabled: LiveData<Boolean> = _reloadButtonIsEnabled

    val isRecipeClickable: LiveData<Boolean> = _isRecipeClickable

    /**
     * Kept in a field so that the same instance can be passed to removeObserver in
     * onUserInteraction.
     */
    private val userInteractionObserver = Observer<Any> { onUserInteraction() }

    init {
        handleTooltip()
    }

    // The tooltip is shown only once and hidden on the next user interaction.
    fun handleTooltip() {
        if (shouldShowTooltip.value == true) {
            // The flag is saved as soon as the tooltip appears, so view models created afterwards
            // start with it hidden.
            preferenceRepository.dinnersForTheWeekTooltipComplete = true
            // observeForever has no lifecycle owner, so it stays registered until
            // onUserInteraction removes it.
            userInteractionFacade.actionOnUserInteraction.observeForever(userInteractionObserver)
        }
    }

    fun onRecipeClicked() {
        navigation.navigateToRecipeDialog(dinner.recipe)
    }

    fun onReloadClicked() {
        analyticsLogger.logEvent(AnalyticsLogger.Event.DINNERS4WEEK_RELOAD_RECIPE)
        // The facade reloads this row's dinner, and the button states update through the sources
        // above.
        dinnersForTheWeekFacade.onReload(dinner)
    }

    fun onUserInteraction() {
        // Hides the tooltip, then detaches the observer so that later interactions trigger nothing
        // here.
        _shouldShowTooltip.value = false
        userInteractionFacade.actionOnUserInteraction.removeObserver(userInteractionObserver)
    }
}
