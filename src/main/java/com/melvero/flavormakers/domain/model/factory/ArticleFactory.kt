/*
 * Turns an article response into an Article only when its link resolves to HTTPS, and returns null
 * otherwise. The protocol resolver and the plain-text converter are injected.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.ArticleResponse
import com.melvero.flavormakers.domain.enums.UrlProtocol
import com.melvero.flavormakers.domain.model.Article
import com.melvero.flavormakers.extensions.ifBlank

class ArticleFactory(
    private val resolveUrlProtocol: (String) -> UrlProtocol?,
    private val toPlainText: (String) -> String
) : ModelFactory<ArticleResponse, Article?> {

    /**
     * Returns null when link is null, or when resolveUrlProtocol gives null or any protocol other
     * than HTTPS.
     */
    override fun make(input: ArticleResponse): Article? =
        input.link
            ?.let(resolveUrlProtocol)
            ?.takeIf { it == UrlProtocol.HTTPS }
            ?.let {
                // Title and description pass through toPlainText before the blank check, while
                // link and imageUrl are only blank-checked and trimmed.
                Article(
                    id = input.id,
                    title = input.title
                        ?.let(toPlainText)
                        ?.ifBlank { null }
                        ?.trim(),
                    link = input.link
                        ?.ifBlank { null }
                        ?.trim(),
                    description = input.description
                        ?.let(toPlainText)
                        ?.ifBlank { null }
                        ?.trim(),
                    imageUrl = input.imageUrl
                        ?.ifBlank { null }
                        ?.trim()
                )
            }
}
