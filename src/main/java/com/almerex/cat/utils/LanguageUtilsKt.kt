@file:JvmName("LanguageUtilsKt")

package com.almerex.cat.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

/**
 * Retrieves the first [Locale] of a [Context] or returns En locale otherwise.
 */
fun Context?.firstLocaleOrDefault(): Locale {
    val configuration = this?.resources?.configuration
    if (configuration != null) {
        val locale = configuration.firstLocale
        if (locale != null) return locale
    }

    // Fallback when the receiver is null or its resources expose no configuration.
    return Locale.ENGLISH
}

fun Context.firstLocale(): Locale = resources.configuration.firstLocale

val Configuration.firstLocale: Locale
    get() {
        // Configuration.locale is deprecated from API 24, so newer devices read the locale list
        // instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) this.locales[0]
        else this.locale
    }
