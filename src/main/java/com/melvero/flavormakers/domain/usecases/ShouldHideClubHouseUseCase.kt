/*
 * Reports the version manager's club-house check; invoking the use case and calling isClubHouse
 * give the same result.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.tools.VersionManagerFacade

class ShouldHideClubHouseUseCase(private val versionManager: VersionManagerFacade){

    operator fun invoke():Boolean {
        return isClubHouse()
    }

    fun isClubHouse():Boolean {
        return versionManager.isClubHouse()
    }
}
