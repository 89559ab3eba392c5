package com.melvero.flavormakers.extensions

/**
 * Adapts a Kotlin function to Runnable; run invokes it on the calling thread.
 */
class `ViewExtensionsKt$sam$i$java_lang_Runnable$0`(
    val function: () -> Unit
) : Runnable {

    override fun run() {
        function()
    }
}
