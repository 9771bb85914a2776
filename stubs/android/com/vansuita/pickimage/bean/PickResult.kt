// Stand-in for com.vansuita.pickimage (PickImage, not served by any registry here): the result
// handed to IPickResult, carrying the picked image's Uri.
package com.vansuita.pickimage.bean

import android.net.Uri

/**
 * Only the Uri; the library's result also carries a bitmap, a path and an error.
 */
class PickResult(val uri: Uri)
