/*
 * Null-tolerant checks on Editable text: a length ceiling whose treatment of empty or null input
 * is chosen by the caller, and integer parsing that gives null instead of throwing.
 */
package com.almerex.cat.utils

import android.text.Editable

fun Editable.isShorterThan(maxLength: Int): Boolean {
    return toString().length <= maxLength
}

fun Editable?.isShorterThanOrEmpty(maxLength: Int, emptyReturnsTrue: Boolean = true): Boolean {
    return if (this != null) {
        if (emptyReturnsTrue) {
            isShorterThan(maxLength)
        } else {
            // With emptyReturnsTrue false, an empty field fails even though it is within the
            // length limit.
            isShorterThan(maxLength) && isNotEmpty()
        }

    } else {
        emptyReturnsTrue
    }
}

fun Editable?.toIntOrNull(): Int? {
    var toInt: Int? = null
    if (this != null) {
        try {
            toInt = this.toString().toInt()

        } catch (_: NumberFormatException) { }
    }
    return toInt
}
