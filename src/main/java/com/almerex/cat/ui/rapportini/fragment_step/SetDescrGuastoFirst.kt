/*
 * Looks up a guasto by code and, on the main thread, hands it with the view and fragment to
 * DescrUpdateLambda.
 */
package com.almerex.cat.ui.rapportini.fragment_step

import com.almerex.cat.data.db.DatabaseManager
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Yields null if code is null or no row matches.
 */
suspend fun RapportinoStep3Fragment.setDescrGuastoFirst(
    code: String?,
    view: TextInputEditText
) = code?.let { c ->
    DatabaseManager.getDatabase().guastoDao().getItemById(c)?.let { guasto ->
        withContext(Dispatchers.Main) {
            DescrUpdateLambda(guasto, view, this@setDescrGuastoFirst).invoke()
        }
    }
}
