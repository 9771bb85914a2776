/*
 * Gson model for one downloaded rapportino, with its metadata and its body rows, turned into a
 * RapportinoBean by the rapportinoBean getter. Gson fills the fields from the JSON, and the getter
 * then passes them by position into the bean constructor. It takes yrivendadd from
 * metadataRapportino and works out a rejected flag from ystarapp. The body rows are not passed to
 * the bean: each CorpoRapResponse in corpoRapportini turns itself into a bean through its own
 * corpoRapBean getter.
 */
package com.almerex.cat.network.response

import com.almerex.cat.data.beans.RapportinoBean
import com.google.gson.annotations.SerializedName

class RapportinoResponse {
    /**
     * The bean is built again on every read, so any change to the fields shows up in the next
     * bean. The argument order must match the RapportinoBean constructor, because most arguments
     * are strings and a swapped pair would still compile.
     */
    val rapportinoBean: RapportinoBean
        get() {
            // The value is trimmed before the comparison, so " 5" gives true, while a null
            // ystarapp gives null == "5", which is false.
            val isRejected: Boolean = ystarapp?.trim() == "5"
            // A rejected rapportino passes null instead of ysernum, and isRejected goes in as the
            // last argument; a missing metadataRapportino gives a null yrivendadd.
            return RapportinoBean(
                ynumrap ,
                yrivend,
                metadataRapportino?.yrivendadd,
                bpsnum,
                ytecnico,
                ybpcnamf,
                ybpaaddligcf0,
                ybpaaddligcf1,
                ybpaaddligcf2,
                ycrycf,
                ysatcf,
                yposcodcf,
                yctycf,
                ytelcf,
                ymailcf,
                yitmrip,
                 if (isRejected) null else ysernum ,
                ydataacq,
                ydataint,
                ytircanfum,
                ygaranzia,
                ykm,
                ydatasegngua,
                yguastos,
                yguastor,
                yinteff,
                yfirmwareori,
                yfirmwareins,
                yfirmdispori,
                yfirmdispins,
                ynotecli,
                yinforma,
                yprivacy,
                isRejected
            )
        }


    /**
     * Stays null when the JSON has no corpoRapportini key; Gson still writes it despite the
     * private setter.
     */
    @SerializedName("corpoRapportini")
    var corpoRapportini: List<CorpoRapResponse>? = null
        private set

    /**
     * Its yrivendadd is the only value the rapportinoBean getter reads from it.
     */
    @SerializedName("metadataRapportino")
    var metadataRapportino: MetadataRapResponse? = null
        private set

    @SerializedName("impsta")
    var impsta: Int = 0

    /**
     * The three date fields arrive as numbers in the JSON and stay 0 when a key is missing.
     */
    @SerializedName("ydataacq")
    var ydataacq: Long = 0

    @SerializedName("ydataint")
    var ydataint: Long = 0

    @SerializedName("ydatasegngua")
    var ydatasegngua: Long = 0

    @SerializedName("yerrimp")
    var yerrimp = 0

    @SerializedName("ygaranzia")
    var ygaranzia = 0

    @SerializedName("yinforma")
    var yinforma = false

    @SerializedName("ykm")
    var ykm = 0

    @SerializedName("yprivacy")
    var yprivacy = false

    @SerializedName("ynumrap")
    var ynumrap = ""

    /**
     * The string fields start as "" but become null when the JSON sends an explicit null, so the
     * bean can receive nulls in these places.
     */
    @SerializedName("yrivend")
    var yrivend: String? = ""

    @SerializedName("pohnum")
    var pohnum: String? = ""

    @SerializedName("pohfcy")
    var pohfcy: String? = ""

    @SerializedName("bpsnum")
    var bpsnum: String? = ""

    @SerializedName("ytecnico")
    var ytecnico: String? = ""

    @SerializedName("ytnome")
    var ytnome: String? = ""

    @SerializedName("ytcognome")
    var ytcognome: String? = ""

    @SerializedName("ybpcnamf")
    var ybpcnamf: String? = ""

    @SerializedName("ybpaaddligcf0")
    var ybpaaddligcf0: String? = ""

    @SerializedName("ybpaaddligcf1")
    var ybpaaddligcf1: String? = ""

    @SerializedName("ybpaaddligcf2")
    var ybpaaddligcf2: String? = ""

    @SerializedName("ycrycf")
    var ycrycf: String? = ""

    @SerializedName("ysatcf")
    var ysatcf: String? = ""

    @SerializedName("yposcodcf")
    var yposcodcf: String? = ""

    @SerializedName("yctycf")
    var yctycf: String? = ""

    @SerializedName("ytelcf")
    var ytelcf: String? = ""

    @SerializedName("ymailcf")
    var ymailcf: String? = ""

    @SerializedName("ybprrip")
    var ybprrip: String? = ""

    @SerializedName("ybprnamrip")
    var ybprnamrip: String? = ""

    @SerializedName("yitmrip")
    var yitmrip: String? = ""

    @SerializedName("ysernum")
    var ysernum: String? = ""

    @SerializedName("ytircanfum")
    var ytircanfum: String? = ""

    @SerializedName("yguastos")
    var yguastos: String? = ""

    @SerializedName("yguastor")
    var yguastor: String? = ""

    @SerializedName("yinteff")
    var yinteff: String? = ""

    @SerializedName("yfirmwareori")
    var yfirmwareori: String? = ""

    @SerializedName("yfirmwareins")
    var yfirmwareins: String? = ""

    @SerializedName("yfirmdispori")
    var yfirmdispori: String? = ""

    @SerializedName("yfirmdispins")
    var yfirmdispins: String? = ""

    @SerializedName("ynotecli")
    var ynotecli: String? = ""

    /**
     * Trimmed and compared with "5" to decide isRejected.
     */
    @SerializedName("ystarapp")
    var ystarapp: String? = ""
}
