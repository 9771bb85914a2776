/*
 * States a rapportino can be in; each status string matches its constant name, including
 * FIXEDAFTERREJECTION, which has no underscores.
 */
package com.almerex.cat.data.beans

enum class RapportinoStatus(val status: String) {
    SENT("SENT"),
    TO_SEND("TO_SEND"),
    SENDING("SENDING"),
    PARTIALLY_SENT("PARTIALLY_SENT"),
    IN_PROGRESS("IN_PROGRESS"),
    PRE_COMPILED("PRE_COMPILED"),
    NEW("NEW"),
    REJECTED("REJECTED"),
    FIXEDAFTERREJECTION("FIXEDAFTERREJECTION")
}
