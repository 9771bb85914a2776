/*
 * Yields the host activity's ViewModelStore, so fragments share activity-scoped view models;
 * requireActivity throws if unattached.
 */
package com.almerex.cat.ui.rapportini.fragment_step

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
