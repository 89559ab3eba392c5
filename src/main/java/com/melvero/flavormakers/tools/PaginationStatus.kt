/*
 * States a paginated load can be in: idle, loading or failed.
 */
package com.melvero.flavormakers.tools

enum class PaginationStatus {
    IDLE, LOADING, ERROR
}
