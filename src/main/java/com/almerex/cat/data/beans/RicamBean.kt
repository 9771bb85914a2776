/*
 * Holds one item record filled by Gson, each field taking the JSON key of the same name. The many
 * translated descriptions share one name prefix, which the overridden method hands to the base
 * class.
 */
package com.almerex.cat.data.beans

import com.google.gson.annotations.SerializedName

class RicamBean : BaseTranslatedBean() {
    /**
     * The class has only default-valued fields and a no-argument constructor, so any key missing
     * from the JSON keeps the default here.
     */
    @SerializedName("updateDate")
    var updateDate: Long = 0
    @SerializedName("itmref")
    var itmref = ""
    /**
     * These fields are nullable, unlike itmref, so an explicit JSON null replaces the empty-string
     * default with null.
     */
    @SerializedName("soc")
    var soc: String? = ""
    @SerializedName("um")
    var um: String? = ""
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
         * Every description field is named as this prefix plus a three-letter suffix, for example
         * itmdesIta or itmdesCze.
         */
        const val DESCRIPTION_FIELD_LEAD = "itmdes"
    }

    override fun descriptionFieldLead(): String {
        return DESCRIPTION_FIELD_LEAD
    }
}
