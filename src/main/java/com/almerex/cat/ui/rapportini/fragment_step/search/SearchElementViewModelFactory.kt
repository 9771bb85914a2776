/*
 * Builds whichever ViewModel is requested by reflectively calling its constructor that takes a
 * single Context, passing in the stored application context.
 */
package com.almerex.cat.ui.rapportini.fragment_step.search

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SearchElementViewModelFactory(
	val applicationContext: Context
) : ViewModelProvider.Factory {

	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		return modelClass.getConstructor(Context::class.java).newInstance(applicationContext)
	}

}
