/*
 * Copies first name, last name and email from a member response into a CollectionMember, and
 * returns null for a null response, which lets CollectionFactory pass its optional creator
 * directly.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.CollectionMemberResponse
import com.melvero.flavormakers.domain.model.CollectionMember

class CollectionMemberFactory : ModelFactory<CollectionMemberResponse?, CollectionMember?> {

    override fun make(response: CollectionMemberResponse?) =
        response?.let {
            CollectionMember(
                firstName = it.firstName,
                lastName = it.lastName,
                email = it.email
            )
        }
}
