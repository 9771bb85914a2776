@file:JvmName("FileUtilsKt")

package com.almerex.cat.utils

import android.webkit.MimeTypeMap
import java.io.File

fun File.getMimeType(fallback: String = "image/*"): String {
    // Missing or unknown extensions return the fallback; the extension is lowercased before
    // lookup.
    return MimeTypeMap.getFileExtensionFromUrl(toString())?.run {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowercase())
    } ?: fallback
}
