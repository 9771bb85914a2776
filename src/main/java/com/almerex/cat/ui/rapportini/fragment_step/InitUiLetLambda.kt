/*
 * Fills three code and description field pairs of the report form from ids stored on the report,
 * then attaches the fragment's listeners. Each id is resolved through a DAO, and only the text
 * writes switch to the main dispatcher. Two ids go through the fault DAO, the third through the
 * intervention DAO.
 */
package com.almerex.cat.ui.rapportini.fragment_step

import com.almerex.cat.R
import com.almerex.cat.data.beans.RapportinoBean
import com.almerex.cat.data.db.DatabaseManager
import com.almerex.cat.utils.LanguageUtils
import com.almerex.cat.utils.firstLocale
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InitUiLetLambda(private val rapportino: RapportinoBean, private val fragment: RapportinoStep3Fragment) {
    // Looks up the stored codes in the database, shows them on the main thread, then sets the listeners.
    suspend fun load() {
        // A null id or a missing row leaves that pair of fields untouched, and loading moves on to
        // the next id.
        rapportino.yguastos?.let { guastoSegnId ->
            val guastoSegn = DatabaseManager.getDatabase().guastoDao().getItemById(guastoSegnId)
            guastoSegn?.let { segn ->
                withContext(Dispatchers.Main) {
                    // view!! throws if the fragment's view is gone by the time the lookup returns.
                    fragment.view!!.findViewById<TextInputEditText>(R.id.etx_cod_guasto_segn).setText(segn.code0)
                    // The description uses the language derived from the context's first locale; a
                    // null context passes a null locale.
                    fragment.view!!.findViewById<TextInputEditText>(R.id.etx_descr_guasto_segn).setText(
                        segn.descriptionInLanguage(
                            LanguageUtils.getCurrentUserLanguage(fragment.context?.firstLocale())
                        )
                    )
                }
            }
        }
        rapportino.yguastor?.let { guastoRiscId ->
            val guastoRisc = DatabaseManager.getDatabase().guastoDao().getItemById(guastoRiscId)
            guastoRisc?.let { risc ->
                withContext(Dispatchers.Main) {
                    fragment.view!!.findViewById<TextInputEditText>(R.id.etx_cod_guasto_risc).setText(risc.code0)
                    fragment.view!!.findViewById<TextInputEditText>(R.id.etx_descr_guasto_risc).setText(
                        risc.descriptionInLanguage(
                            LanguageUtils.getCurrentUserLanguage(fragment.context?.firstLocale())
                        )
                    )
                }
            }
        }
        rapportino.yinteff?.let { descId ->
            val intervention = DatabaseManager.getDatabase().interventionDao().getItemById(descId)
            intervention?.let { intervention ->
                withContext(Dispatchers.Main) {
                    fragment.view!!.findViewById<TextInputEditText>(R.id.etx_cod_descr_int).setText(intervention.code0)
                    fragment.view!!.findViewById<TextInputEditText>(R.id.etx_descr_int).setText(
                        intervention.descriptionInLanguage(
                            LanguageUtils.getCurrentUserLanguage(fragment.context?.firstLocale())
                        )
                    )
                }
            }
        }
        // Runs last, after every lookup, so all the setText calls above happen before any listener
        // is attached.
        withContext(Dispatchers.Main) { fragment.setListeners() }
    }
}
