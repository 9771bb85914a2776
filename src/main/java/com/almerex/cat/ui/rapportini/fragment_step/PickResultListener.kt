/*
 * Receives the image picker's result and, while the fragment still has an activity, hands it to
 * ReceiptPickCoroutine inside a new coroutine on the IO dispatcher.
 */
package com.almerex.cat.ui.rapportini.fragment_step

import com.vansuita.pickimage.bean.PickResult
import com.vansuita.pickimage.listeners.IPickResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PickResultListener
    (private val listener : ReceiptClickListener) : IPickResult
{
    override fun onPickResult(pickResult: PickResult) {

        val fragment = listener.fragment
        val launchActivity = fragment.activity
        // Without an activity there is no context for the file copy, so the pick result is
        // dropped.
        if (launchActivity == null) return

        CoroutineScope(Dispatchers.IO).launch {
            ReceiptPickCoroutine(launchActivity, fragment, pickResult).run()
        }
    }
}
