/*
 * Reports a fixed build variant: isFlavorMaker always returns true and isClubHouse always returns
 * false.
 */
package com.melvero.flavormakers.tools

object FlavorVersionManager : VersionManagerFacade {
    private const val isFlavorMaker: Boolean = true
    private const val isClubHouse: Boolean = false

    fun isFlavorMaker(): Boolean {
        return isFlavorMaker
    }

    override fun isClubHouse(): Boolean {
        return isClubHouse
    }
}
