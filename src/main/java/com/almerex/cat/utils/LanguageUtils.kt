package com.almerex.cat.utils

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
