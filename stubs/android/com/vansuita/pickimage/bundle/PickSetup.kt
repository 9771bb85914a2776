// Stand-in for com.vansuita.pickimage (PickImage, not served by any registry here): the texts and
// mode of PickImageDialog, set through chained setters.
package com.vansuita.pickimage.bundle

/**
 * Only texts and systemDialog; the library's setup also sets colours, icons and pick types.
 */
class PickSetup {
    var title = "Choose"
    var progressText = "Loading..."
    var cancelText = "Cancel"
    var cameraButtonText = "Camera"
    var galleryButtonText = "Gallery"
    /** true: the system's chooser offers gallery and camera; false: a dialog with one button each. */
    var systemDialog = false

    fun setTitle(title: String) = apply { this.title = title }
    fun setProgressText(text: String) = apply { progressText = text }
    fun setCancelText(text: String) = apply { cancelText = text }
    fun setCameraButtonText(text: String) = apply { cameraButtonText = text }
    fun setGalleryButtonText(text: String) = apply { galleryButtonText = text }
    fun setSystemDialog(systemDialog: Boolean) = apply { this.systemDialog = systemDialog }
}
