/*
 * Adds each request code to the outgoing intent as an extra before launching for a result, so the
 * started activity can tell which request opened it.
 */
package com.almerex.cat.ui.rapportini.fragment_step

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

abstract class BaseFragment : Fragment() {
    private val viewModel : StepViewModel by activityViewModels()

    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        intent?.putExtra(viewModel.KEY_REQUEST_CODE, requestCode)
        super.startActivityForResult(intent, requestCode)
    }
}
