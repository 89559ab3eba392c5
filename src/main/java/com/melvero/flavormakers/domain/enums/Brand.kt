/*
 * Brand choice, where DEFAULT's toString returns a fixed label instead of its own name.
 */
package com.melvero.flavormakers.domain.enums

enum class Brand {
    DEFAULT {
        override fun toString(): String {
            return "MCCORMICK_ALL"
        }
    },
    CUSTOM
}
