package com.almerex.cat.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

// Maps the locale's language to a three-letter language code, "eng" by default
object LanguageUtils {
    /**
     * Matches on the language, not the country: Locale("de", "AT") gives "ger" and Locale("el",
     * "GR") gives "gre". A null locale or a language with no branch yields "eng".
     */
    fun getCurrentUserLanguage(locale: Locale?): String =
        when (locale?.language?.lowercase(Locale.ROOT)) {
            "cs" -> {
                "cze"
            }
            "de" -> {
                "ger"
            }
            "en" -> {
                "eng"
            }
            "it" -> {
                "ita"
            }
            "da" -> {
                "dan"
            }
            "fr" -> {
                "fra"
            }
            "lt" -> {
                "ltu"
            }
            "pl" -> {
                "pol"
            }
            "es" -> {
                "spa"
            }
            "ro" -> {
                "rum"
            }
            "sk" -> {
                "slo"
            }
            "hr" -> {
                "scr"
            }
            "pt" -> {
                "por"
            }
            "sl" -> {
                "slv"
            }
            "et" -> {
                "est"
            }
            "el" -> {
                "gre"
            }
            "nl" -> {
                "dut"
            }
            else -> {
                "eng"
            }
        }
}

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
