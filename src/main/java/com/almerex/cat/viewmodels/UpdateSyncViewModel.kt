/*
 * Turns a date passed to getUpdates into a download-updates request and exposes its Resource
 * stream through getUpdatesLiveData. Each new date replaces the earlier request's stream.
 */
package com.almerex.cat.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.almerex.cat.network.CatNetworkFrameworkManager
import com.almerex.cat.network.Resource
import com.almerex.cat.network.response.DownloadUpdateResponse

class UpdateSyncViewModel : ViewModel() {

    /**
     * Public, so a value set here directly also starts a request.
     */
    val getUpdatesSourceLiveData = MutableLiveData<String>()
    val getUpdatesLiveData: LiveData<Resource<DownloadUpdateResponse>> = Transformations.switchMap(
        getUpdatesSourceLiveData
    ) {
        it?.let { date ->
            CatNetworkFrameworkManager.getInstance().getDownloadUpdates(date)
        }
    }

    fun getUpdates(date: String) {
        getUpdatesSourceLiveData.setValue(date)
    }
}
