/*
 * Carries one row under fixed JSON names; init copies the nine constructor arguments into the
 * mutable properties.
 */
package com.almerex.cat.data.beans

import com.google.gson.annotations.SerializedName

class CorpoRapBean (ynumrap: String, yraplin: String, bpsnum: String, poplin: Int, poqseq: Int, itmref: String, stu: String, qtystu: Double, yguasto: String) {
    /**
     * Not set by the constructor, so it stays 0 until assigned.
     */
    var id = 0

    @SerializedName("ynumrap")
    var ynumrap: String
    @SerializedName("yraplin")
    var yraplin: String
    @SerializedName("bpsnum")
    var bpsnum: String
    @SerializedName("poplin")
    var poplin: Int
    @SerializedName("poqseq")
    var poqseq: Int
    @SerializedName("itmref")
    var itmref: String
    @SerializedName("stu")
    var stu: String
    @SerializedName("yguasto")
    var yguasto: String
    @SerializedName("qtystu")
    var qtystu = 0.0



    /**
     * Runs after qtystu's 0.0 initialiser, so the argument value replaces that default.
     */
    init {
        this.ynumrap = ynumrap
        this.yraplin = yraplin
        this.bpsnum = bpsnum
        this.poplin = poplin
        this.poqseq = poqseq
        this.itmref = itmref
        this.stu = stu
        this.qtystu = qtystu
        this.yguasto = yguasto
    }
}
