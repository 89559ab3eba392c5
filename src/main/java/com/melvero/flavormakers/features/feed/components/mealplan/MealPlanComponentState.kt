/*
 * Holds the component's display state. The three factories build the combinations the component
 * uses. isDinnersForTheWeek is computed from the login and answered flags instead of being stored,
 * so it can never disagree with them.
 */
package com.melvero.flavormakers.features.feed.components.mealplan

data class MealPlanComponentState(
    val isInProgress: Boolean = false,
    val isUserLoggedIn: Boolean = false,
    private val questionsWereAnswered: Boolean = false,
    val text: String? = null,
    val buttonText: String? = null
) {
    /**
     * True only when both flags are true. For example, mealPlanQuestionsNotAnswered sets logged-in
     * true and answered false, so this is false.
     */
    val isDinnersForTheWeek: Boolean
        get() = isUserLoggedIn && questionsWereAnswered

    companion object {
        fun dinnersForTheWeek(isInProgress: Boolean = false) : MealPlanComponentState =
            MealPlanComponentState(isInProgress = isInProgress, isUserLoggedIn = true, questionsWereAnswered = true)

        fun mealPlanQuestionsNotAnswered(): MealPlanComponentState =
            MealPlanComponentState(isInProgress = false, isUserLoggedIn = true, questionsWereAnswered = false)

        /**
         * Only this factory sets text and buttonText, and the other factories leave both null.
         */
        fun mealPlanActivateNow(text: String?, buttonText: String?): MealPlanComponentState =
            MealPlanComponentState(isInProgress = false, isUserLoggedIn = false, questionsWereAnswered = false, text = text, buttonText = buttonText)
    }
}
