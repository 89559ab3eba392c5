package com.melvero.flavormakers.extensions

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException

/**
 * The authority string must match a FileProvider declared by the app, and the file must lie in one
 * of its configured paths.
 */
fun File.getUriForFileProvider(context: Context): Uri =
    FileProvider.getUriForFile(
        context,
        "com.melvero.flavormakers.fileprovider",
        this
    )

fun openFileSafely(filePath: String): File? =
    try {
        File(filePath)
    } catch (e: IOException) {
        null
    }
