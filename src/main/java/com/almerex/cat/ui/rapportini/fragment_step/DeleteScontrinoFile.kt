/*
 * Deletes the file behind one scontriniList entry and removes that entry and refreshes the adapter
 * only when the deletion succeeds.
 */
package com.almerex.cat.ui.rapportini.fragment_step

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun deleteScontrinoFile(fragment: RapportinoStep5Fragment, position: Int) {

    val path = fragment.viewModel.scontriniList[position].file.path
    path?.let {
        val file = File(it)
        if (file.delete()) {
            // List and adapter change on the main thread; a null path or a failed delete leaves
            // both untouched.
            withContext(Dispatchers.Main) {
                fragment.viewModel.scontriniList.removeAt(position)
                fragment.scontrinoAdapter.updateData(fragment.viewModel.scontriniList)
            }
        }
    }
}
