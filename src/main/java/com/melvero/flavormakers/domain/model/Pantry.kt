/*
 * Represents a pantry entry with optional details, a linked product and a category, and gives it
 * value equality over all seven constructor values. This includes the private fill, which is
 * otherwise reachable only through equals, hashCode and toString.
 */
package com.melvero.flavormakers.domain.model

import com.melvero.flavormakers.domain.enums.ProductCategory

class Pantry(
    val id: String,
    val name: String?,
    val description: String?,
    val imageUrl: String?,
    val product: Product?,
    private val fill: Int?,
    val aliasCategoryName: ProductCategory?
) {
    /**
     * Two entries are equal only if every field matches, so entries that share an id but differ
     * elsewhere are unequal; product is compared through its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pantry) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (imageUrl != other.imageUrl) return false
        if (product != other.product) return false
        if (fill != other.fill) return false
        if (aliasCategoryName != other.aliasCategoryName) return false

        return true
    }

    /**
     * Mixes the same seven fields as equals with the 31 multiplier; id is non-null and seeds the
     * result directly, while each null optional field contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (product?.hashCode() ?: 0)
        result = 31 * result + (fill?.hashCode() ?: 0)
        result = 31 * result + (aliasCategoryName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Pantry(id=$id, name=$name, description=$description, imageUrl=$imageUrl, product=$product, fill=$fill, aliasCategoryName=$aliasCategoryName)"
    }
}
