package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.data.source.remote.mccormick.LoyaltyRemoteDataSource
import com.melvero.flavormakers.data.source.remote.mccormick.response.LoyaltyPointBalanceResponse
import com.melvero.flavormakers.domain.model.LoyaltyActivity
import com.melvero.flavormakers.domain.model.LoyaltyActivityName
import com.melvero.flavormakers.domain.model.LoyaltyIMadeRecipe
import com.melvero.flavormakers.domain.model.LoyaltyPointsResolution

class LoyaltyRepository(
        val dataSource: LoyaltyRemoteDataSource,
        private val authenticationRepository: IAuthenticationRepository,
        val preferenceRepository: IPreferenceRepository
) : ILoyaltyRepository {

    private var networkStatus: Boolean = false

    suspend fun getLoyaltyIMadeItRecipeList(name: LoyaltyActivityName): List<LoyaltyIMadeRecipe> =
            dataSource.getLoyaltyIMadeItRecipeList(authenticationRepository.getAccessToken(), name).loyaltyIMadeItRecipeList

    override suspend fun syncAll(block: suspend () -> (Unit)) {
        val nameList = getLoyaltyIMadeItRecipeList(LoyaltyActivityName.I_MADE_IT)
        nameList.forEach {
            // The id is added to the list the getter returns, and that list is assigned back so
            // the setter receives it; this repeats once per recipe.
            preferenceRepository.madeItRecipesIds =
                    preferenceRepository.madeItRecipesIds.also { list -> list.add(it.id) }
        }
        // Runs only after every id is stored; if the fetch throws, the callback is skipped.
        block()
    }

    /**
     * Stays null until the first fetch and is overwritten on each refresh.
     */
    private var lastLoyaltyBalance: LoyaltyPointBalanceResponse? = null

    suspend fun getUserLoyaltyBalance() {
        lastLoyaltyBalance = dataSource.getUserLoyaltyPointBalance(authenticationRepository.getAccessToken())
    }

    override suspend fun getUserPointBalance(refresh: Boolean): String {
        // Calling this with refresh false and then the minimum-balance getter with refresh false
        // makes only one request.
        if (refresh || lastLoyaltyBalance == null) {
            getUserLoyaltyBalance()
        }
        // Returns "0" when nothing has been fetched or the field is null.
        return lastLoyaltyBalance?.pointsBalance ?: "0"
    }

    override suspend fun getUserPointMinimumBalance(refresh: Boolean): String {
        if (refresh || lastLoyaltyBalance == null) {
            getUserLoyaltyBalance()
        }
        return lastLoyaltyBalance?.minimumBalance ?: "0"
    }

    override suspend fun getUserRedeemedRewards(refresh: Boolean): String {
        if (refresh || lastLoyaltyBalance == null) {
            getUserLoyaltyBalance()
        }
        return lastLoyaltyBalance?.timesRedeemed ?: "0"
    }


    override fun onConnectionStatusChanged(status: Boolean) {
        networkStatus = status
    }

    override suspend fun sendLoyaltyPointsAction(activities: List<LoyaltyActivity>): List<LoyaltyPointsResolution> =
            dataSource.sendLoyaltyPointsAction(authenticationRepository.getAccessToken(), activities).run {
                // Turns a null or empty result into an empty list, so callers always get a
                // non-null list.
                if (isNullOrEmpty()) emptyList()
                else this
            }

    companion object
}
