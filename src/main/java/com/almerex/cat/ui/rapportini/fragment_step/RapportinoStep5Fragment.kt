/*
 * Runs the final step of compiling a report: notes, kilometres, the info and privacy checks, the
 * Tec and Cli signatures, and the receipt and other-media file lists. Shared state lives in the
 * activity-scoped StepViewModel. initUI reads it into the views and the fields flagInfo,
 * flagPrivacy, hasFirmaCli and hasFirmaTec, and updateRapportino writes it back. Each input change
 * ends in checkCompleted, which sets step5Completed and the alert icons. Signature pads, detail
 * screens and the media picker return through onActivityResult, while saving, copying and deleting
 * files run as coroutines on Dispatchers.IO.
 */
package com.almerex.cat.ui.rapportini.fragment_step

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.almerex.cat.R
import com.almerex.cat.ui.rapportini.CompileRapportinoActivity
import com.almerex.cat.ui.rapportini.FileListAdapter
import com.almerex.cat.utils.toIntOrNull
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//region private suspend CoroutineScope.launches
private suspend fun CoroutineScope.onActivityResultLambda(activity: FragmentActivity, _data: Uri, fragment: RapportinoStep5Fragment){}

private suspend fun CoroutineScope.deleteScontrinoLambda(fragment: RapportinoStep5Fragment, position: Int) {

}

private suspend fun CoroutineScope.deleteMediaLambda(fragment: RapportinoStep5Fragment, position: Int) {

}


private suspend fun CoroutineScope.updateRapportinoLambda(activity: FragmentActivity, s1: String, intValue: Int, fragment: RapportinoStep5Fragment) {

}
//endregion

class RapportinoStep5Fragment : BaseFragment(), FileListAdapter.OnDeleteClickListener {

    /**
     * Pairs a type string with the Uri of a picked file.
     */
    class Step5File (val type: String, val file: Uri)

    /**
     * Mirrors whether check_full_info is visible. initUI seeds it from yinforma, and
     * updateRapportino writes it back.
     */
    var flagInfo = false
    /**
     * Mirrors whether check_full_privacy is visible. initUI seeds it from yprivacy, and
     * updateRapportino writes it back.
     */
    var flagPrivacy = false

    /**
     * Set to true by initUI when the view model already holds a Cli bitmap; otherwise set only by
     * setSignature. It is one of the gates in checkCompleted.
     */
    private var hasFirmaCli = false
    private var hasFirmaTec = false

    /**
     * Assigned only inside the context?.let block of onViewCreated, so it is uninitialized if that
     * block is skipped. Both adapters report deletions to this fragment through
     * onDeleteFileClicked.
     */
    lateinit var mediaAdapter: FileListAdapter
    lateinit var scontrinoAdapter: FileListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_rapportino_step5, container, false)
    }

    /**
     * initUI must run before the listeners are attached, so the flags and signature state come
     * from the stored report before any tap or text change triggers checkCompleted.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()

        context?.let {
            // Built over the view model's lists, so the shown rows follow what the copy and delete
            // coroutines do to otherMediaList and scontriniList.
            mediaAdapter = FileListAdapter(it, getViewModel().otherMediaList, this)
            requireView().findViewById<RecyclerView>(R.id.rv_media).adapter = mediaAdapter
            requireView().findViewById<RecyclerView>(R.id.rv_media).layoutManager = LinearLayoutManager(activity)

            scontrinoAdapter = FileListAdapter(it, getViewModel().scontriniList, this)
            requireView().findViewById<RecyclerView>(R.id.rv_scontrino).adapter = scontrinoAdapter
            requireView().findViewById<RecyclerView>(R.id.rv_scontrino).layoutManager = LinearLayoutManager(activity)
        }

        // Next navigates first and then tells the host activity, when it is a
        // CompileRapportinoActivity, to move to the completion step. Only after that are
        // completion and the save run.
        requireView().findViewById<Button>(R.id.btn_next_step).setOnClickListener {
            findNavController().navigate(R.id.action_step5_to_completed)
            activity?.let { activity ->
                if (activity is CompileRapportinoActivity) {
                    activity.goToStepComplete()
                }
                checkCompleted()
                updateRapportino()
            }
        }

        // Back mirrors Next, and also recomputes completion and saves, so edits made here are kept
        // when the user returns to step 4.
        requireView().findViewById<TextView>(R.id.btn_back_step).setOnClickListener {
            findNavController().navigate(R.id.action_step5_to_step4)
            activity?.let { activity ->
                if (activity is CompileRapportinoActivity) {
                    activity.backToStep4()
                }
                checkCompleted()
                updateRapportino()
            }
        }

        //region INFO RADIO BUTTONS
        requireView().findViewById<ImageView>(R.id.check_empty_info).setOnClickListener {
            // The visibility of check_full_info is the toggle's only state; tapping flips it and
            // keeps flagInfo in step with it.
            if (requireView().findViewById<ImageView>(R.id.check_full_info).isVisible) {
                requireView().findViewById<ImageView>(R.id.check_full_info).visibility =
                    View.GONE
                flagInfo = false
            } else {
                requireView().findViewById<ImageView>(R.id.check_full_info).visibility =
                    View.VISIBLE
                flagInfo = true
            }
            checkCompleted()
        }
        //endregion

        //region PRIVACY RADIO BUTTONS
        requireView().findViewById<ImageView>(R.id.check_empty_privacy).setOnClickListener {
            // Same toggle as the info one, applied to check_full_privacy and flagPrivacy.
            if (requireView().findViewById<ImageView>(R.id.check_full_privacy).isVisible) {
                requireView().findViewById<ImageView>(R.id.check_full_privacy).visibility =
                    View.GONE
                flagPrivacy = false
            } else {
                requireView().findViewById<ImageView>(R.id.check_full_privacy).visibility =
                    View.VISIBLE
                flagPrivacy = true
            }
            checkCompleted()
        }
        //endregion

        requireView().findViewById<TextView>(R.id.tv_info).setOnClickListener {
            // Both the text and the icon open InfoDetailActivity with the info request code.
            // onActivityResult does nothing with this code beyond calling checkCompleted.
            startActivityForResult(Intent(context, InfoDetailActivity::class.java), InfoDetailActivity.REQ_CODE_DETAIL_INFO)
        }
        requireView().findViewById<ImageView>(R.id.img_detail_info).setOnClickListener {
            startActivityForResult(Intent(context, InfoDetailActivity::class.java), InfoDetailActivity.REQ_CODE_DETAIL_INFO)
        }

        requireView().findViewById<TextView>(R.id.tv_privacy).setOnClickListener {
            // Same as the info detail, but with REQ_CODE_DETAIL_PRIVACY.
            startActivityForResult(Intent(context, InfoDetailActivity::class.java), InfoDetailActivity.REQ_CODE_DETAIL_PRIVACY)
        }
        requireView().findViewById<ImageView>(R.id.img_detail_privacy).setOnClickListener {
            startActivityForResult(Intent(context, InfoDetailActivity::class.java), InfoDetailActivity.REQ_CODE_DETAIL_PRIVACY)
        }

        requireView().findViewById<TextInputEditText>(R.id.etx_km_percorsi).addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Shows the field error for an empty field, non-numeric text, or a value of 0 or less,
            // and clears it otherwise. For example, "0" or "-3" shows the error, while "12" clears
            // it. checkCompleted applies the same three tests.
            override fun afterTextChanged(p0: Editable?) {
                if (requireView().findViewById<TextInputEditText>(R.id.etx_km_percorsi).text.isNullOrEmpty()
                    || requireView().findViewById<TextInputEditText>(R.id.etx_km_percorsi).text.toIntOrNull() == null
                ) {
                    requireView().findViewById<TextInputLayout>(R.id.til_km_percorsi).error = getString(R.string.rap_step_error_field)
                } else {
                    val kilometers = requireView().findViewById<TextInputEditText>(R.id.etx_km_percorsi).text.toString().toInt()
                    if (kilometers > 0) {
                        requireView().findViewById<TextInputLayout>(R.id.til_km_percorsi).error = null
                    } else {
                        requireView().findViewById<TextInputLayout>(R.id.til_km_percorsi).error = getString(R.string.rap_step_error_field)
                    }
                }

                checkCompleted()
            }
        })

        //region SIGNATURE
        requireView().findViewById<ImageView>(R.id.signature_tec).setOnClickListener {
            context?.let {
                // Hands the stored Tec bitmap to SignaturePadActivity.getIntent. The result is
                // handled in onActivityResult under REQ_CODE_FIRMA_TECNICO.
                startActivityForResult(SignaturePadActivity.getIntent(
                    it,
                    getViewModel().bitmapSignatureTec),
                    getViewModel().REQ_CODE_FIRMA_TECNICO
                )
            }
        }
        requireView().findViewById<ImageView>(R.id.signature_cli_privacy).setOnClickListener {
            context?.let {
                // Same as the Tec pad, but with the Cli bitmap and REQ_CODE_FIRMA_CLIENTE_PRIVACY.
                startActivityForResult(SignaturePadActivity.getIntent(
                    it,
                    getViewModel().bitmapSignatureCli),
                    getViewModel().REQ_CODE_FIRMA_CLIENTE_PRIVACY
                )
            }
        }
        //endregion

        //region FILE LISTENERS
        requireView().findViewById<ImageView>(R.id.btn_pick_scontrino).setOnClickListener(ReceiptClickListener(this))

        // The click listener is given this fragment, as ReceiptClickListener is for the receipt
        // button.
        requireView().findViewById<ImageView>(R.id.btn_pick_media).setOnClickListener(OtherMediaClickListener(this))
        //endregion
    }

    fun initUI() {
        val rapportino = getViewModel().mainRapportino

        //NOTE ASSISTENZA
        requireView().findViewById<TextInputEditText>(R.id.etx_note).setText(rapportino.ynotecli)

        //INFO CHECKBOX
        if (rapportino.yinforma) {
            requireView().findViewById<ImageView>(R.id.check_full_info).visibility =
                View.VISIBLE
            flagInfo = true
        } else {
            requireView().findViewById<ImageView>(R.id.check_full_info).visibility = View.GONE
            flagInfo = false
        }
        if (rapportino.yprivacy) {
            requireView().findViewById<ImageView>(R.id.check_full_privacy).visibility =
                View.VISIBLE
            flagPrivacy = true
        } else {
            requireView().findViewById<ImageView>(R.id.check_full_privacy).visibility = View.GONE
            flagPrivacy = false
        }

        // A stored ykm of 0 counts as not filled in: the field is left empty and the error shown.
        // updateRapportino stores 0 for an empty field, so this round-trips.
        if (rapportino.ykm != 0) {
            requireView().findViewById<TextInputEditText>(R.id.etx_km_percorsi)
                .setText(rapportino.ykm.toString())

            requireView().findViewById<TextInputLayout>(R.id.til_km_percorsi).error = null
        } else {
            requireView().findViewById<TextInputEditText>(R.id.etx_km_percorsi).setText("")
            requireView().findViewById<TextInputLayout>(R.id.til_km_percorsi).error =
                getString(R.string.rap_step_error_field)
        }

        //SIGNATURES
        val bitmapSignatureCli = getViewModel().bitmapSignatureCli
        // A null bitmap leaves hasFirmaCli unchanged rather than resetting it.
        if (bitmapSignatureCli != null) {
            requireView().findViewById<ImageView>(R.id.signature_cli_privacy)
                .setImageBitmap(bitmapSignatureCli)
            hasFirmaCli = true
        }
        val bitmapSignatureTec = getViewModel().bitmapSignatureTec
        if (bitmapSignatureTec != null) {
            requireView().findViewById<ImageView>(R.id.signature_tec)
                .setImageBitmap(bitmapSignatureTec)
            hasFirmaTec = true
        }

        // Completion is computed before the rejected check below, which hides only the signature,
        // receipt and other-media sections; the km field stays visible.
        checkCompleted()

        if (getViewModel().mainRapportino.isRejected) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_signature_tec).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.cl_signature_cli).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.cl_scontrino).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.cl_other_media).visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Signature results are applied only with RESULT_OK and non-null data, so a cancelled pad
        // keeps the previous bitmap and flag. Whatever setSignature returns, including null,
        // replaces the stored bitmap.
        if (requestCode == getViewModel().REQ_CODE_FIRMA_TECNICO) {
            if (resultCode == RESULT_OK) {

                if (data != null) {
                    getViewModel().bitmapSignatureTec = setSignature(data, requireView().findViewById<ImageView>(R.id.signature_tec), true)
                }
            }
        } else if (requestCode == getViewModel().REQ_CODE_FIRMA_CLIENTE_PRIVACY) {
            if (resultCode == RESULT_OK) {

                if (data != null) {
                    getViewModel().bitmapSignatureCli = setSignature(data, requireView().findViewById<ImageView>(R.id.signature_cli_privacy), false)
                }
            }
        } else if(requestCode == getViewModel().REQ_CODE_FILE_PICKER_MEDIA) {
            if (resultCode == RESULT_OK) {

                // A picked media Uri is copied by copyOtherMedia on Dispatchers.IO. The view-model
                // list is not updated by the time this method returns.
                val uri = data?.data
                if (uri != null) {
                    activity?.let { activity ->
                        CoroutineScope(Dispatchers.IO).launch { copyOtherMedia(activity, uri, this@RapportinoStep5Fragment) }
                    }
                }

            }
        }

        // Runs for every request code, including the info and privacy detail codes that have no
        // branch above.
        checkCompleted()
    }

    /**
     * Has three outcomes. With non-null signature bytes and RESULT_IS_EMPTY false, the bytes are
     * decoded, shown, the flag set and the bitmap returned. With bytes present but RESULT_IS_EMPTY
     * true (the default when that extra is missing), a drawable over a null bitmap is shown, the
     * flag cleared and null returned. With no bytes, the image is removed, the flag cleared and
     * null returned.
     */
    fun setSignature(data: Intent, view: ImageView, isSignatureTec: Boolean) : Bitmap? {
        var bitmap: Bitmap? = null
        if (data.hasExtra(SignaturePadActivity.RESULT_SIGNATURE) && data.getByteArrayExtra(SignaturePadActivity.RESULT_SIGNATURE) != null) {
            val signatureBytes = data.getByteArrayExtra(SignaturePadActivity.RESULT_SIGNATURE)
            val isEmpty = data.getBooleanExtra(SignaturePadActivity.RESULT_IS_EMPTY, true)

            if (!isEmpty) {
                if (signatureBytes != null) {
                    bitmap = BitmapFactory.decodeByteArray(signatureBytes, 0, signatureBytes.size)
                    view.setImageDrawable(
                        BitmapDrawable(
                            activity?.resources,
                            bitmap
                        )
                    )
                    if (isSignatureTec) {
                        hasFirmaTec = true
                    } else {
                        hasFirmaCli = true
                    }
                }
            } else {
                view.setImageDrawable(
                    BitmapDrawable(
                        activity?.resources,
                        bitmap
                    )
                )
                if (isSignatureTec) {
                    hasFirmaTec = false
                } else {
                    hasFirmaCli = false
                }
            }
        } else {
            view.setImageDrawable(null)
            if (isSignatureTec) {
                hasFirmaTec = false
            } else {
                hasFirmaCli = false
            }

        }

        return bitmap
    }

    /**
     * The type keys come from the view model. A receipt deletion goes to deleteScontrinoFile, and
     * a media deletion to DeleteFileClickedCoroutine. Both run on Dispatchers.IO, and any other
     * type is ignored.
     */
    override fun onDeleteFileClicked(type: String, position: Int) {
        if(type == getViewModel().KEY_SCONTRINO_FILE) {
            CoroutineScope(Dispatchers.IO).launch { deleteScontrinoFile(this@RapportinoStep5Fragment, position) }

        } else if (type == getViewModel().KEY_MEDIA_FILE) {
            CoroutineScope(Dispatchers.IO).launch { DeleteFileClickedCoroutine(this@RapportinoStep5Fragment, position).run() }
        }
    }

    fun checkCompleted() {
        // All of these must hold: both flags, both signatures, and km text that parses to a value
        // above 0.
        if(flagPrivacy && flagInfo && hasFirmaTec && hasFirmaCli && !requireView().findViewById<TextInputEditText>(R.id.etx_km_percorsi).text.isNullOrEmpty() && requireView().findViewById<TextInputEditText>(R.id.etx_km_percorsi).text.toIntOrNull() != null
            && requireView().findViewById<TextInputEditText>(R.id.etx_km_percorsi).text.toString().toInt() > 0
        ) {
            // && binds tighter than ||, so this reads as (ygaranzia > 1 and at least one receipt)
            // or ygaranzia == 1. For example, ygaranzia 2 with an empty scontriniList gives false,
            // and ygaranzia 0 always gives false.
            getViewModel().step5Completed = getViewModel().mainRapportino.ygaranzia > 1 && getViewModel().scontriniList.size > 0 || getViewModel().mainRapportino.ygaranzia == 1
        } else {
            getViewModel().step5Completed = false
        }

        // INVISIBLE rather than GONE keeps each alert's space in the layout. The receipt alert
        // below uses GONE and follows the same ygaranzia rule as step5Completed.
        requireView().findViewById<ImageView>(R.id.img_alert_firma_cli).visibility = if(hasFirmaCli) View.INVISIBLE else View.VISIBLE
        requireView().findViewById<ImageView>(R.id.img_alert_firma_tec).visibility = if(hasFirmaTec) View.INVISIBLE else View.VISIBLE
        requireView().findViewById<ImageView>(R.id.img_alert_info).visibility = if(flagInfo) View.INVISIBLE else View.VISIBLE
        requireView().findViewById<ImageView>(R.id.img_alert_privacy).visibility = if(flagPrivacy) View.INVISIBLE else View.VISIBLE
        requireView().findViewById<ImageView>(R.id.img_alert_scontrino).visibility = if(getViewModel().mainRapportino.ygaranzia > 1 && getViewModel().scontriniList.size > 0 || getViewModel().mainRapportino.ygaranzia == 1)
                View.GONE else View.VISIBLE

        if (getViewModel().mainRapportino.isRejected) {
            // For a rejected report, this overrides the result above: only a km value above 0 is
            // needed, since the signature, receipt and media sections are hidden there.
            getViewModel().step5Completed = !requireView().findViewById<TextInputEditText>(R.id.etx_km_percorsi).text.isNullOrEmpty() && requireView().findViewById<TextInputEditText>(R.id.etx_km_percorsi).text.toIntOrNull() != null && requireView().findViewById<TextInputEditText>(R.id.etx_km_percorsi).text.toString().toInt() > 0
        }
    }

    /**
     * Leaving the report from the header saves this step too, as the other steps save when their
     * view is torn down. Next and back save on their own, so only a finishing activity saves here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (activity?.isFinishing == true) updateRapportino()
    }

    /**
     * Does nothing when the fragment has no activity. A km field that is empty or not a number is
     * saved as 0.
     */
    fun updateRapportino() {
        activity?.let { activity ->
            val km = requireView().findViewById<TextInputEditText>(R.id.etx_km_percorsi).text.toIntOrNull() ?: 0
            val notes = requireView().findViewById<TextInputEditText>(R.id.etx_note).text?.toString() ?: ""
            // The save receives notes and km as arguments, so launching it before the view-model
            // fields are updated does not change what it saves. Note that flagInfo and flagPrivacy
            // are not passed to it.
            CoroutineScope(Dispatchers.IO).launch { updateRapportinoSave(activity, notes, km, this@RapportinoStep5Fragment) }

            getViewModel().mainRapportino.ynotecli = requireView().findViewById<TextInputEditText>(R.id.etx_note).text?.toString() ?: ""
            getViewModel().mainRapportino.ykm = km
            getViewModel().mainRapportino.yinforma = flagInfo
            getViewModel().mainRapportino.yprivacy = flagPrivacy
        }
    }

    /**
     * Scoped to the host activity, so every step fragment shares the same mainRapportino, file
     * lists, request codes and step flags.
     */
    internal val viewModel: StepViewModel by activityViewModels()
    fun getViewModel() : StepViewModel {
        return viewModel
    }

}
