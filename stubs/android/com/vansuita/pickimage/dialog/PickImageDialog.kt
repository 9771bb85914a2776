// Stand-in for com.vansuita.pickimage (PickImage, not served by any registry here): a headless
// fragment that lets the user pick an image from the gallery or take one with the camera through
// the system's own intents, and hands the picked Uri to the IPickResult listener.
package com.vansuita.pickimage.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.vansuita.pickimage.bean.PickResult
import com.vansuita.pickimage.bundle.PickSetup
import com.vansuita.pickimage.listeners.IPickResult
import java.io.File
import java.io.FileOutputStream

class PickImageDialog : Fragment() {

    private var setup = PickSetup()
    private var onPickResult: IPickResult? = null

    fun setOnPickResult(listener: IPickResult): PickImageDialog = apply { onPickResult = listener }

    fun show(fragmentManager: FragmentManager): PickImageDialog = apply {
        fragmentManager.beginTransaction().add(this, TAG).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener does not survive a re-creation, so a restored picker just goes away.
        if (savedInstanceState != null) return close()
        val gallery = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (setup.systemDialog) {
            startActivityForResult(Intent.createChooser(gallery, setup.title)
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera)), REQ_PICK)
        } else {
            AlertDialog.Builder(requireContext()).setTitle(setup.title)
                .setPositiveButton(setup.cameraButtonText) { _, _ -> startActivityForResult(camera, REQ_PICK) }
                .setNeutralButton(setup.galleryButtonText) { _, _ -> startActivityForResult(gallery, REQ_PICK) }
                .setNegativeButton(setup.cancelText) { _, _ -> close() }
                .setOnCancelListener { close() }
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_PICK && resultCode == Activity.RESULT_OK && data != null) {
            // The gallery returns a Uri; the camera, asked for no output file, returns a thumbnail.
            val uri = data.data ?: (data.extras?.get("data") as? Bitmap)?.let { saveCameraImage(it) }
            if (uri != null) onPickResult?.onPickResult(PickResult(uri))
        }
        close()
    }

    private fun saveCameraImage(bitmap: Bitmap): Uri {
        Toast.makeText(requireContext(), setup.progressText, Toast.LENGTH_SHORT).show()
        val file = File(requireContext().cacheDir, "camera_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    private fun close() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        private const val TAG = "PickImageDialog"
        private const val REQ_PICK = 0x5049

        fun build(setup: PickSetup): PickImageDialog = PickImageDialog().apply { this.setup = setup }
    }
}
