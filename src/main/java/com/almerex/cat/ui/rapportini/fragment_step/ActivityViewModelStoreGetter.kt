package com.almerex.cat.ui.rapportini.fragment_step

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the hosting activity's [ViewModelStore] for activity-scoped view models
 */
class ActivityViewModelStoreGetter(private val fragment: Fragment) : () -> ViewModelStore {

    /**
     * Throws if the fragment is not attached, because requireActivity runs on every call.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
