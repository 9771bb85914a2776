// Stands in for the synthetic view properties that the Kotlin Android Extensions compiler plugin
// generates for res/layout/fragment_rapportino_step2.xml (the plugin doesn't exist for Maven).
package kotlinx.android.synthetic.main.fragment_rapportino_step2

import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.almerex.cat.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Each read calls requireView, so it throws IllegalStateException before the fragment's view
 * exists or after it is destroyed. The view is looked up again on every read, without caching, and
 * a missing id or a wrong view type throws instead of giving null.
 */
val Fragment.etx_nome_cliente: TextInputEditText get() = requireView().findViewById(R.id.etx_nome_cliente)
val Fragment.etx_via: TextInputEditText get() = requireView().findViewById(R.id.etx_via)
val Fragment.etx_cap: TextInputEditText get() = requireView().findViewById(R.id.etx_cap)
/**
 * The property name keeps the accented letter of its layout id, which Kotlin identifiers allow.
 */
val Fragment.etx_città: TextInputEditText get() = requireView().findViewById(R.id.etx_città)
val Fragment.etx_provincia: TextInputEditText get() = requireView().findViewById(R.id.etx_provincia)
val Fragment.etx_nazione: TextInputEditText get() = requireView().findViewById(R.id.etx_nazione)
val Fragment.etx_telefono: TextInputEditText get() = requireView().findViewById(R.id.etx_telefono)
val Fragment.etx_email: TextInputEditText get() = requireView().findViewById(R.id.etx_email)
val Fragment.etx_language: TextInputEditText get() = requireView().findViewById(R.id.etx_language)
/**
 * The til_ properties mirror the etx_ list one for one, by matching suffix.
 */
val Fragment.til_nome_cliente: TextInputLayout get() = requireView().findViewById(R.id.til_nome_cliente)
val Fragment.til_via: TextInputLayout get() = requireView().findViewById(R.id.til_via)
val Fragment.til_cap: TextInputLayout get() = requireView().findViewById(R.id.til_cap)
val Fragment.til_città: TextInputLayout get() = requireView().findViewById(R.id.til_città)
val Fragment.til_provincia: TextInputLayout get() = requireView().findViewById(R.id.til_provincia)
val Fragment.til_nazione: TextInputLayout get() = requireView().findViewById(R.id.til_nazione)
val Fragment.til_telefono: TextInputLayout get() = requireView().findViewById(R.id.til_telefono)
val Fragment.til_email: TextInputLayout get() = requireView().findViewById(R.id.til_email)
val Fragment.til_language: TextInputLayout get() = requireView().findViewById(R.id.til_language)
/**
 * Row containers for the country and language fields.
 */
val Fragment.ll_nazione: LinearLayout get() = requireView().findViewById(R.id.ll_nazione)
val Fragment.ll_language: LinearLayout get() = requireView().findViewById(R.id.ll_language)
/**
 * Buttons for moving back and forward between steps.
 */
val Fragment.btn_back_step: Button get() = requireView().findViewById(R.id.btn_back_step)
val Fragment.btn_next_step: Button get() = requireView().findViewById(R.id.btn_next_step)
