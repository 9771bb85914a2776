package com.almerex.cat.ui.rapportini.fragment_step

import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.almerex.cat.utils.FileUtils
import com.vansuita.pickimage.bean.PickResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class ReceiptPickCoroutine
    (private val activity: FragmentActivity,
     private val fragment: RapportinoStep5Fragment,
     private val pickResult: PickResult)
{

    suspend fun run()
    {

        try {
            // The target file is named from the report's ynumrap and the picked URI before anything
            // is copied; a failed pick with no Uri is caught below.
            val receiptFile = FileUtils.getReceiptsFile(activity, fragment.viewModel.mainRapportino.ynumrap, pickResult.uri)
            withContext(Dispatchers.IO) {
                FileUtils.copy(activity, pickResult.uri, receiptFile)
            }

            // The list, the adapter and the completion check are touched only on the main thread,
            // and only after the copy succeeded.
            withContext(Dispatchers.Main) {
                fragment.viewModel.scontriniList.add(
                    RapportinoStep5Fragment.Step5File(
                        fragment.viewModel.KEY_SCONTRINO_FILE,
                        Uri.fromFile(receiptFile)
                    )
                )

                fragment.scontrinoAdapter.updateData(fragment.viewModel.scontriniList)
                fragment.checkCompleted()

            }
        }catch (ex: Exception) {
            // Any failure in the pick, the copy or the UI update is logged and swallowed, so no
            // receipt is added.
            Timber.e(ex, "Scontrino copy failed")
        }

    }
}
