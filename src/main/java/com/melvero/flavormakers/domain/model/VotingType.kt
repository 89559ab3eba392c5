/*
 * Lists two voting types, PERCENTAGE and COUNT, in this declaration order.
 */
package com.melvero.flavormakers.domain.model

enum class VotingType { PERCENTAGE, COUNT }
