/*
 * Fills the view with a guasto's description in the current user's language, looked up by code and
 * set on the main thread.
 */
package com.almerex.cat.ui.rapportini.fragment_step

import com.almerex.cat.data.db.DatabaseManager
import com.almerex.cat.utils.LanguageUtils
import com.almerex.cat.utils.firstLocale
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Null code or no row returns null without touching the view; a null context passes a null locale.
 */
suspend fun RapportinoStep3Fragment.setDescrGuastoSecond(code: String?, view: TextInputEditText) =
    code?.let { c ->
        DatabaseManager.getDatabase().guastoDao().getItemById(c)?.let { guasto ->
            withContext(Dispatchers.Main) {
                view.setText(
                    guasto.descriptionInLanguage(
                        LanguageUtils.getCurrentUserLanguage(context?.firstLocale())
                    )
                )
            }
        }
    }
