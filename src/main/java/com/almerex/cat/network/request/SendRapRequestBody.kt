/*
 * Builds the JSON body for submitting a record from a RapportinoBean, its body rows and two extra
 * values, copying them into Gson-annotated fields in the init block. Each body row becomes a
 * nested SendRapComponentRequestBody in components. Only the declared fields are serialized,
 * because the constructor parameters are not properties. Callers only construct the object and
 * hand it to Gson, since everything is filled during construction.
 */
package com.almerex.cat.network.request

import com.almerex.cat.data.beans.CorpoRapBean
import com.almerex.cat.data.beans.RapportinoBean
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class SendRapRequestBody (
    rapportinoBean: RapportinoBean, ynumraptemp: String?, corpiRapportino: ArrayList<CorpoRapBean>, ymedianum: Int
) {
    @SerializedName("ynumrap")
    var ynumrap = ""

    @SerializedName("bpsnum")
    var bpsnum = ""

    @SerializedName("components")
    var components = arrayListOf<SendRapComponentRequestBody>()

    @SerializedName("ytecnico")
    var ytecnico = ""

    @SerializedName("yrivend")
    var yrivend = ""

    @SerializedName("yrivendadd")
    var yrivendadd = ""

    @SerializedName("yitmrip")
    var yitmrip = ""

    @SerializedName("ysernum")
    var ysernum = ""

    @SerializedName("ybpcnamf")
    var ybpcnamf = ""

    @SerializedName("ytelcf")
    var ytelcf = ""

    @SerializedName("ymailcf")
    var ymailcf = ""

    @SerializedName("address")
    var address = ""

    @SerializedName("ycrycf")
    var ycrycf = ""

    @SerializedName("ysatcf")
    var ysatcf = ""

    @SerializedName("yctycf")
    var yctycf = ""

    @SerializedName("yposcodcf")
    var yposcodcf = ""

    @SerializedName("yguastos")
    var yguastos = ""

    @SerializedName("yguastor")
    var yguastor = ""

    @SerializedName("yinteff")
    var yinteff = ""

    @SerializedName("yinforma")
    var yinforma = true

    @SerializedName("yprivacy")
    var yprivacy = true

    @SerializedName("ynumraptemp")
    var ynumraptemp: String? = null

    @SerializedName("ydataacq")
    var ydataacq = 0L

    @SerializedName("ydataint")
    var ydataint = 0L

    @SerializedName("ydatasegngua")
    var ydatasegngua = 0L

    @SerializedName("yfirmwareori")
    var yfirmwareori: String? = null

    @SerializedName("yfirmdispori")
    var yfirmdispori: String? = null

    @SerializedName("yfirmwareins")
    var yfirmwareins : String? = null

    @SerializedName("yfirmdispins")
    var yfirmdispins: String? = null

    @SerializedName("ynotecli")
    var ynotecli : String? = null

    @SerializedName("ykm")
    var ykm: Int = 0

    @SerializedName("ytircanfum")
    var ytircanfum : String? = null

    @SerializedName("ygaranzia")
    var ygaranzia : Int = 0

    @SerializedName("language")
    var language: String? = null

    @SerializedName("ymedianum")
    var ymedianum : Int? = null
    
    /**
     * Most nullable bean strings become "" through ?:, so those keys always appear in the JSON.
     * The firmware values, ynotecli, ytircanfum and language stay nullable, and Gson's default
     * settings leave a null field out of the JSON entirely.
     */
    init {
        // The field is a non-null String, so this takes the bean value with no empty-string
        // fallback.
        ynumrap = rapportinoBean.ynumrap
        this.ynumraptemp = ynumraptemp
        this.bpsnum = rapportinoBean.bpsnum ?: ""
        this.ytecnico = rapportinoBean.ytecnico ?: ""
        this.yrivend = rapportinoBean.yrivend ?: ""
        this.yrivendadd = rapportinoBean.yrivendadd ?: ""
        this.ydataacq = rapportinoBean.ydataacq
        this.ydataint = rapportinoBean.ydataint
        this.yitmrip = rapportinoBean.yitmrip ?: ""
        this.ysernum = rapportinoBean.ysernum ?: ""
        this.ybpcnamf = rapportinoBean.ybpcnamf ?: ""
        this.ytelcf = rapportinoBean.ytelcf ?: ""
        this.ymailcf = rapportinoBean.ymailcf ?: ""
        // The three address lines are joined with no separator, so "A", "B" and "C" give "ABC";
        // any spacing must already be in the bean values.
        this.address = rapportinoBean.ybpaaddligcf0 + rapportinoBean.ybpaaddligcf1 + rapportinoBean.ybpaaddligcf2
        this.ycrycf = rapportinoBean.ycrycf ?: ""
        this.ysatcf = rapportinoBean.ysatcf ?: ""
        this.yctycf = rapportinoBean.yctycf ?: ""
        this.yposcodcf = rapportinoBean.yposcodcf ?: ""
        this.ydatasegngua = rapportinoBean.ydatasegngua
        this.yguastos = rapportinoBean.yguastos ?: ""
        this.yguastor = rapportinoBean.yguastor ?: ""
        this.yinteff = rapportinoBean.yinteff ?: ""
        this.yfirmwareori = rapportinoBean.yfirmwareori
        this.yfirmdispori = rapportinoBean.yfirmdispori
        this.yfirmwareins = rapportinoBean.yfirmwareins
        this.yfirmdispins = rapportinoBean.yfirmdispins
        this.ynotecli = rapportinoBean.ynotecli
        this.ykm = rapportinoBean.ykm
        this.ytircanfum = rapportinoBean.ytircanfum
        this.ygaranzia = rapportinoBean.ygaranzia
        // Both flags are forced to true whatever the bean holds, repeating the field defaults.
        this.yinforma = true
        this.yprivacy = true
        this.language = rapportinoBean.languageCode
        // This is set from a non-null Int, so although the field is typed Int? it is never null
        // after construction.
        this.ymedianum = ymedianum
        // One component is added per row, in list order. An empty list sends an empty components
        // array rather than omitting the key.
        for (row in corpiRapportino)
            // row.itmref goes into the yitmref slot, and the constructor takes qtystu before
            // yguasto, unlike the field declaration order.
            this.components.add(SendRapComponentRequestBody(row.yraplin, row.stu, row.itmref, row.qtystu, row.yguasto))

    }
    /**
     * This is a nested class, not an inner one, so it holds no reference to the outer body and
     * Gson serializes only its five fields.
     */
    class SendRapComponentRequestBody(
        yraplin: String, stu: String, yitmref: String, qtystu: Double, yguasto: String
    ) {

        @SerializedName("yraplin")
        var yraplin = ""

        @SerializedName("stu")
        var stu = ""

        @SerializedName("yitmref")
        var yitmref = ""

        @SerializedName("yguasto")
        var yguasto = ""

        @SerializedName("qtystu")
        var qtystu: Double = 0.0

        /**
         * Copies the constructor arguments into the annotated fields that Gson reads. The empty
         * and zero defaults last only until this runs.
         */
        init {
            this.yraplin = yraplin
            this.stu = stu
            this.yitmref = yitmref
            this.qtystu = qtystu
            this.yguasto = yguasto
        }
    }


}
