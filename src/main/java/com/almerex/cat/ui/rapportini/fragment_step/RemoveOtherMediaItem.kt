/*
 * Removes the otherMediaList entry at position and refreshes mediaAdapter; an out-of-range
 * position throws.
 */
package com.almerex.cat.ui.rapportini.fragment_step

internal fun removeOtherMediaItem(fragment: RapportinoStep5Fragment, position: Int) {

    fragment.viewModel.otherMediaList.removeAt(position)
    fragment.mediaAdapter.updateData(fragment.viewModel.otherMediaList)
}
