/*
 * Wraps String.fromHtml as a reusable (String) -> String object.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.extensions.fromHtml

object FromHtmlFunction : (String) -> String {
    override fun invoke(text: String) = text.fromHtml()
}
