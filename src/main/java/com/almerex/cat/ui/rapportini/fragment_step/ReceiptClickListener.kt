/*
 * Opens a camera-or-gallery picker dialog when the receipt view is clicked, with its title,
 * progress and button texts taken from string resources, and shows it through the fragment's
 * parentFragmentManager.
 */
package com.almerex.cat.ui.rapportini.fragment_step

import android.view.View

import com.almerex.cat.R
import com.vansuita.pickimage.bundle.PickSetup
import com.vansuita.pickimage.dialog.PickImageDialog

class ReceiptClickListener
    (val fragment: RapportinoStep5Fragment) : View.OnClickListener
{
    override fun onClick(view: View?) {

        // The PickResultListener built here keeps this listener and reaches the fragment through
        // it, so the picked image can be copied and added to the view model's receipt list.
        PickImageDialog.build(
            PickSetup()
                .setTitle(fragment.getString(R.string.report_step5_receiptmedias_selecttypepopup_title))
                .setProgressText(fragment.getString(R.string.rap_step5_add_pickimage_loading))
                .setCancelText(fragment.getString(R.string.rap_step5_add_pickimage_cancel))
                .setCameraButtonText(fragment.getString(R.string.rap_step5_add_pickimage_camera))
                .setGalleryButtonText(fragment.getString(R.string.rap_step5_add_pickimage_gallery))
                .setSystemDialog(true))
            .setOnPickResult(PickResultListener(this))
            .show(fragment.parentFragmentManager)
    }
}
