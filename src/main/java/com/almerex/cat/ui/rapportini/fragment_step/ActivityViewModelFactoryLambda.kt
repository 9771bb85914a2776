/*
 * Yields the host activity's default ViewModel factory on each call; requireActivity throws when
 * the fragment is unattached.
 */
package com.almerex.cat.ui.rapportini.fragment_step

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLambda(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
