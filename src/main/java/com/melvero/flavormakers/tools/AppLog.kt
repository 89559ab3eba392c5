package com.melvero.flavormakers.tools

/**
 * Declares no members, so it holds no state or behaviour.
 */
object AppLog
