/*
 * Gson model for rapportino metadata, where each field defaults to null, so Kotlin also generates
 * a no-arg constructor.
 */
package com.almerex.cat.network.response

import com.google.gson.annotations.SerializedName

data class MetadataRapResponse(

    @SerializedName("ynumraptemp")
    val ynumraptemp: String? = null,


@SerializedName("id")
val id: String? = null,

@SerializedName("yrivendadd")
val yrivendadd: String? = null,

@SerializedName("ynumrap")
    val ynumrap: String? = null
)
