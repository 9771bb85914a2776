/*
 * Lays out storage for each report number under the app's private files directory and moves media
 * into it. Each report folder holds two fixed signature JPEGs plus receipts and other_medias
 * subfolders. Incoming content gets its path by reducing its Uri to a bare display name, and
 * receipt names are also changed to .jpg. The copy helpers stream bytes into those paths, creating
 * parent folders first. The bitmap helpers decode images, shrink them to a pixel budget and
 * compress them to JPEG or PNG, and a File extension looks up a MIME type from the file's
 * extension.
 */
package com.almerex.cat.utils

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object FileUtils {

    /**
     * The report folder itself is the signature directory, and the receipts and other_medias
     * folders are nested inside it.
     */
    fun getSignatureDirectory(context: Context, numRap: String): File {
        return File(context.filesDir, numRap)
    }

    fun getOtherMediaDirectory(context: Context, numRap: String): File {
        return File(context.filesDir, "$numRap${File.separator}other_medias")
    }

    fun getReceiptsDirectory(context: Context, numRap: String): File {
        return File(context.filesDir, "$numRap${File.separator}receipts")
    }

    /**
     * The display name from the Uri keeps its base name but has its last extension replaced, so a
     * picked "scan.png" is stored as "scan.jpg".
     */
    fun getReceiptsFile(context: Context, numRap: String, uri: Uri): File {
        return File(
            getReceiptsDirectory(context, numRap),
            convertFileExtToJpg(getFileName(context, uri))
        )
    }

    fun getReceiptsFile(context: Context, numRap: String, fileName: String): File {
        return File(
            getReceiptsDirectory(context, numRap),
            fileName
        )
    }

    fun getOtherMediaFile(context: Context, numRap: String, uri: Uri): File {
        return File(getOtherMediaDirectory(context, numRap), getFileName(context, uri))
    }

    fun getOtherMediaFile(context: Context, numRap: String, fileName: String): File {
        return File(getOtherMediaDirectory(context, numRap), fileName)
    }

    fun getSignatureTecFile(context: Context, numRap: String): File {
        return File(getSignatureDirectory(context, numRap), "technicianSignature.jpeg")
    }

    fun getSignatureCustomerFile(context: Context, numRap: String): File {
        return File(getSignatureDirectory(context, numRap), "customerSignature_1.jpeg")
    }

    /**
     * A "file" Uri gives its last path segment, and a "content" Uri gives the display name from
     * the first row of its query. Any other scheme, or an empty cursor, gives an empty name.
     */
    fun getFileName(context: Context, uri: Uri): String {
        var result = ""
        if (uri.scheme.equals("file")) {
            result = uri.lastPathSegment ?: ""
        } else if (uri.scheme.equals("content")) {
            val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
                cursor.close()
            }
        }
        // Every branch passes through this, so a name built from a Uri is reduced to a single
        // segment before it is joined to a directory.
        return lastNameSegment(result)
    }

    private fun lastNameSegment(name: String?): String {
        val base = (name ?: "").substringAfterLast('/')
        // "a/../x.png" becomes "x.png", while "." or ".." become empty, so the joined File stays
        // directly inside its target directory.
        return if (base == "." || base == "..") "" else base
    }

    fun convertFileExtToJpg(fileName: String): String {
        // Only the final dot and what follows it are replaced: "archive.tar.gz" becomes
        // "archive.tar.jpg", and a name without a dot is returned unchanged.
        return fileName.replace("\\.[^.]*$".toRegex(), ".jpg")
    }

    /**
     * Recursively delete everything in `fileOrDirectory`.
     */
    fun deleteRecursively(fileOrDirectory: File) {
        if (!fileOrDirectory.exists()) {
            return
        }
        if (fileOrDirectory.isDirectory) {
            for (child in fileOrDirectory.listFiles()) {
                deleteRecursively(child)
            }
        }
        // Children are removed first because a directory can only be deleted once it is empty.
        fileOrDirectory.delete()
    }

    @Throws(IOException::class)
    fun copy(src: File, dst: File) {
        FileInputStream(src).use { inStream ->
            dst.parentFile!!.mkdirs()
            FileOutputStream(dst).use { out ->
                val buf = ByteArray(1024)
                var len: Int
                // Copies in 1 KiB chunks until read returns no more bytes (-1 at end of stream).
                while (inStream.read(buf).also { len = it } > 0) {
                    out.write(buf, 0, len)
                }
            }
        }
    }

    @Throws(IOException::class)
    fun copy(context: Context, src: Uri, dst: File) {
        context.contentResolver.openInputStream(src)!!.use { inStream ->
            dst.parentFile!!.mkdirs()
            FileOutputStream(dst).use { out ->
                val buf = ByteArray(1024)
                var len: Int
                while (inStream.read(buf).also { len = it } > 0) {
                    out.write(buf, 0, len)
                }
            }
        }
    }

    @Throws(IOException::class)
    fun move(src: File, dst: File) {
        // The source is deleted only if the copy finished without throwing, so a failed copy
        // leaves the original in place.
        copy(src, dst)
        src.delete()
    }

    /**
     * The input is opened twice: first to read only the image bounds and work out a sample size,
     * then again to decode the pixels, because the first read uses up the stream.
     */
    fun scaleAndWriteJpegFile(context: Context, outputFile: File, inputUri: Uri) {
        outputFile.parentFile.mkdirs()
        // This is the pixel budget: the scale loop and the final resize both aim for at most this
        // many pixels.
        val MAXIMUM_PIXELS = 2073600.0

        // calculate the dimensions
        var scale = 1
        try {
            context.contentResolver.openInputStream(inputUri)!!.use { inStream ->

                // decode image size
                val o = BitmapFactory.Options()
                o.inJustDecodeBounds = true
                BitmapFactory.decodeStream(inStream, null, o)

                // Find the correct scale value. 
                var pixelCount = o.outWidth * o.outHeight
                scale = 1
                // Raises the sample factor until the pixel count divided by its square fits the
                // budget. For example, 4000x3000 is 12,000,000 pixels; at factor 2 it is
                // 3,000,000, still too many; at factor 3 it is 1,333,333, so the factor is 3.
                while (pixelCount * (1 / Math.pow(scale.toDouble(), 2.0)) > MAXIMUM_PIXELS) {
                    scale++
                }
                Timber.d(
                    "scale = %1\$d, orig-width: %2\$dd,orig - height:%3\$d",
                    scale,
                    o.outWidth,
                    o.outHeight
                )
            }
        } catch (e: IOException) {
            Timber.e(e, "Unable to load image to read dimensions")
            // If the bounds can't be read, nothing is written to the output file.
            return
        }
        try {
            context.contentResolver.openInputStream(inputUri)!!.use { inStream ->
                FileOutputStream(outputFile).use { outStream ->
                    val b: Bitmap?
                    if (scale > 1) {
                        // Stepping back one factor makes the sampled image larger than the budget
                        // (3000x4000 at factor 2 gives 2000x1500), so the exact resize below only
                        // ever shrinks it.
                        scale--

                        // scale to max possible inSampleSize that still yields an image
                        // larger than MAXIMUM_PIXELS
                        val o = BitmapFactory.Options()
                        o.inSampleSize = scale
                        val decoded = BitmapFactory.decodeStream(inStream, null, o)!!

                        // resize to desired dimensions
                        val height = decoded.height
                        val width = decoded.width
                        Timber.d("1th scale operation dimenions - width: %1\$d, height: %2\$d"
                            , width, height)
                        // This height makes width times height equal the budget while keeping the
                        // aspect ratio. For 2000x1500, y = sqrt(2073600 / 1.333) ≈ 1247 and x ≈
                        // 1662.
                        val y =
                            Math.sqrt(MAXIMUM_PIXELS / (width.toDouble() / height.toDouble()))
                        val x = y / height * width
                        b = Bitmap.createScaledBitmap(
                            decoded,
                            x.toInt(),
                            y.toInt(),
                            true
                        )
                        decoded.recycle()
                        System.gc()
                    } else {
                        // An image already within the budget is decoded at full size and only
                        // re-encoded.
                        b = BitmapFactory.decodeStream(inStream)
                    }
                    b!!.compress(Bitmap.CompressFormat.JPEG, 75, outStream)
                    outStream.flush()
                }
            }
        } catch (e: IOException) {
            // Decode or write errors in the second pass are only logged; the caller gets no
            // signal.
            Timber.e(e)
        }
    }

    fun writeJpegFile(source: Bitmap, destination: File): Boolean {
        return try {
            // Whatever already sits at the destination, even a directory tree, is removed first.
            // The result is true only when compression and flush finish without an IOException.
            if (destination.exists()) deleteRecursively(destination)
            destination.parentFile.mkdirs()
            FileOutputStream(destination).use { outStream ->
                source.compress(Bitmap.CompressFormat.JPEG, 75, outStream)
                outStream.flush()
            }
            true
        } catch (e: IOException) {
            Timber.e(e)
            false
        }
    }

    fun convertBitmapToJPG(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream(bitmap.byteCount)

        //Create a new image bitmap and attach a brand new canvas to it
        val tempBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

        //Draw the image bitmap into the cavas
        val tempCanvas = Canvas(tempBitmap)
        // JPEG has no alpha channel, so the bitmap is drawn over a white background and
        // transparent areas come out white instead of black.
        tempCanvas.drawColor(Color.WHITE)
        tempCanvas.drawBitmap(bitmap, 0f, 0f, null)

        //Compress into jpeg format image with quality 80
        tempBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        val byteArray: ByteArray = stream.toByteArray()
        try {
            stream.close()
        } catch (e: IOException) { }
        return byteArray

    }

    fun convertBitmapToPng(image: Bitmap?): ByteArray? {
        // A null bitmap gives null rather than an empty array.
        if (image == null) return null
        val stream = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.PNG, 90, stream)
        val byteArray: ByteArray = stream.toByteArray()
        stream.close()
        return byteArray
    }

    fun scaleBitmap(image: Bitmap, dstWidth: Int, dstHeight: Int) : Bitmap {
        // The exact target size is used, so the aspect ratio changes unless the caller keeps it;
        // filtering is on for smoother output.
        return Bitmap.createScaledBitmap(image, dstWidth, dstHeight, true)
    }



}

/**
 * The extension is taken from the path string and lowercased before lookup, so "photo.JPG" maps to
 * "image/jpeg". When no type is found, the fallback is returned.
 */
fun File.getMimeType(fallback: String = "image/*"): String {
    return MimeTypeMap.getFileExtensionFromUrl(toString())?.run {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowercase())
    } ?: fallback
}
