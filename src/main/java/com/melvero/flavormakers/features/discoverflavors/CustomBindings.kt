/*
 * Data binding adapters for cuisine TextViews. One puts a cuisine-specific icon above the text,
 * and the other switches background and text colour by selection state.
 */
package com.melvero.flavormakers.features.discoverflavors

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.melvero.flavormakers.R
import java.util.Locale

@BindingAdapter("app:cuisine_icon")
fun TextView.cuisineIcon(cuisineName: String) {
    // Matching ignores case: "Thai" lowercases to "thai" and picks the Thai icon. Any unlisted
    // name falls back to the placeholder icon.
    val drawable = ContextCompat.getDrawable(
        context,
        when (cuisineName.lowercase(Locale.getDefault())) {
            "indian" -> R.drawable.icon_indian_cuisine
            "korean" -> R.drawable.icon_korean_cuisine
            "moroccan" -> R.drawable.icon_moroccan_cuisine
            "caribbean" -> R.drawable.icon_caribbean_cuisine
            "thai" -> R.drawable.icon_thai_cuisine
            "greek" -> R.drawable.icon_greek_cuisine
            "peruvian" -> R.drawable.icon_peruvian_cuisine
            "chinese" -> R.drawable.icon_chinese_cuisine
            "mexican" -> R.drawable.icon_mexican_cuisine
            "italian" -> R.drawable.icon_italian_cuisine
            else -> R.drawable.icon_cuisine_placeholder
        }
    )
    // getDrawable may return null, and in that case the existing compound drawables are left as
    // they are.
    drawable?.let {
        // Only the top slot gets the drawable, at its intrinsic size. Passing null clears the
        // start, end and bottom slots.
        setCompoundDrawablesWithIntrinsicBounds(null, it, null, null)
    }
}

@BindingAdapter("app:cuisine_selected")
fun TextView.setCuisineSelected(selected: Boolean) {
    if (selected) {
        // The background takes the colour resource directly, while the text colour must first be
        // resolved to an int.
        setBackgroundResource(R.color.white)
        setTextColor(ContextCompat.getColor(this.context, R.color.red))
    } else {
        setBackgroundResource(R.color.shadow_color)
        setTextColor(ContextCompat.getColor(this.context, R.color.bluey_grey))
    }
}
