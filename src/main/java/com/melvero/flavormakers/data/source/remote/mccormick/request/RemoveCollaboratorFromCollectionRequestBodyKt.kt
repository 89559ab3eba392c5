/*
 * Builds a RemoveCollaboratorFromCollectionRequestBody by applying the caller's lambda to a fresh
 * Builder and calling buildJoinCollectionRequestBody.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

fun requestRemoveCollaboratorFromCollection(
    buildRequest: RemoveCollaboratorFromCollectionRequestBody.Builder.() -> Unit
): RemoveCollaboratorFromCollectionRequestBody =
    RemoveCollaboratorFromCollectionRequestBody.Builder()
        .apply(buildRequest)
        .buildJoinCollectionRequestBody()
