/*
 * Join request body whose collaborator field carries the Builder's email, null when unset.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

class JoinCollectionRequestBody private constructor(val collaborator: String?) {

    data class Builder(var email: String? = null) {
        fun buildJoinCollectionRequestBody() =
            JoinCollectionRequestBody(collaborator = email)
    }
}
