/*
 * Keeps only the loyalty fields of a register reply; points become text, so 150 turns into "150",
 * and null stays null through the safe call.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.melvero.flavormakers.domain.model.LoyaltyPointsResolution

fun mapGiftSetRegisterResponseToLoyaltyPoints(
  userGiftSetRegisterResponse: UserGiftSetRegisterResponse
): LoyaltyPointsResolution = LoyaltyPointsResolution(
  limitReached = userGiftSetRegisterResponse.loyaltyLimitReached,
  title = userGiftSetRegisterResponse.loyaltyTitle,
  description = userGiftSetRegisterResponse.loyaltyDescription,
  points = userGiftSetRegisterResponse.loyaltyPoints?.toString()
)
