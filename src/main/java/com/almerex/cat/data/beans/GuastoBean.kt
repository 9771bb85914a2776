/*
 * Holds one record mapped by Gson from the JSON keys named in each @SerializedName: a code0 key,
 * an update timestamp and one guades description per language. The override hands the base class
 * the prefix shared by every description field. Having a no-argument constructor lets Gson run the
 * initialisers, so a key missing from the JSON keeps its default.
 */
package com.almerex.cat.data.beans

import com.google.gson.annotations.SerializedName

class GuastoBean : BaseTranslatedBean() {

    /**
     * Returns the companion constant rather than a literal, so both uses share one value.
     */
    override fun descriptionFieldLead() = DESCRIPTION_FIELD_LEAD

    @SerializedName("updateDate")
    var updateDate: Long = 0

    @SerializedName("code0")
    var code0: String = ""

    /**
     * Nullable with an empty default: a missing key leaves "", while an explicit JSON null stores
     * null, so readers must handle both.
     */
    @SerializedName("guadesIta")
    var guadesIta: String? = ""

    @SerializedName("guadesEng")
    var guadesEng: String? = ""

    @SerializedName("guadesFra")
    var guadesFra: String? = ""

    @SerializedName("guadesGer")
    var guadesGer: String? = ""

    @SerializedName("guadesSpa")
    var guadesSpa: String? = ""

    @SerializedName("guadesPor")
    var guadesPor: String? = ""

    @SerializedName("guadesDut")
    var guadesDut: String? = ""

    @SerializedName("guadesPol")
    var guadesPol: String? = ""

    @SerializedName("guadesEst")
    var guadesEst: String? = ""

    @SerializedName("guadesDan")
    var guadesDan: String? = ""

    @SerializedName("guadesScr")
    var guadesScr: String? = ""

    @SerializedName("guadesSlv")
    var guadesSlv: String? = ""

    @SerializedName("guadesSlo")
    var guadesSlo: String? = ""

    @SerializedName("guadesRum")
    var guadesRum: String? = ""

    @SerializedName("guadesGre")
    var guadesGre: String? = ""

    @SerializedName("guadesLtu")
    var guadesLtu: String? = ""

    @SerializedName("guadesCze")
    var guadesCze: String? = ""

    companion object {
        /**
         * Each description field name is this prefix plus a three-letter suffix, as in guadesIta.
         */
        const val DESCRIPTION_FIELD_LEAD = "guades"
    }
}
