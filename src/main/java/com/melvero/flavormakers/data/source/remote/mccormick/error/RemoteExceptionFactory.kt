package com.melvero.flavormakers.data.source.remote.mccormick.error

import com.melvero.flavormakers.data.source.remote.mccormick.response.ErrorResponse
import com.melvero.flavormakers.domain.model.factory.ModelFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.HttpException

/**
 * A [ModelFactory] that creates the correct exception from an [HttpException] thrown
 * by our Remote Data Source calls.
 */
object RemoteExceptionFactory : ModelFactory<HttpException, Exception> {
    /**
     * Built once and shared. KotlinJsonAdapterFactory lets Moshi fill ErrorResponse by reflection.
     */
    val moshiAdapter = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
        .adapter(ErrorResponse::class.java)

    /**
     * Returns null when there is no response, no error body, or JSON that doesn't parse; anything
     * thrown is swallowed.
     */
    fun parseErrorBody(e: HttpException): ErrorResponse? {
        return try {
            // Parsing consumes the body source, so a second parse of the same exception sees it
            // drained.
            val errorBody = e.response()?.errorBody()?.source()
            if (errorBody != null) moshiAdapter.fromJson(errorBody) else null
        } catch (e: Throwable) {
            null
        }
    }

    override fun make(input: HttpException): Exception {
        // Only 400 and 500 bodies are inspected; other codes map by status alone.
        when (input.code()) {
            400, 500 -> {
                val errorResponse = parseErrorBody(input)
                return when {
                    // Checks run in order and the first substring hit wins; reworded server text
                    // falls through to UnknownNetworkErrorException.
                    errorResponse?.message?.contains("Please remove some recipes before trying to add more.") == true -> {
                        MealPlanLimitReachedException()
                    }
                    // No meals were passed to the autofill.
                    errorResponse?.message?.contains("No meals were passed.") == true -> {
                        MealPlanAutofillNoMealsPassedException()
                    }
                    // A recipe couldn't be matched in the Whisk database.
                    errorResponse?.message?.contains("One of the recipes sent did not exist in Whisk DB. Please review before resending.") == true -> {
                        MealPlanRecipeNotInWhiskException()
                    }
                    // Not enough meals to generate the meal plan.
                    errorResponse?.message?.contains("Internal error : There were not enough meals to generate the meal plan.") == true -> {
                        NoContentException()
                    }
                    //Whenever a user attempts to vote in a contest even though the contest state is not ACTIVE
                    errorResponse?.message?.contains("Bad request : The current contest is not active.") == true -> {
                        ContestNotActiveException()
                    }
                    else -> UnknownNetworkErrorException()
                }
            }
            // A 401 maps by status alone; its body is never read.
            401 -> return UnauthorizedException()
            else -> return UnknownNetworkErrorException()
        }
    }
}
