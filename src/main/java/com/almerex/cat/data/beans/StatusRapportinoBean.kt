/*
 * Holds one numbered entry's dates, type and changeable status.
 */
package com.almerex.cat.data.beans

data class StatusRapportinoBean(
    val numero: String,
    val ydataint: Long,
    val ydatasegngua: Long,
    var status: RapportinoStatus,
    val type: RapportinoType,
    var numeroRapportinoConfermato: String? = null) {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var id: Int = 0
}
