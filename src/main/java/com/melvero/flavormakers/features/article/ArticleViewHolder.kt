/*
 * Base RecyclerView holder for article rows. Its binding observes LiveData through the given
 * lifecycle owner, and bind resolves a view model for the item before handing it to the subclass.
 */
package com.melvero.flavormakers.features.article

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.domain.model.Article
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

abstract class ArticleViewHolder<out T : ViewDataBinding>(
    val binding: T,
    lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.lifecycleOwner = lifecycleOwner
    }

    abstract fun bindTo(viewModel: ArticleViewModel)

    fun bind(item: Article) {
        // Koin receives the item as the definition parameter, so each bind resolves a view model
        // for that specific article.
        val viewModel: ArticleViewModel = GlobalContext.get().get { parametersOf(item) }
        bindTo(viewModel)
        // Applies the bound values immediately, so the row shows this article before it is drawn.
        binding.executePendingBindings()
    }
}
