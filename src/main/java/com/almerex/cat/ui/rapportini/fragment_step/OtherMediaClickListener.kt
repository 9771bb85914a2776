/*
 * Lets the user add an extra media item to a report step, picking either any file through a system
 * chooser or an image from camera or gallery. For a file, the pick is only launched here, with the
 * view model's request code, and its result goes back to the fragment. For an image, the picked
 * content is copied on the IO dispatcher into a file named from the report's number. On the main
 * thread it is then appended to the view model's otherMediaList, pushed to mediaAdapter and
 * followed by checkCompleted.
 */
package com.almerex.cat.ui.rapportini.fragment_step

import android.content.Intent
import android.net.Uri
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.almerex.cat.R
import com.almerex.cat.utils.FileUtils
import com.vansuita.pickimage.bean.PickResult
import com.vansuita.pickimage.bundle.PickSetup
import com.vansuita.pickimage.dialog.PickImageDialog
import com.vansuita.pickimage.listeners.IPickResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class OtherMediaClickListener(private val fragment: RapportinoStep5Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The order of these labels must match the indexes handled below: 0 is the file chooser
        // and 1 is the image picker.
        val itemNames = arrayListOf<String>(
            fragment.getString(R.string.rap_step5_add_pickmedia_file),
            fragment.getString(R.string.rap_step5_add_pickmedia_image)
        )
        // With no context, because the fragment is not attached, the click does nothing.
        fragment.context?.let { ctx ->
            MaterialDialog(ctx).show {
                title(R.string.report_step5_othermedias_selecttypepopup_title)
                negativeButton(R.string.generic_cancel) {
                    it.dismiss()
                }
                // With waitForPositiveButton false, tapping a row runs this callback at once, with
                // no confirm step.
                listItemsSingleChoice(
                    items = itemNames,
                    waitForPositiveButton = false
                ) { dialog, index, _ ->

                    when (index) {
                        0 -> {
                            // File picker
                            val intent = Intent()
                                .setType("*/*")
                                .setAction(Intent.ACTION_GET_CONTENT)
                            // The chosen file comes back through the fragment's activity result,
                            // matched by REQ_CODE_FILE_PICKER_MEDIA; nothing is added to the list
                            // here.
                            fragment.startActivityForResult(
                                Intent.createChooser(
                                    intent,
                                    "Select a file"
                                ), fragment.viewModel.REQ_CODE_FILE_PICKER_MEDIA
                            )
                        }
                        1 -> {
                            // Image picker includes: gallery and camera

                            PickImageDialog.build(
                                PickSetup()
                                    .setTitle(fragment.getString(R.string.report_step5_receiptmedias_selecttypepopup_title))
                                    .setProgressText(fragment.getString(R.string.rap_step5_add_pickimage_loading))
                                    .setCancelText(fragment.getString(R.string.rap_step5_add_pickimage_cancel))
                                    .setCameraButtonText(fragment.getString(R.string.rap_step5_add_pickimage_camera))
                                    .setGalleryButtonText(fragment.getString(R.string.rap_step5_add_pickimage_gallery))
                                    .setSystemDialog(true)
                            )
                                .setOnPickResult(object : IPickResult {
                                    // The result is nullable, and r!! inside the try turns a
                                    // missing result into a logged exception.
                                    override fun onPickResult(r: PickResult?) {
                                        // The activity is read when the result arrives, so a pick
                                        // that finishes after the fragment has been detached is
                                        // dropped silently.
                                        val context = fragment.activity
                                        if (context != null) {
                                            // A fresh scope is created for each pick, so the copy
                                            // runs off the main thread while the dialog callback
                                            // returns at once.
                                            CoroutineScope(Dispatchers.IO).launch {
                                                try {
                                                    // Inside the try, so a failed pick with no
                                                    // result or Uri is caught like a failed copy.
                                                    val file = FileUtils.getOtherMediaFile(
                                                        context = context,
                                                        numRap = fragment.viewModel.mainRapportino.ynumrap,
                                                        uri = r!!.uri
                                                    )
                                                    withContext(Dispatchers.IO) {
                                                        FileUtils.copy(context, r.uri, file)
                                                    }

                                                    // UI updates must run on MainThread
                                                    withContext(Dispatchers.Main) {
                                                        // Entries are added in the order they were picked,
                                                        // each tagged KEY_MEDIA_FILE and pointing at the
                                                        // local copy rather than the source Uri.
                                                        fragment.viewModel.otherMediaList.add(
                                                            RapportinoStep5Fragment.Step5File(
                                                                fragment.viewModel.KEY_MEDIA_FILE,
                                                                Uri.fromFile(file)
                                                            )
                                                        )
                                                        // The adapter gets the whole list again after each
                                                        // addition.
                                                        fragment.mediaAdapter.updateData(fragment.viewModel.otherMediaList)
                                                        // Completion is checked again only after the list
                                                        // has grown, so a new image can satisfy the step.
                                                        fragment.checkCompleted()
                                                    }
                                                } catch (e: Exception) {
                                                    // A failed pick, copy or UI update is only logged,
                                                    // and the user gets no message.
                                                    Timber.e(e, "Scontrino copy failed")
                                                }
                                            }
                                        }
                                    }

                                }).show(fragment.parentFragmentManager)
                        }
                    }

                    // The dialog closes after either choice; any other index only closes it.
                    dialog.dismiss()
                }
            }
        }
    }
}
