/*
 * Carries the user's MFA setting names alongside the base user settings.
 */
package com.amazonaws.mobileconnectors.cognitoidentityprovider

class FlavorMakerCognitoUserSettings(
        val userMFASettingList: List<String>
) : CognitoUserSettings()
