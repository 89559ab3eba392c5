/*
 * Holds a gift set's spices content: an id, a title and its spice filter list.
 */
package com.melvero.flavormakers.features.giftset.models

import com.melvero.flavormakers.domain.model.SpicesFilter

data class SpicesContent(
    val contentId: String,
    val contentTitle: String,
    val spicesList: List<SpicesFilter>
)
