/*
 * Holds four optional recipe facts and lets callers substitute another source when none of them is
 * known.
 */
package com.melvero.flavormakers.domain.model

/**
 * Times are in minutes; calories is the text the nutrition information holds.
 */
data class QuickFacts(
    val preparationTime: Int?,
    val cookTime: Int?,
    val calories: String?,
    val numberOfIngredients: Int?
) {
    /**
     * Zero counts as known: preparationTime 0 with the rest null is not empty.
     */
    fun isEmpty(): Boolean =
        preparationTime == null && cookTime == null && calories == null && numberOfIngredients == null
}

/**
 * These quick facts, or the fallback's result when none of them is known.
 */
fun QuickFacts.ifEmpty(fallback: () -> QuickFacts?): QuickFacts? = if (isEmpty()) fallback() else this
