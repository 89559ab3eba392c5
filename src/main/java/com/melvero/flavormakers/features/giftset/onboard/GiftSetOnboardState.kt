/*
 * The onboarding fragments assign one of these constants to the view model's giftSetOnboardState,
 * which picks the toolbar title, title, image and description resources for that variant.
 */
package com.melvero.flavormakers.features.giftset.onboard

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.melvero.flavormakers.R

/**
 * holds all the string and image resources for specific cases in the onboarding flow
 */
enum class GiftSetOnboardState(
    @StringRes val toolbarTitleId: Int,
    @StringRes val titleId: Int,
    @DrawableRes val imageId: Int,
    @StringRes val descriptionId: Int,
) {
    LOGGED_IN(
        R.string.presentation_logged_in_tb_title,
        R.string.presentation_logged_in_title,
        R.drawable.the_ten,
        R.string.presentation_logged_in_description
    ),
    LOGGED_OUT(
        R.string.presentation_logged_out_tb_title,
        R.string.presentation_logged_out_title,
        R.drawable.the_ten,
        R.string.presentation_logged_out_description,
    ),
    /**
     * Reuses the logged-in toolbar title and description, but uses the empty-string resource as
     * the title and shows a scan image.
     */
    SCAN(
        R.string.presentation_logged_in_tb_title,
        R.string.empty_string,
        R.drawable.qr_code_scan_gift_set_image,
        R.string.presentation_logged_in_description
    ),
    REGISTER(
        R.string.presentation_register_tb_title,
        R.string.presentation_register_title,
        R.drawable.spice_box,
        R.string.presentation_register_description
    ),
    /**
     * 0 is not a valid resource id, so imageId must not be resolved as a drawable for this state.
     */
    TRAMPOLINE(
        R.string.empty_string,
        R.string.empty_string,
        0,
        R.string.empty_string,
    )
}
