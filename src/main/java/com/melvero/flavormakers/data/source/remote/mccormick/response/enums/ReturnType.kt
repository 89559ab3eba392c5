/*
 * Enumerates two response detail levels; renaming a constant changes its name.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response.enums

/**
 * How much of each entry the backend returns: LITE for lists, FULL for details. The constant
 * name is sent.
 */
enum class ReturnType {
    LITE, FULL
}
