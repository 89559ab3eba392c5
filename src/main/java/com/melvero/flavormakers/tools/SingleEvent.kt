package com.melvero.flavormakers.tools

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
class SingleEvent<out T>(private val content: T) {

    /**
     * Tracked per scope string, so each distinct scope gets the content once.
     */
    private val consumedScopes: HashSet<String> by lazy { HashSet() }

    /**
     * Returns the content and prevents its use again within the given scope.
     */
    fun consume(scope: String): T? {
        synchronized(this) {
            // Null content returns null and records nothing.
            return content?.takeIf { !isConsumed(scope) }
                ?.also { consumedScopes.add(scope) }
        }
    }

    fun isConsumed(scope: String): Boolean {
        return scope in consumedScopes
    }
}
