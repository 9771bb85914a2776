/*
 * Kinds of media file; each type string repeats its constant name exactly.
 */
package com.almerex.cat.data.beans

enum class MediaType(val type: String) {
    CUSTOMER_SIGN("CUSTOMER_SIGN"),
    TECNICIAN_SIGN("TECNICIAN_SIGN"),
    INVOICE_PHOTO("INVOICE_PHOTO"),
    OTHER_MEDIA("OTHER_MEDIA")
}
