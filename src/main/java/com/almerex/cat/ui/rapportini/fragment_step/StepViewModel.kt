/*
 * Holds the shared state of a multi-step report workflow: the report being edited, per-step
 * completion flags, two signature bitmaps and lists of receipt and other media files. The file
 * lists are rebuilt from per-report directories on disk, with each regular file wrapped as a
 * Step5File tagged with a key. checkRapportinoCompleted combines the step flags, and updateStatus
 * writes a status to the database. mainRapportino must be assigned before any method that reads it
 * runs.
 */
package com.almerex.cat.ui.rapportini.fragment_step

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.almerex.cat.data.beans.RapportinoBean
import com.almerex.cat.data.beans.RapportinoStatus
import com.almerex.cat.data.db.DatabaseManager
import com.almerex.cat.ui.rapportini.fragment_step.RapportinoStep5Fragment.Step5File
import com.almerex.cat.utils.FileUtils
import com.almerex.cat.utils.LanguageUtils
import com.almerex.cat.utils.firstLocale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StepViewModel : ViewModel() {

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, and every method
     * except checkRapportinoCompleted reads it.
     */
    lateinit var mainRapportino: RapportinoBean

    var step1Completed = false
    var step2Completed = false
    var step3Completed = false
    var step5Completed = false
    var stepCompleteCompleted = false

    var bitmapSignatureCli: Bitmap? = null
    var bitmapSignatureTec: Bitmap? = null

    var scontriniList = arrayListOf<Step5File>()
    var otherMediaList = arrayListOf<Step5File>()

    /**
     * Unlike the other flags this starts true, so step 4 never blocks completion unless something
     * sets it false.
     */
    var step4Completed = true

    val REQ_CODE_FIRMA_TECNICO = 1007
    val REQ_CODE_FIRMA_CLIENTE_PRIVACY = 1008
    val REQ_CODE_FILE_PICKER_MEDIA = 1009

    val KEY_REQUEST_CODE = "KEY_REQUEST_CODE"
    val KEY_SCONTRINO_FILE = "SCONTRINO"
    val KEY_MEDIA_FILE = "MEDIA"
    val RES_CODE = "RES_CODE"

    data class Nazione(
        val descr: String,
        val code: String
    )

    /**
     * Returns an empty string when yitmrip is null, no item matches, or the item has no
     * description for the user's language.
     */
    suspend fun getInitModello(context: Context?): String {
        var result = ""
        mainRapportino.yitmrip?.let {
            val item = DatabaseManager.getDatabase().prfinDao().getItemByIdSuspend(it)


            item?.let {
                result = it
                    .descriptionInLanguage(LanguageUtils.getCurrentUserLanguage(context?.firstLocale())) ?: ""
            }

        }
        return result
    }

    fun getReceiptsFile(context: Context) {
        // Clearing first means repeated calls replace the list instead of appending duplicates.
        scontriniList.clear()
        val file = FileUtils.getReceiptsDirectory(context, mainRapportino.ynumrap)
        // walk() recurses top-down, so files in subdirectories are included too; only directories
        // themselves are skipped.
        file.walk().forEach {
            if (!it.isDirectory) {
                val uri = Uri.fromFile(it)
                scontriniList.add(
                    Step5File(
                        KEY_SCONTRINO_FILE,
                        uri
                    )
                )
            }
        }
    }

    fun getOtherMediaFile(context: Context) {
        otherMediaList.clear()
        val file = FileUtils.getOtherMediaDirectory(context, mainRapportino.ynumrap)
        file.walk().forEach {
            if (!it.isDirectory) {
                val uri = Uri.fromFile(it)
                otherMediaList.add(
                    Step5File(
                        KEY_MEDIA_FILE,
                        uri
                    )
                )
            }
        }
    }


    //methods
    fun updateStatus(status: RapportinoStatus) {
        // The new scope is not tied to this ViewModel, so the method returns before the write
        // finishes and the write outlives the ViewModel.
        CoroutineScope(Dispatchers.IO).launch {
            DatabaseManager.getDatabase().statusRapportinoDao()
                .updateStatus(mainRapportino.ynumrap, status)
        }
    }

    /**
     * The flags are only read at call time, so this must be called again after any flag changes.
     */
    fun checkRapportinoCompleted() {
        stepCompleteCompleted = step1Completed
                && step2Completed
                && step3Completed
                && step4Completed
                && step5Completed
    }

}
