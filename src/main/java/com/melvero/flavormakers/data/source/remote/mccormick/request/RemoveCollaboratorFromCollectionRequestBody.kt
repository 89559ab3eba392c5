/*
 * Builds the body for removing a collaborator. The Builder's email is passed unchanged as the
 * collaborator field, including when it is null.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

class RemoveCollaboratorFromCollectionRequestBody private constructor(val collaborator: String?) {
    data class Builder(var email: String? = null) {
        fun buildJoinCollectionRequestBody() = RemoveCollaboratorFromCollectionRequestBody(email)
    }
}
