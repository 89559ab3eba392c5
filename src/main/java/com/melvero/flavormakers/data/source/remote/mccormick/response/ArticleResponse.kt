/*
 * Article data with a non-null id and nullable title, link, description and imageUrl.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

data class ArticleResponse(
  val id: String,
  val title: String?,
  val link: String?,
  val description: String?,
  val imageUrl: String?
)
