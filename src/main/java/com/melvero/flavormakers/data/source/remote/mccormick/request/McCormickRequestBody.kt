/*
 * Holds recipe query parameters as strings, created only through the nested Builder, which turns
 * any unset option into an empty string.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

import com.melvero.flavormakers.data.source.remote.mccormick.response.enums.ReturnType
import com.melvero.flavormakers.data.source.remote.mccormick.response.enums.SortType
import com.melvero.flavormakers.domain.enums.Tag
import kotlin.random.Random

class McCormickRequestBody private constructor(
    val returnType: String,
    val keyword: String,
    val tags: String,
    val size: String,
    val sortType: String,
    val seed: Int?,
) {
    data class Builder(
        var returnType: ReturnType = ReturnType.LITE,
        var keyword: String? = null,
        var tags: Tag? = null,
        var tagsValue: String? = null,
        var size: Int? = null,
        var sortType: SortType? = null,
        var seed: Int? = null,
    ){
        /**
         * Seeds the generator with the current millisecond time, so calls within the same
         * millisecond return the same value, always from 0 up to but excluding Int.MAX_VALUE.
         */
        private fun calculateSeed(): Int {
            return Random(System.currentTimeMillis()).nextInt(Int.MAX_VALUE)
        }

        fun buildRecipeRequest() = McCormickRequestBody(
            returnType = returnType.toString(),
            keyword = keyword ?: "",
            tags = tagsValue ?: tags?.contentTag ?: "",
            size = size?.toString() ?: "",
            sortType = sortType?.toString() ?: "",
            seed = seed ?: calculateSeed(),
        )
    }
}
