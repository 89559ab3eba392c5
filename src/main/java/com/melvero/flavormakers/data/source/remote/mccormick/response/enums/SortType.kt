/*
 * Three list orders; renaming a constant changes what toString produces.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response.enums

/**
 * The order a list is asked for; toString yields the constant name, e.g. "RECENT", which is sent.
 */
enum class SortType {
    RANDOM, RECENT, POPULAR
}
