// Stand-in for the consent SDK's banner data model, which the in-tree BannerPropertyParser builds.
package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.UI.UIProperty.OTBannerExtraUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.OTBannerUIProperty

internal data class BannerProperty(
    val bannerAlertMoreInfoText: String,
    val bannerAlertAllowCookiesText: String?,
    val bannerShowRejectAllButton: Boolean,
    val bannerRejectAllButtonText: String,
    val bannerSettingsButtonDisplayLink: Boolean,
    val bannerMPButtonColor: String?,
    val bannerMPButtonTextColor: String?,
    val bannerTextColor: String?,
    val bannerButtonColor: String?,
    val bannerButtonTextColor: String?,
    val bannerBackgroundColor: String?,
    val bannerLinksTextColor: String?,
    val showBannerAcceptButton: Boolean,
    val showBannerCookieSettings: Boolean,
    val bannerAdditionalDescPlacement: String,
    val isIabEnabled: Boolean,
    val iabType: String?,
    val bannerDPDTitle: String,
    val bannerDPDDescription: String,
    val otBannerUIProperty: OTBannerUIProperty,
    val bannerPropertyJson: OTBannerExtraUIProperty?,
)
