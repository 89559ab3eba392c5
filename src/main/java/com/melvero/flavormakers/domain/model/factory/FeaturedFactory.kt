/*
 * Maps a featured response into a Featured, copying its fields and keeping the action only when
 * its type string matches an ActionType name.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.FeaturedResponse
import com.melvero.flavormakers.domain.enums.ActionType
import com.melvero.flavormakers.domain.model.Featured

class FeaturedFactory : ModelFactory<FeaturedResponse, Featured> {
    /**
     * Computed once per factory instance from the enum constants' string forms.
     */
    private val supportedActionTypes = ActionType.values().map(ActionType::toString)

    /**
     * The membership check guards ActionType.valueOf, which throws on an unknown name; a null
     * action or an unsupported type yields a null action while the Featured itself is still built.
     */
    fun mapAction(
        actionResponse: FeaturedResponse.ActionResponse?
    ): Featured.Action? = actionResponse?.takeIf { it.type in supportedActionTypes }?.let {
            Featured.Action(id = it.id, type = ActionType.valueOf(it.type), title = it.title)
        }

    override fun make(input: FeaturedResponse) = Featured(
        id = input.id,
        tag = input.tag,
        assetId = input.asset,
        title = input.title,
        smallDescription = input.smallDescription,
        action = mapAction(input.action)
    )
}
