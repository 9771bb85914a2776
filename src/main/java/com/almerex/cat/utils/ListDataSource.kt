/*
 * Serves a copy of a list to the Paging library as positional pages. Both the initial load and
 * later range loads are slices of that same copy.
 */
package com.almerex.cat.utils

import androidx.paging.PositionalDataSource

class ListDataSource<T : Any>(list: List<T?>?) : PositionalDataSource<T>() {
    private val mList: List<T?>

    init {
        // The copy keeps later changes to the caller's list out of loaded pages, and a null list
        // gives an empty source.
        if (list != null) mList = ArrayList(list) else mList = ArrayList()
    }

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<T>
    ) {
        val totalCount: Int = mList.size
        val position: Int = computeInitialLoadPosition(params, totalCount)
        // Clamped to the items left: for example, 10 items, position 8 and a request of 5 give 2,
        // slicing 8..10.
        val loadSize: Int = computeInitialLoadSize(params, position, totalCount)
        @Suppress("UNCHECKED_CAST")
        val sublist = mList.subList(position, position + loadSize) as List<T>
        callback.onResult(sublist, position, totalCount)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<T>) {
        @Suppress("UNCHECKED_CAST")
        val sublist = mList.subList(params.startPosition, params.startPosition + params.loadSize) as List<T>
        callback.onResult(sublist)
    }
}
