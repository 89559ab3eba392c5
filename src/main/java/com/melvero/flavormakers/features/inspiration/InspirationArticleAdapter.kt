/*
 * Shows a list of Article items as rows inflated from ItemInspirationArticleBinding. The fragment
 * replaces items and then notifies the adapter. onBindViewHolder hands each article to the
 * inherited bind of ArticleViewHolder. This subclass supplies bindTo, which passes the resulting
 * ArticleViewModel to the row's layout binding.
 */
package com.melvero.flavormakers.features.inspiration

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.melvero.flavormakers.databinding.ItemInspirationArticleBinding
import com.melvero.flavormakers.domain.model.Article
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.features.article.ArticleViewHolder
import com.melvero.flavormakers.features.article.ArticleViewModel

class InspirationArticleAdapter(
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter; callers must call a notify method
     * afterwards, as the fragment does with notifyDataSetChanged.
     */
    var items: List<Article> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemInspirationArticleBinding.inflate(parent.layoutInflater, parent, false)
            .run {
                ViewHolder(this, lifecycleOwner)
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(items[position])
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as ViewHolder
    }

    class ViewHolder(
        binding: ItemInspirationArticleBinding,
        lifecycleOwner: LifecycleOwner
    ) : ArticleViewHolder<ItemInspirationArticleBinding>(binding, lifecycleOwner) {

        override fun bindTo(viewModel: ArticleViewModel) {
            binding.setViewModel(viewModel)
        }
    }
}
