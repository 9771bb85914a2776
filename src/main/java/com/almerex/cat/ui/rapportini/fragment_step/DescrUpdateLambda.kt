/*
 * Writes a fault's description into a text field, in the language chosen from the fragment's
 * context locale.
 */
package com.almerex.cat.ui.rapportini.fragment_step

import com.almerex.cat.data.beans.GuastoBean
import com.almerex.cat.utils.LanguageUtils
import com.almerex.cat.utils.firstLocale
import com.google.android.material.textfield.TextInputEditText

internal class DescrUpdateLambda(private val guastoSegn: GuastoBean, private val view: TextInputEditText, private val fragment: RapportinoStep3Fragment) {
    fun invoke() {
        // A fragment with no context passes a null locale to getCurrentUserLanguage.
        view.setText(guastoSegn.descriptionInLanguage(LanguageUtils.getCurrentUserLanguage(fragment.context?.firstLocale())))
    }
}
