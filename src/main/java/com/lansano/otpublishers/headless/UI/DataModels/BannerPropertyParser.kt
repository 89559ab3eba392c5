/*
 * Builds a BannerProperty from a banner JSON object by reading a fixed set of keys from the
 * receiver. Texts are read with getStringOrDefault, colors, alert text and IabType with
 * getNullable, and flags with getBooleanOr. The two UI property objects are not read here and go
 * into the result as passed.
 */
package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.UI.UIProperty.OTBannerExtraUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.OTBannerUIProperty
import com.lansano.otpublishers.headless.UI.extensions.getBooleanOr
import com.lansano.otpublishers.headless.UI.extensions.getNullable
import com.lansano.otpublishers.headless.UI.extensions.getStringOrDefault
import org.json.JSONObject

/**
 * Every field comes from the receiver's own keys, so callers must parse both UI property arguments
 * before calling.
 */
internal fun JSONObject.parseBannerProperty(
    otBannerUIProperty: OTBannerUIProperty,
    bannerPropertyJson: OTBannerExtraUIProperty?,
): BannerProperty {
    // Several JSON keys differ from the property names, such as TextColor feeding bannerTextColor,
    // so renaming either side needs the other checked.
    return BannerProperty(
        bannerAlertMoreInfoText =
            getStringOrDefault("AlertMoreInfoText"),

        bannerAlertAllowCookiesText =
            getNullable("AlertAllowCookiesText"),

        bannerShowRejectAllButton =
            getBooleanOr("BannerShowRejectAllButton"),

        bannerRejectAllButtonText  =
            getStringOrDefault("BannerRejectAllButtonText"),

        bannerSettingsButtonDisplayLink =
            getBooleanOr("BannerSettingsButtonDisplayLink"),

        bannerMPButtonColor =
            getNullable("BannerMPButtonColor"),

        bannerMPButtonTextColor =
            getNullable("BannerMPButtonTextColor"),

        bannerTextColor =
            getNullable("TextColor"),

        bannerButtonColor =
            getNullable("ButtonColor"),

        bannerButtonTextColor =
            getNullable("ButtonTextColor"),

        bannerBackgroundColor =
            getNullable("BackgroundColor"),

        bannerLinksTextColor =
            getNullable("BannerLinksTextColor"),

        showBannerAcceptButton =
            getBooleanOr("ShowBannerAcceptButton"),

        showBannerCookieSettings =
            getBooleanOr("ShowBannerCookieSettings"),

        bannerAdditionalDescPlacement =
            getStringOrDefault("BannerAdditionalDescPlacement"),

        isIabEnabled =
            getBooleanOr("IsIabEnabled"),

        iabType =
            getNullable("IabType"),

        bannerDPDTitle =
            getStringOrDefault("BannerDPDTitle"),

        bannerDPDDescription =
            getStringOrDefault("BannerDPDDescription"),

        otBannerUIProperty = otBannerUIProperty,
        bannerPropertyJson = bannerPropertyJson
    )
}
