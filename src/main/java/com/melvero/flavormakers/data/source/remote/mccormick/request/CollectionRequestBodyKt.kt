/*
 * DSL entry point: the lambda sets Builder fields, then the defaulted collection body is built.
 */
@file:JvmName("CollectionRequestBodyKt")

package com.melvero.flavormakers.data.source.remote.mccormick.request

fun requestCollection(buildRequest: CollectionRequestBody.Builder.() -> Unit) =
    CollectionRequestBody.Builder().apply(buildRequest).buildCollectionRequestBody()
