/*
 * Copies a picked media Uri into a destination file that FileUtils derives from the report's
 * ynumrap. On the main thread, it then appends that file as a KEY_MEDIA_FILE entry and refreshes
 * the media adapter.
 */
package com.almerex.cat.ui.rapportini.fragment_step

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.almerex.cat.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun copyOtherMedia(
    activity: FragmentActivity,
    uri: Uri,
    fragment: RapportinoStep5Fragment
) {
    val ynumrap = fragment.viewModel.mainRapportino.ynumrap

    val dest = FileUtils.getOtherMediaFile(activity, ynumrap, uri)
    // Exceptions from the copy or the list update are logged rather than rethrown, so an entry is
    // added only after a successful copy.
    try {
        withContext(Dispatchers.IO) {
            FileUtils.copy(activity, uri, dest)
        }

        withContext(Dispatchers.Main) {
            fragment.viewModel.otherMediaList.add(
                RapportinoStep5Fragment.Step5File(
                    fragment.viewModel.KEY_MEDIA_FILE,
                    Uri.fromFile(dest)
                )
            )
            fragment.mediaAdapter.updateData(fragment.viewModel.otherMediaList)
        }
    } catch (ex: Exception) {
        Timber.e(ex, "Other media copy failed")
    }
}
