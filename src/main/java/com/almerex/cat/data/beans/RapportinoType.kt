/*
 * Rapportino origins; all three type strings equal names also found in RapportinoStatus.
 */
package com.almerex.cat.data.beans

enum class RapportinoType(val type: String) {
    NEW("NEW"),
    PRE_COMPILED("PRE_COMPILED"),
    REJECTED("REJECTED")
}
