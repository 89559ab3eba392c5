/*
 * Models a JSON array of gift-set items as its own list type.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

class GiftSetContentResponse: ArrayList<GiftSetContentResponseItem>()
