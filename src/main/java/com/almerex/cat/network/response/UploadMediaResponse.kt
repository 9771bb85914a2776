/*
 * Gson model for the reply to a media upload. Each field starts as "", and Gson replaces it by
 * reflection when the matching JSON key is present.
 */
package com.almerex.cat.network.response

import com.google.gson.annotations.SerializedName

class UploadMediaResponse {
    @SerializedName("id")
    val id: String = ""

    @SerializedName("ynumrap")
    val ynumrap: String = ""

    @SerializedName("yraplin")
    val yraplin: String = ""

    @SerializedName("url")
    val url: String = ""

    @SerializedName("format")
    val format: String = ""

    @SerializedName("timeCreated")
    val timeCreated: String = ""

    @SerializedName("timeUpdated")
    val timeUpdated: String = ""

    @SerializedName("mediaFileType")
    val mediaFileType: String = ""
}
