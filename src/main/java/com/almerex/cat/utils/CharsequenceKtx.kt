package com.almerex.cat.utils

import android.util.Patterns

/**
 * Null or empty input is never valid; anything else must fully match the platform email pattern.
 */
fun CharSequence?.isValidEmail(): Boolean {
    return !(this == null || isEmpty()) && Patterns.EMAIL_ADDRESS.matcher(this)
        .matches()
}
