/*
 * Defines a Koin module that builds an ArticleViewModel from an Article passed as a parameter. The
 * FlavorMakerGraphNavigation binding serves as its navigation, and the remaining dependency is
 * resolved by type.
 */
@file:JvmName("ArticleModuleKt")

package com.melvero.flavormakers.features.article

import com.melvero.flavormakers.domain.model.Article
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val articleModule: Module = module {
    viewModel { (article: Article) ->
        ArticleViewModel(article, get<FlavorMakerGraphNavigation>(), get())
    }
}
