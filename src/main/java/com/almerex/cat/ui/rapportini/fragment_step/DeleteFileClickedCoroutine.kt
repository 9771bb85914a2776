/*
 * Deletes the file of the otherMediaList entry at position and removes that entry only if
 * File.delete returns true, so a failed delete leaves the list as it was.
 */
package com.almerex.cat.ui.rapportini.fragment_step

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteFileClickedCoroutine
    (val fragment: RapportinoStep5Fragment,
     val position: Int)
{

    suspend fun run() {


        val path = fragment.viewModel.otherMediaList[position].file.path


        // A null path stops the run here, with nothing deleted or removed.
        if (path == null) {
            return
        }


        val fileToDelete = File(path)

        if (fileToDelete.delete()) {
            withContext(Dispatchers.Main) {
                // UI follow-up runs on the main thread once the file is gone
                removeOtherMediaItem(fragment, position)
            }
        }
    }
}
