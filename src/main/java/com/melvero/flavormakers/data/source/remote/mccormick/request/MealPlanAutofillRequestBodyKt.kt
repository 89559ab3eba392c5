/*
 * Builds an autofill request by applying the caller's block to a default Builder, then building
 * it.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

fun requestMealPlanAutofill(buildRequest: MealPlanAutofillRequestBody.Builder.() -> Unit): MealPlanAutofillRequestBody {
    return MealPlanAutofillRequestBody
        .Builder()
        .apply(buildRequest)
        .buildMealPlanAutofillRequest()
}
