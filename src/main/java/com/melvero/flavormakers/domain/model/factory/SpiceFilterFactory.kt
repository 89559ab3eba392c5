/*
 * Maps a possibly null spice-filter response to a SpicesFilter. The name, color and number fields
 * are run through the injected toPlainText function and trimmed. The result is null when the
 * response, its id or its productId is missing.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.SpicesFilterResponse
import com.melvero.flavormakers.domain.model.SpicesFilter
import com.melvero.flavormakers.extensions.ifBlank

internal class SpiceFilterFactory(
    private val toPlainText: String.() -> String
) : ModelFactory<SpicesFilterResponse?, SpicesFilter?> {

    override fun make(response: SpicesFilterResponse?): SpicesFilter? {
        val name = response?.name?.toPlainText()?.ifBlank { null }?.trim()
        val color = response?.color?.toPlainText()?.ifBlank { null }?.trim()
        // The id and productId fields are required, so null or blank values make the whole result
        // null. A null response also ends here.
        val id = response?.id?.ifBlank { null } ?: return null
        val number = response?.number?.toPlainText()?.ifBlank { null }?.trim()
        val productId = response?.productId?.ifBlank { null } ?: return null

        return SpicesFilter(name, color, id, number, productId)
    }
}
