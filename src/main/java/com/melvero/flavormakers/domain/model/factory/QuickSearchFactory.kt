/*
 * Copies id, name, tag and content from a quick search response into the model unchanged, with
 * none of the blank-to-null or trimming steps the other factories apply.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.QuickSearchResponse
import com.melvero.flavormakers.domain.model.QuickSearch

class QuickSearchFactory : ModelFactory<QuickSearchResponse, QuickSearch> {

    override fun make(input: QuickSearchResponse): QuickSearch {
        return QuickSearch(
            id = input.id,
            name = input.name,
            tag = input.tag,
            content = input.content
        )
    }
}
