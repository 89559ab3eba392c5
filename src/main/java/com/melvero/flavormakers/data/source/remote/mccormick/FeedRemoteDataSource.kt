package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.domain.model.Feed
import com.melvero.flavormakers.domain.model.FeedContent

interface FeedRemoteDataSource {

    /** Fetches and maps a feed from the API */
    suspend fun fetch(authorizationToken: String?, feedId: String): Feed

    /** Fetches and maps feed content from the API */
    suspend fun fetchContent(authorizationToken: String?, feedId: String): FeedContent

}
