package com.almerex.cat.ui.rapportini.fragment_step

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the hosting activity's default [ViewModelProvider.Factory] for activity-scoped view models
 */
class ActivityViewModelFactoryGetter(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {

    /**
     * Pairs with ActivityViewModelStoreGetter so the store and the factory come from the same
     * activity.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
