/*
 * Supplies the content language code, always the fixed value "en".
 */
package com.melvero.flavormakers.tools

object LanguageManager {
    fun getContentLanguage() = "en"
}
