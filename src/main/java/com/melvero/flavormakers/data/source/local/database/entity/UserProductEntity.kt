package com.melvero.flavormakers.data.source.local.database.entity

/**
 * Not a data class: instances with identical fields are still unequal.
 */
class UserProductEntity(
    val userId: String,
    val productId: String,
    var pantryId: String
)
