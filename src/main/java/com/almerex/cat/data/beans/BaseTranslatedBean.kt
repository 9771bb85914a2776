/*
 * Lets subclasses hold one description property per language, named as a lead string plus a
 * capitalised language suffix, and picks the matching one by reflection.
 */
package com.almerex.cat.data.beans

import java.util.Locale
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

@OptIn(ExperimentalStdlibApi::class)
abstract class BaseTranslatedBean {

    abstract fun descriptionFieldLead(): String

    fun descriptionInLanguage(language: String): String? {
        // E.g. lead "descr" and "ita" give "descrIta"; a language shorter than two characters
        // gives an empty name that matches no property, so lookup falls to the "Eng" property,
        // then to null.
        val localFieldName = if (language.length > 1) {
            descriptionFieldLead() + language.substring(0, 1).uppercase(Locale.ROOT) + language.substring(1)
        } else {
            ""
        }
        val fallbackFieldName = descriptionFieldLead() + "Eng"

        val descriptionMembers = this::class.memberProperties.associateBy { it.name }

        val descriptionField: KProperty1<out BaseTranslatedBean, *>? = if (descriptionMembers.containsKey(localFieldName)) {
            descriptionMembers[localFieldName]
        } else if (descriptionMembers.containsKey(fallbackFieldName)) {
            descriptionMembers[fallbackFieldName]
        } else {
            null
        }

        return descriptionField?.getter?.call(this) as String?
    }

}
