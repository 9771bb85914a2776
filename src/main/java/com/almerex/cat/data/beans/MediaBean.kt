/*
 * One media file tied to a ynumrap; only status can change, and id defaults to 0.
 */
package com.almerex.cat.data.beans

data class MediaBean(
    val id: Int = 0,
    val ynumrap: String,
    val mediaType: MediaType,
    val fileName: String,
    var status: MediaStatus
)
