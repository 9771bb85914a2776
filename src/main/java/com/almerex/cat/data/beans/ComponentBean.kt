/*
 * Mutable data class for one component entry, checked for completeness by isComplete.
 */
package com.almerex.cat.data.beans

data class ComponentBean(
        var idCorpo: Int,
        var codiceComponente: String,
        var quantity: Double,
        var um: String,
        var codiceGuasto: String,
        var descrComponente: String,
        var descrGuastoComponente: String,
        var yraplin: String
) {
        /**
         * Requires a non-empty code, both descriptions non-empty and a quantity above zero; um and
         * codiceGuasto are not checked.
         */
        val isComplete: Boolean
                get() = codiceComponente.isNotEmpty() &&
                        quantity > 0 &&
                        codiceComponente.isNotEmpty() &&
                        descrComponente.isNotEmpty() &&
                        descrGuastoComponente.isNotEmpty()
}
