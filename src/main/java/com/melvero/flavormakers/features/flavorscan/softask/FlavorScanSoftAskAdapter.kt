/*
 * Supplies a fixed two-page pager of soft-ask content. Each SoftAskItem names a raw GIF for the
 * header plus title and body strings. onCreateViewHolder inflates one item layout per page, and
 * onBindViewHolder hands the item at that position to ViewHolder.bindViews, which writes the
 * resources into the binding.
 */
package com.melvero.flavormakers.features.flavorscan.softask

import android.view.ViewGroup
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.bindings.loadGif
import com.melvero.flavormakers.databinding.ItemFlavorScanSoftAskBinding
import com.melvero.flavormakers.common.extensions.layoutInflater

class FlavorScanSoftAskAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * List order sets the page index, and only the second entry supplies a bottom body.
     */
    val items = listOf(
        SoftAskItem(R.raw.flavor_scan_brands, R.string.soft_ask_help_title_text, R.string.soft_ask_help_body_top_text),
        SoftAskItem(R.raw.flavor_scan_how_to, R.string.soft_ask_how_to_title_text, R.string.soft_ask_how_to_body_top_text, R.string.soft_ask_how_to_body_bottom_text)
    )

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemFlavorScanSoftAskBinding.inflate(parent.layoutInflater, parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bindViews(items[position])
    }

    data class SoftAskItem(@RawRes val raw: Int, @StringRes val title: Int, @StringRes val bodyTop: Int, @StringRes val bodyBottom: Int? = null)

    class ViewHolder(val binding: ItemFlavorScanSoftAskBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bindViews(softAskItem: SoftAskItem) {
            binding.ivItemFlavorScanSoftAskHeader.loadGif(softAskItem.raw, false)
            binding.tvItemFlavorScanSoftAskTitle.setText(softAskItem.title)
            binding.tvItemFlavorScanSoftAskBodyTop.setText(softAskItem.bodyTop)
            // When the bottom body is null, the bottom text view is left untouched.
            softAskItem.bodyBottom?.let { binding.tvItemFlavorScanSoftAskBodyBottom.setText(it) }
            // Applies the binding now instead of at the next frame, so the page is complete when
            // it is laid out.
            binding.executePendingBindings()
        }
    }
}
