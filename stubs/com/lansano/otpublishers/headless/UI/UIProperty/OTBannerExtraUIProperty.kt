// Stand-in for the consent SDK's extra banner styling type, which the in-tree BannerPropertyParser passes on.
package com.lansano.otpublishers.headless.UI.UIProperty

class OTBannerExtraUIProperty
