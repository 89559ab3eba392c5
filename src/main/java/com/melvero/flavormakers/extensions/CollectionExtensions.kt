/*
 * Helpers over domain model lists that drop entries lacking required fields, sort, find an index
 * or the 'all' category, and render a shopping list as text; each returns a new list or string.
 */
package com.melvero.flavormakers.extensions

import com.melvero.flavormakers.domain.model.Article
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Featured
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.features.filters.FiltersFacade

/**
 * Returns the index of the first element equal to the argument, or null when none matches; for [a,
 * b, a] and a it gives 0.
 */
fun <T> List<T>.findIndexOf(predicate: T): Int? = find { it == predicate }?.let { indexOf(it) }

fun List<Article>.filterValidArticles() = filter {
    !(it.title.isNullOrBlank() || it.description.isNullOrBlank() || it.imageUrl.isNullOrBlank())
}

fun List<Recipe>.filterValidRecipes() = filter {
    // Only null is rejected, so an empty or blank title or image URL still passes here.
    !(it.title == null || it.imageUrl == null)
}

fun List<Featured>.filterValidFeatureds() = filter {
    !(it.title.isNullOrBlank())
}

fun List<Article>.filterArticlesWithTitle() = filter { !it.title.isNullOrBlank() }

fun List<Recipe>.filterRecipesWithTitle() = filter { !it.title.isNullOrBlank() }

fun List<Collection>.sortByName(): List<Collection> = this.sortedWith(compareBy { it.name })

/**
 * Throws NoSuchElementException when no category is isAll.
 */
fun List<FiltersFacade.SelectableCategory>.getCategoryAll(): FiltersFacade.SelectableCategory = this.first { it.isAll }

fun List<Recipe>.sortByTitle(): List<Recipe> = this.sortedWith(compareBy { it.title })

/**
 * Produces the title, a blank line, then one line per item; trim drops the final newline, so an
 * empty list gives just the title.
 */
fun List<ShoppingList.Item>.toPlainText(title: String): String =
    StringBuilder()
        .apply {
            appendLine(title)
            appendLine()
            this@toPlainText.forEach { item ->
                item.measurement?.first?.let { append(it.addWhitespace()) }
                item.measurement?.second?.name?.let { append(it.addWhitespace()) }
                item.name?.let { append(it) }
                appendLine()
            }
        }
        .toString()
        .trim()
