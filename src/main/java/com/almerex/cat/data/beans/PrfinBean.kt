/*
 * Maps one Gson record keyed by itmref, with an optional soc value, an update timestamp and one
 * itmdes description per language. The prefix returned by descriptionFieldLead names the family of
 * description fields for the base class. Unlike the other translated beans, the key is itmref
 * rather than code0.
 */
package com.almerex.cat.data.beans

import com.google.gson.annotations.SerializedName

class PrfinBean : BaseTranslatedBean() {

    override fun descriptionFieldLead() = DESCRIPTION_FIELD_LEAD

    @SerializedName("updateDate")
    var updateDate: Long = 0

    /**
     * The non-null key with an empty default, so an absent itmref leaves "".
     */
    @SerializedName("itmref")
    var itmref: String = ""

    /**
     * An extra nullable value that the other translated beans lack; it defaults to "".
     */
    @SerializedName("soc")
    var soc: String? = ""

    /**
     * An explicit JSON null stores null, while an omitted key keeps "".
     */
    @SerializedName("itmdesIta")
    var itmdesIta: String? = ""

    @SerializedName("itmdesEng")
    var itmdesEng: String? = ""

    @SerializedName("itmdesFra")
    var itmdesFra: String? = ""

    @SerializedName("itmdesGer")
    var itmdesGer: String? = ""

    @SerializedName("itmdesSpa")
    var itmdesSpa: String? = ""

    @SerializedName("itmdesPor")
    var itmdesPor: String? = ""

    @SerializedName("itmdesDut")
    var itmdesDut: String? = ""

    @SerializedName("itmdesPol")
    var itmdesPol: String? = ""

    @SerializedName("itmdesEst")
    var itmdesEst: String? = ""

    @SerializedName("itmdesDan")
    var itmdesDan: String? = ""

    @SerializedName("itmdesScr")
    var itmdesScr: String? = ""

    @SerializedName("itmdesSlv")
    var itmdesSlv: String? = ""

    @SerializedName("itmdesSlo")
    var itmdesSlo: String? = ""

    @SerializedName("itmdesRum")
    var itmdesRum: String? = ""

    @SerializedName("itmdesGre")
    var itmdesGre: String? = ""

    @SerializedName("itmdesLtu")
    var itmdesLtu: String? = ""

    @SerializedName("itmdesCze")
    var itmdesCze: String? = ""

    companion object {
        /**
         * Each itmdes field name is this prefix plus a three-letter suffix; renaming fields
         * without changing it breaks the match.
         */
        const val DESCRIPTION_FIELD_LEAD = "itmdes"
    }
}
