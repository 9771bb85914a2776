/*
 * Shows and edits the customer details step of a report form, with every field seeded from the
 * activity-scoped view model's mainRapportino when the view is created. Each text change reruns
 * checkCompleted, which sets viewModel.step2Completed and marks failing fields with an error.
 * Nation and language are chosen in SearchElementActivity; the returned code is stored in
 * mainRapportino while the field shows the name looked up on the IO dispatcher. Going to step 3,
 * back to step 1 or destroying the view calls updateRapportino, which splits the street text into
 * three parts, writes everything to the database in the background and copies it into
 * mainRapportino.
 */
package com.almerex.cat.ui.rapportini.fragment_step

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.almerex.cat.R
import com.almerex.cat.data.StaticDataProvider
import com.almerex.cat.data.db.DatabaseManager
import com.almerex.cat.ui.rapportini.CompileRapportinoActivity
import com.almerex.cat.ui.rapportini.fragment_step.search.SearchElementActivity
import com.almerex.cat.utils.firstLocale
import com.almerex.cat.utils.isShorterThanOrEmpty
import com.almerex.cat.utils.isValidEmail
import kotlinx.android.synthetic.main.fragment_rapportino_step2.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Second step of the report flow: its fields read from and write back to the shared
 * mainRapportino, and its validity is published through viewModel.step2Completed.
 */
class RapportinoStep2Fragment : BaseFragment() {

    /**
     * Scoped to the host activity, so any fragment of that activity that asks for StepViewModel
     * the same way gets this same instance and its mainRapportino.
     */
    private val viewModel by activityViewModels<StepViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_rapportino_step2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI runs before setListeners, so its direct setText calls do not trigger
        // checkCompleted; the nation and language names set later from coroutines do, because by
        // then the watchers are attached.
        initUI()
        setListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request code tells which picker returned; a cancelled result or a missing intent
        // leaves the stored code and the field unchanged.
        when (requestCode) {
            SearchElementActivity.REQ_NAZIONE -> {
                if (resultCode == Activity.RESULT_OK && data != null) setNazione(data)
            }
            SearchElementActivity.REQ_LANGUAGE -> {
                if (resultCode == Activity.RESULT_OK && data != null) setLingua(data)
            }
        }
    }

    fun initUI() {
        etx_nome_cliente.setText(viewModel.mainRapportino.ybpcnamf)

        // The three stored street parts are joined through a string resource, with null parts
        // turned into empty strings so the format never receives null.
        val via = requireContext()
            .getString(R.string.rap_step2_via_placeholders,
                viewModel.mainRapportino.ybpaaddligcf0 ?: "",
                viewModel.mainRapportino.ybpaaddligcf1 ?: "",
                viewModel.mainRapportino.ybpaaddligcf2 ?: "")
        etx_via.setText(via)

        etx_cap.setText(viewModel.mainRapportino.yposcodcf)
        etx_città.setText(viewModel.mainRapportino.yctycf)
        etx_provincia.setText(viewModel.mainRapportino.ysatcf)
        // Passed through updateNazioneUi so the field shows the nation's name rather than the
        // stored code.
        updateNazioneUi(viewModel.mainRapportino.ycrycf)
        etx_telefono.setText(viewModel.mainRapportino.ytelcf)
        etx_email.setText(viewModel.mainRapportino.ymailcf)

        // For example, a first locale of it-IT gives "it".
        if (viewModel.mainRapportino.languageCode.isNullOrEmpty()) {
            // Default to the language of the device's first locale
            context?.firstLocale()?.language?.let { setLingua(it) }
        } else {
            updateLinguaUi(viewModel.mainRapportino.languageCode)
        }
    }

    /**
     * A null code clears the field. Without a context, the raw code is shown. Otherwise the code
     * is looked up off the main thread and replaced by the nation name, or kept as is if it is not
     * in the map. The lookup ends with the view, so it never touches a destroyed one.
     */
    fun updateNazioneUi(code: String?) {
        code ?: return etx_nazione.setText(null)
        val ctx = context ?: return etx_nazione.setText(code)

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val nationName = StaticDataProvider.getNations(ctx)[code]
            if (nationName != null) {
                withContext(Dispatchers.Main) {
                    etx_nazione.setText(nationName)
                }
            } else {
                withContext(Dispatchers.Main) {
                    etx_nazione.setText(code)
                }
            }
        }
    }

    /**
     * Same contract as updateNazioneUi, but the language list is scanned entry by entry, matching
     * each entry's "code" key and taking its "name". The loop does not stop at a match, so with
     * duplicate codes the last entry wins. With no match, the code itself is shown.
     */
    fun updateLinguaUi(code: String?) {
        code ?: return etx_language.setText(null)
        val ctx = context ?: return etx_language.setText(code)

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            var language: String? = null
            StaticDataProvider.getLanguages(ctx).forEach {
                if (code == it["code"]) language = it["name"]
            }

            withContext(Dispatchers.Main) {
                etx_language.setText(language ?: code)
            }
        }
    }

    /**
     * Every field gets a watcher that calls checkCompleted after each edit, so step2Completed and
     * the error messages follow the text as it is typed.
     */
    fun setListeners() {
        // Content changed
        etx_nome_cliente.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkCompleted()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        etx_via.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkCompleted()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        etx_cap.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkCompleted()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        etx_città.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkCompleted()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        etx_provincia.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkCompleted()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        etx_nazione.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkCompleted()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        etx_telefono.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkCompleted()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        etx_email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkCompleted()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        etx_language.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkCompleted()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // EDITOR ACTIONS
        etx_nome_cliente.setOnEditorActionListener { v, actionId, event ->
            etx_via.requestFocus()
        }

        // Each editor-action lambda returns the result of requestFocus, which tells the view
        // whether the action was handled.
        etx_via.setOnEditorActionListener { v, actionId, event ->
            etx_cap.requestFocus()
        }

        etx_cap.setOnEditorActionListener { v, actionId, event ->
            etx_città.requestFocus()
        }

        etx_città.setOnEditorActionListener { v, actionId, event ->
            etx_provincia.requestFocus()
        }

        // Province jumps straight to the phone field, past the nation field, whose value comes
        // from the picker instead of the keyboard.
        etx_provincia.setOnEditorActionListener { v, actionId, event ->
            etx_telefono.requestFocus()
        }

        etx_telefono.setOnEditorActionListener { v, actionId, event ->
            etx_email.requestFocus()
        }

        // NAZIONE
        etx_nazione.setOnClickListener {
            // Both the field and ll_nazione start the picker with REQ_NAZIONE, so onActivityResult
            // sends the answer to setNazione.
            val intent = Intent(context, SearchElementActivity::class.java)
            startActivityForResult(intent, SearchElementActivity.REQ_NAZIONE)
        }

        ll_nazione.setOnClickListener {
            val intent = Intent(context, SearchElementActivity::class.java)
            startActivityForResult(intent, SearchElementActivity.REQ_NAZIONE)
        }

        // LANGUAGE
        etx_language.setOnClickListener {
            // Both the field and ll_language use REQ_LANGUAGE, routing the answer to setLingua.
            val intent = Intent(context, SearchElementActivity::class.java)
            startActivityForResult(intent, SearchElementActivity.REQ_LANGUAGE)
        }

        ll_language.setOnClickListener {
            val intent = Intent(context, SearchElementActivity::class.java)
            startActivityForResult(intent, SearchElementActivity.REQ_LANGUAGE)
        }

        // btn NEXT STEP
        btn_next_step.setOnClickListener {
            // Navigation happens first; the steps below run only when the host is
            // CompileRapportinoActivity.
            findNavController().navigate(R.id.action_step2_to_step3)
            // Notify Activity
            activity?.let {
                if (it is CompileRapportinoActivity) {
                    // Refreshes step2Completed and saves the fields before the activity is told
                    // about the step change.
                    checkCompleted()
                    updateRapportino()
                    it.goToStep3()
                }
            }
        }

        // btn BACK STEP
        btn_back_step.setOnClickListener {
            // Same order as the next button: navigate, then refresh validity, save and notify the
            // activity.
            findNavController().navigate(R.id.action_step2_to_step1)
            // Notify Activity
            activity?.let {
                if (it is CompileRapportinoActivity) {
                    checkCompleted()
                    updateRapportino()
                    it.backToStep1()
                }
            }
        }
    }

    private fun setNazione(data: Intent) {
        // The code is read under the view model's RES_CODE key and may be null; it is stored as
        // is, and updateNazioneUi then clears the field.
        val code = data.getStringExtra(viewModel.RES_CODE)
        viewModel.mainRapportino.ycrycf = code
        updateNazioneUi(code)
    }

    private fun setLingua(data: Intent) {
        // Same as setNazione, for languageCode and the language field.
        val code = data.getStringExtra(viewModel.RES_CODE)
        viewModel.mainRapportino.languageCode = code
        updateLinguaUi(code)
    }

    /**
     * Used by initUI when no language is stored: it saves the locale's language code and shows its
     * name.
     */
    private fun setLingua(code: String) {
        viewModel.mainRapportino.languageCode = code
        updateLinguaUi(code)
    }

    // VALIDITY CHECKS ******************************************************************************
    fun isNomeClienteValid() = etx_nome_cliente.text
        .isShorterThanOrEmpty(til_nome_cliente.counterMaxLength, false)

    /**
     * Each length limit comes from the matching til_ layout's counterMaxLength, so changing that
     * counter in the layout also changes what passes validation here.
     */
    fun isViaValid() = etx_via.text
        .isShorterThanOrEmpty(til_via.counterMaxLength, false)

    fun isCapValid() = etx_cap.text
        .isShorterThanOrEmpty(til_cap.counterMaxLength, false)

    fun isCittaValid() = etx_città.text
        .isShorterThanOrEmpty(til_città.counterMaxLength, false)

    fun isProvinciaValid() = etx_provincia.text
        .isShorterThanOrEmpty(til_provincia.counterMaxLength, false)

    fun isTelefonoValid() = etx_telefono.text
        .isShorterThanOrEmpty(til_telefono.counterMaxLength, false)

    /**
     * The email must pass both the format check and the length check.
     */
    fun isEmailValid() = etx_email.text.isValidEmail() &&
            etx_email.text.isShorterThanOrEmpty(til_email.counterMaxLength, false)
    // VALIDITY CHECKS ******************************************************************************

    fun checkCompleted() {
        // Nation and language are only required to be non-empty, with no length limit.
        val nazione = etx_nazione.text
        val language = etx_language.text

        // True only if all nine conditions hold: seven field checks plus non-empty nation and
        // language.
        viewModel.step2Completed = (isNomeClienteValid() && isViaValid() && isCapValid() &&
                isCittaValid() && isProvinciaValid() && nazione.isNullOrEmpty().not() &&
                language.isNullOrEmpty().not() && isTelefonoValid() && isEmailValid())

        // Each field's error is set independently, so every failing field is marked in one pass; a
        // valid field has its error cleared with null.
        til_nome_cliente.error = if (isNomeClienteValid()) null
        else getString(R.string.rap_step_error_field)
        til_via.error = if (isViaValid()) null
        else getString(R.string.rap_step_error_field)
        til_cap.error = if (isCapValid()) null
        else getString(R.string.rap_step_error_field)
        til_città.error = if (isCittaValid()) null
        else getString(R.string.rap_step_error_field)
        til_provincia.error = if (isProvinciaValid()) null
        else getString(R.string.rap_step_error_field)
        til_nazione.error = if (nazione.isNullOrEmpty()) getString(R.string.rap_step_error_field)
        else null
        til_telefono.error = if (isTelefonoValid()) null
        else getString(R.string.rap_step_error_field)
        til_email.error = if (isEmailValid()) null
        else getString(R.string.rap_step_error_field)
        til_language.error = if (language.isNullOrEmpty())
            getString(R.string.rap_step_error_field) else null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saving here keeps edits in mainRapportino and the database even when the view goes away
        // without either button being pressed.
        updateRapportino()
    }

    fun updateRapportino() {
        val via = etx_via.text.toString()
        var via0 = ""
        var via1 = ""
        var via2 = ""
        // The street text is split into chunks of 50 characters. For example, 120 characters give
        // via0 = 0..49, via1 = 50..99 and via2 = 100..119; 70 characters give a 50-character via0,
        // a 20-character via1 and an empty via2. Exactly 50 characters leave via1 empty, and via2
        // takes everything past 100 with no upper bound.
        if (via.length > 49) {
            via0 = via.substring(0, 50)
            if (via.length > 99) {
                via1 = via.substring(50, 100)
                via2 = via.substring(100)
            } else
                via1 = via.substring(50)
        } else via0 = via.substring(0)

        val nomeCliente = etx_nome_cliente.text.toString()
        val cap = etx_cap.text.toString()
        val citta = etx_città.text.toString()
        val provincia = etx_provincia.text.toString()
        // Like the language, the nation comes from the view model, because its field shows the
        // name rather than the code.
        val nazione = viewModel.mainRapportino.ycrycf.orEmpty()
        val telefono = etx_telefono.text.toString()
        val mail = etx_email.text.toString()
        // The language is taken from the view model too, because the field shows the language's
        // name rather than its code.
        val language = viewModel.mainRapportino.languageCode.orEmpty()

        // Save data to Rapportino entity in database
        CoroutineScope(Dispatchers.IO).launch {
            // Every value is read from the views before the launch, so the IO thread touches no
            // view. The scope is not tied to the fragment, so the write keeps going after the view
            // is destroyed.
            DatabaseManager.getDatabase().rapportinoDao().updateFromStep2(
                viewModel.mainRapportino.ynumrap,
                nomeCliente, via0, via1, via2, cap, citta, provincia, nazione, telefono, mail,
                language
            )
        }

        // mainRapportino is updated right away without waiting for the database write, so the next
        // step sees the new values at once.
        viewModel.mainRapportino.ybpcnamf = nomeCliente
        viewModel.mainRapportino.ybpaaddligcf0 = via0
        viewModel.mainRapportino.ybpaaddligcf1 = via1
        viewModel.mainRapportino.ybpaaddligcf2 = via2
        viewModel.mainRapportino.yposcodcf = cap
        viewModel.mainRapportino.yctycf = citta
        viewModel.mainRapportino.ysatcf = provincia
        viewModel.mainRapportino.ycrycf = nazione
        viewModel.mainRapportino.ytelcf = telefono
        viewModel.mainRapportino.ymailcf = mail
        viewModel.mainRapportino.languageCode = language
    }
}
