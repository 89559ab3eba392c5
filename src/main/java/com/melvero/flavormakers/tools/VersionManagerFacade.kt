/*
 * Contract exposing a single flag query named isClubHouse.
 */
package com.melvero.flavormakers.tools

interface VersionManagerFacade {
    fun isClubHouse(): Boolean
}
