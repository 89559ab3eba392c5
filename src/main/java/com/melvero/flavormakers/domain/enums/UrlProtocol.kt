/*
 * Lists the two URL schemes, plain HTTP and HTTPS.
 */
package com.melvero.flavormakers.domain.enums

enum class UrlProtocol {
    HTTP,
    HTTPS
}
