/*
 * Lets the user draw a signature, optionally starting from an existing image, and returns it to
 * the caller as encoded bytes plus a flag telling whether the pad was left blank. A caller builds
 * the launch intent with getIntent, which PNG-compresses any starting bitmap into an extra.
 * onCreate then reads that extra through parseArguments and draws it through initUI. The confirm
 * button scales and encodes the pad's bitmap into a RESULT_OK intent, while the close button
 * returns RESULT_CANCELED.
 */
package com.almerex.cat.ui.rapportini.fragment_step

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView

import com.almerex.cat.R
import com.almerex.cat.ui.LoggedActivity
import com.almerex.cat.utils.FileUtils
import com.github.gcacace.signaturepad.views.SignaturePad

import java.io.ByteArrayOutputStream

class SignaturePadActivity : LoggedActivity() {

    private var signatureBytes: ByteArray? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signature_pad)
        // The layout must be set first because initUI looks up the pad view, and parseArguments
        // must run before initUI because it fills signatureBytes, which initUI reads.
        parseArguments()
        initUI()

        /*
            Pulsante "clear_button"
        */
        val clearButton = findViewById<Button>(R.id.clear_button)
        clearButton.setOnClickListener {
            val signaturePad = findViewById<SignaturePad>(R.id.signature_pad_general)
            signaturePad.clear()
        }

        /*
            Pulsante "btn_close"
        */
        val closeButton = findViewById<ImageView>(R.id.btn_close)
        closeButton.setOnClickListener{
            // The cancel result carries an empty intent, so the caller gets neither result key.
            setResult(RESULT_CANCELED, Intent())
            finish()
        }

        /*
            Pulsante "confirm_button"
        */
        val confirmButton = findViewById<Button>(R.id.confirm_button)
        confirmButton.setOnClickListener {
            /*
                Prepare result
            */
            val signaturePad = findViewById<SignaturePad>(R.id.signature_pad_general)
            // The bitmap is taken and encoded even when nothing was drawn, so the caller must
            // check RESULT_IS_EMPTY rather than the presence of bytes.
            val signatureBitmap = signaturePad.signatureBitmap

            val bitmap = FileUtils.scaleBitmap(signatureBitmap, SIGN_IMAGE_WIDTH, SIGN_IMAGE_HEIGHT)

            val bytes = FileUtils.convertBitmapToPng(bitmap)
            val answerIsEmpty = signaturePad.isEmpty
            val intent = Intent()
            intent.putExtra(RESULT_SIGNATURE, bytes)
            intent.putExtra(RESULT_IS_EMPTY, answerIsEmpty)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun parseArguments() {
        /*
            SignatureBitmap
        */
        if(intent.hasExtra(KEY_SIGNATURE_IMAGE)) {
            this.signatureBytes = intent.getByteArrayExtra(KEY_SIGNATURE_IMAGE)
        }
    }

    private fun initUI() {
        /*
            Display signature
        */
        if(this.signatureBytes != null) {
            val signaturePad = findViewById<SignaturePad>(R.id.signature_pad_general)
            val bytes: ByteArray = this.signatureBytes!!
            signaturePad.signatureBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
    }

    companion object {

        /**
         * The result intent holds the encoded signature under RESULT_SIGNATURE and a boolean under
         * RESULT_IS_EMPTY.
         */
        const val RESULT_SIGNATURE = "RESULT_SIGNATURE"
        const val RESULT_IS_EMPTY = "RESULT_IS_EMPTY"

        /**
         * Target size handed to FileUtils.scaleBitmap for every confirmed signature.
         */
        private const val SIGN_IMAGE_WIDTH: Int = 1600
        private const val SIGN_IMAGE_HEIGHT: Int = 600

        /**
         * Private key, so a starting image can only be passed in through getIntent.
         */
        private const val KEY_SIGNATURE_IMAGE = "KEY_SIGNATURE_IMAGE"

        /**
         * Crea l'intent per l'activity
         */
        fun getIntent(context: Context, signature: Bitmap? = null): Intent {
            val intent = Intent(context, SignaturePadActivity::class.java)
            if(signature != null) {
                val stream = ByteArrayOutputStream()
                // PNG is lossless, so the quality value 90 is ignored by the compressor.
                signature.compress(Bitmap.CompressFormat.PNG, 90, stream)
                val byteArray: ByteArray = stream.toByteArray()
                intent.putExtra(KEY_SIGNATURE_IMAGE, byteArray)
                stream.flush()
                stream.close()
            }
            return intent
        }
    }
}
