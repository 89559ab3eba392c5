/*
 * Each tag carries the content tag string it stands for, and DEFAULT maps to celebration.
 */
package com.melvero.flavormakers.domain.enums

enum class Tag(val contentTag: String) {
    DEFAULT("celebration"),
    OTHERS("others"),
    ALL("all")
}
