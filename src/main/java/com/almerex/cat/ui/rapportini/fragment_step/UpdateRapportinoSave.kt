/*
 * Saves the step-5 data of a report, keyed by ynumrap, into the local database, and rebuilds the
 * report's media rows from scratch on each call. Every existing media row is deleted first. Each
 * signature bitmap is then written to its file and registered as TO_UPLOAD, or its file is deleted
 * when no bitmap is present. Receipt and other-media files are registered by name only. The report
 * row is updated last with notes, km and the fragment's two flags. Because it is a suspend
 * function, it must be called from a coroutine.
 */
package com.almerex.cat.ui.rapportini.fragment_step

import androidx.fragment.app.FragmentActivity

import com.almerex.cat.data.beans.MediaBean
import com.almerex.cat.data.beans.MediaStatus
import com.almerex.cat.data.beans.MediaType
import com.almerex.cat.data.db.DatabaseManager
import com.almerex.cat.utils.FileUtils

suspend fun updateRapportinoSave(context: FragmentActivity, notes: String, km: Int,
                                 fragment: RapportinoStep5Fragment) {
    // The delete-then-insert approach keeps repeated saves from duplicating rows, but if a later
    // step throws, the report is left with fewer media rows than before.
    DatabaseManager.getDatabase().mediaDao().deleteAllByRapId(fragment.viewModel.mainRapportino.ynumrap)
    if (null != fragment.viewModel.bitmapSignatureCli) {
        val file = FileUtils.getSignatureCustomerFile(context, fragment.viewModel.mainRapportino.ynumrap)
        FileUtils.writeJpegFile(fragment.viewModel.bitmapSignatureCli!!, file)
        DatabaseManager.getDatabase().mediaDao().insert(MediaBean(
                ynumrap = fragment.viewModel.mainRapportino.ynumrap,
                mediaType = MediaType.CUSTOMER_SIGN,
                fileName = file.name,
                status = MediaStatus.TO_UPLOAD))
    } else {
        // The file is looked up with the same arguments as the write branch, so a removed
        // signature also loses its previously written file.
        val file = FileUtils.getSignatureCustomerFile(context, fragment.viewModel.mainRapportino.ynumrap)
        file.delete()
    }

    if (null != fragment.viewModel.bitmapSignatureTec) {
        val file = FileUtils.getSignatureTecFile(context, fragment.viewModel.mainRapportino.ynumrap)
        FileUtils.writeJpegFile(fragment.viewModel.bitmapSignatureTec!!, file)
        DatabaseManager.getDatabase().mediaDao().insert(MediaBean(
                ynumrap = fragment.viewModel.mainRapportino.ynumrap,
                mediaType = MediaType.TECNICIAN_SIGN,
                fileName = file.name,
                status = MediaStatus.TO_UPLOAD))
    } else {
        val file = FileUtils.getSignatureTecFile(context, fragment.viewModel.mainRapportino.ynumrap)
        file.delete()
    }
    if (fragment.viewModel.scontriniList.size > 0) {
        for (file in fragment.viewModel.scontriniList) {
            // Only a database row is added here: the file already exists, and just its name from
            // getFileName is stored.
            DatabaseManager.getDatabase().mediaDao().insert(MediaBean(
                    ynumrap = fragment.viewModel.mainRapportino.ynumrap,
                    mediaType = MediaType.INVOICE_PHOTO,
                    fileName = FileUtils.getFileName(context, file.file),
                    status = MediaStatus.TO_UPLOAD))
        }
    }
    if (fragment.viewModel.otherMediaList.size > 0) {
        for (file in fragment.viewModel.otherMediaList) {
            DatabaseManager.getDatabase().mediaDao().insert(MediaBean(
                    ynumrap = fragment.viewModel.mainRapportino.ynumrap,
                    mediaType = MediaType.OTHER_MEDIA,
                    fileName = FileUtils.getFileName(context, file.file),
                    status = MediaStatus.TO_UPLOAD))
        }
    }
    // The report row is updated after all media rows have been written.
    DatabaseManager.getDatabase().rapportinoDao().updateFromStep5(
            fragment.viewModel.mainRapportino.ynumrap,
            notes,
            km,
            fragment.flagInfo,
            fragment.flagPrivacy)
}
