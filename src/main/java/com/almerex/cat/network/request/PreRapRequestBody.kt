/*
 * Builds the default JSON body for a paged list request, with one filter entry, page 0 and size
 * 99.
 */
package com.almerex.cat.network.request

import com.google.gson.annotations.SerializedName

data class PreRapRequestBody(
    @SerializedName("filters")
    val filters : List<Map<String,String>> = listOf(mapOf("key" to "ystarapp","value" to "0;5","operator" to "IN")),
    @SerializedName("page")
    val page : Int = 0,
    @SerializedName("search")
    val search : String = "",
    @SerializedName("size")
    val size : Int = 99,
    @SerializedName("sort")
    val sort : String = ""

)
