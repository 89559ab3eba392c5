// Stand-in for the consent SDK's response (see OTPublishersHeadlessSDK): what startSDK reports.
package com.lansano.otpublishers.headless.Public.Response

class OTResponse(val responseType: String, val responseCode: Int, val responseMessage: String) {
    override fun toString(): String = "OTResponse($responseType, $responseCode, $responseMessage)"
}
