/*
 * Shows a fixed, two-page soft-ask pager. Each page is a SoftAskItem of resource ids. The
 * ViewHolder binds a page into the item layout, loading the header either as a GIF from a raw
 * resource or as a plain image resource. The holder also sets the title and body text.
 * restartAnimation lets the hosting screen replay the header GIF from its first frame when a page
 * snaps into view.
 */
package com.melvero.flavormakers.flavorscan.softask

import android.view.View.IMPORTANT_FOR_ACCESSIBILITY_YES
import android.view.ViewGroup
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.melvero.flavormakers.common.bindings.loadGif
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.flavorscan.R
import com.melvero.flavormakers.flavorscan.databinding.ItemFlavorScanSoftAskBinding

internal class FlavorScanSoftAskAdapter : RecyclerView.Adapter<FlavorScanSoftAskAdapter.ViewHolder>() {

    /**
     * The first page sets raw, so its header is loaded as a GIF. The second sets rawPng, so its
     * header is a static image. Neither page sets bodyBottom, so the bottom body view is never
     * written from this list.
     */
    private val items = listOf(
        SoftAskItem(
            raw = R.raw.flavor_scan_soft_ask_page_first,
            imageDescription = R.string.flavor_scan_soft_ask_page_one_image_description,
            title = R.string.flavor_scan_soft_ask_page_one_title,
            bodyTop = R.string.flavor_scan_soft_ask_page_one_body_top
        ),
        SoftAskItem(
            rawPng = R.raw.flavor_scan_soft_ask_page_second,
            title = R.string.flavor_scan_soft_ask_page_two_title,
            bodyTop = R.string.flavor_scan_soft_ask_page_two_body_top
        )
    )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ItemFlavorScanSoftAskBinding.inflate(parent.layoutInflater, parent, false).let(::ViewHolder)

    internal class ViewHolder(
        private val binding: ItemFlavorScanSoftAskBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SoftAskItem) = with(binding) {
            // With no imageDescription, contentDescription becomes null and
            // importantForAccessibility is left alone. It is only raised to YES when there is text
            // to announce.
            ivItemFlavorScanSoftAskHeader.contentDescription = item.imageDescription?.let {
                binding.ivItemFlavorScanSoftAskHeader.importantForAccessibility =
                    IMPORTANT_FOR_ACCESSIBILITY_YES
                root.context.getText(it)
            }
            item.raw?.let {
                // The GIF is addressed by a "packageName/rawId" string, built from the context's
                // package name and the raw resource id.
                root.context.run { ivItemFlavorScanSoftAskHeader.loadGif("$packageName/$it", false) }
            }
            item.rawPng?.let { ivItemFlavorScanSoftAskHeader.setImageResource(it) }
            tvItemFlavorScanSoftAskTitle.setText(item.title)
            tvItemFlavorScanSoftAskBodyTop.setText(item.bodyTop)
            item.bodyBottom?.let {
                tvItemFlavorScanSoftAskBodyBottom.setText(it)
                // The bottom text takes focus only when it holds non-blank text, so focus
                // navigation skips an empty view.
                tvItemFlavorScanSoftAskBodyBottom.isFocusable = tvItemFlavorScanSoftAskBodyBottom.text.isNotBlank()
            }
            // Applies pending data-binding changes right away, so the recycled view shows this
            // item's content before it is drawn.
            executePendingBindings()
        }

        // Does nothing when the header drawable is not a GifDrawable, such as the second page's
        // static image.
        fun restartAnimation() = with(binding.ivItemFlavorScanSoftAskHeader.drawable) {
            (this as? GifDrawable)?.run {
                stop()
                startFromFirstFrame()
            }
        }
    }

    /**
     * A null optional field leaves its matching view untouched in bind. title and bodyTop are
     * required.
     */
    internal data class SoftAskItem(
        @RawRes val raw: Int? = null,
        @RawRes val rawPng: Int? = null,
        @StringRes val imageDescription: Int? = null,
        @StringRes val title: Int,
        @StringRes val bodyTop: Int,
        @StringRes val bodyBottom: Int? = null,
    )
}
