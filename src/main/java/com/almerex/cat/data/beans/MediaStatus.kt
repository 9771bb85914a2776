/*
 * Upload state of a media file; each status string equals its constant name.
 */
package com.almerex.cat.data.beans

enum class MediaStatus(val status: String) {
    TO_UPLOAD("TO_UPLOAD"),
    UPLOADED("UPLOADED")
}
