package com.almerex.cat.utils

import java.util.Locale

// Maps the first two letters of the locale's country to a three-letter language code, "eng" by default
object LanguageUtils {
    /**
     * Matches on the country, not the language: Locale("it", "IT") gives "ita", but Locale("de",
     * "AT") gives "eng" because "at" has no branch. A null locale or an empty country also yields
     * "eng".
     */
    fun getCurrentUserLanguage(locale: Locale?): String =
        when (locale?.country?.take(2)?.lowercase(Locale.ROOT)) {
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
