/*
 * Maps one Gson record keyed by code0 with an update timestamp and a description for each
 * language. The intdes fields share a prefix, which descriptionFieldLead hands to the base class.
 * Apart from the prefix, the keys and defaults follow the same layout as GuastoBean.
 */
package com.almerex.cat.data.beans

import com.google.gson.annotations.SerializedName

class InterventionBean : BaseTranslatedBean() {

    /**
     * The value comes from the companion constant, so the field names and the override must change
     * together.
     */
    override fun descriptionFieldLead() = DESCRIPTION_FIELD_LEAD

    /**
     * Stays 0 when the JSON omits updateDate.
     */
    @SerializedName("updateDate")
    var updateDate: Long = 0

    @SerializedName("code0")
    var code0: String = ""

    /**
     * An absent key keeps "", while an explicit null becomes null, so callers must check both.
     */
    @SerializedName("intdesIta")
    var intdesIta: String? = ""

    @SerializedName("intdesEng")
    var intdesEng: String? = ""

    @SerializedName("intdesFra")
    var intdesFra: String? = ""

    @SerializedName("intdesGer")
    var intdesGer: String? = ""

    @SerializedName("intdesSpa")
    var intdesSpa: String? = ""

    @SerializedName("intdesPor")
    var intdesPor: String? = ""

    @SerializedName("intdesDut")
    var intdesDut: String? = ""

    @SerializedName("intdesPol")
    var intdesPol: String? = ""

    @SerializedName("intdesEst")
    var intdesEst: String? = ""

    @SerializedName("intdesDan")
    var intdesDan: String? = ""

    @SerializedName("intdesScr")
    var intdesScr: String? = ""

    @SerializedName("intdesSlv")
    var intdesSlv: String? = ""

    @SerializedName("intdesSlo")
    var intdesSlo: String? = ""

    @SerializedName("intdesRum")
    var intdesRum: String? = ""

    @SerializedName("intdesGre")
    var intdesGre: String? = ""

    @SerializedName("intdesLtu")
    var intdesLtu: String? = ""

    @SerializedName("intdesCze")
    var intdesCze: String? = ""

    companion object {
        /**
         * Each intdes field name is this value plus a three-letter suffix.
         */
        const val DESCRIPTION_FIELD_LEAD = "intdes"
    }
}
