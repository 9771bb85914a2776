/*
 * Runs one reference-data download when it starts. On success, it writes each returned category to
 * its table on the IO dispatcher, saves the new last-update value, and clears the pending update
 * count and the first-sync flag before closing. The request at the end of onCreate uses the stored
 * last-update string that this screen writes back, so each sync starts where the previous one
 * ended. An error or an empty reply shows a toast and closes the screen without changing any
 * stored state.
 */
package com.almerex.cat.ui.rapportini

import android.os.Bundle
import android.widget.Toast

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.almerex.cat.R
import com.almerex.cat.data.db.DatabaseManager
import com.almerex.cat.network.Status
import com.almerex.cat.prefs.UserDataManager
import com.almerex.cat.ui.LoggedActivity
import com.almerex.cat.viewmodels.UpdateSyncViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Downloads the reference data changed since the last update, stores it and goes back to the
 * dashboard.
 */
class SyncLoadingActivity : LoggedActivity() {

    private val viewModel: UpdateSyncViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sync_loading)

        viewModel.getUpdatesLiveData.observe(this, Observer {
            if (it.status == Status.LOADING || it.hasBeenRead) return@Observer
            val updates = it.getDataIfNotHandled()
            // A successful reply that carries no data is handled as an error.
            if (it.status == Status.ERROR || updates == null) {
                Toast.makeText(this, R.string.sync_error, Toast.LENGTH_LONG).show()
                finish()
                return@Observer
            }
            CoroutineScope(Dispatchers.IO).launch {
                val db = DatabaseManager.getDatabase()
                // A null category is skipped, leaving its table as it was.
                updates.guasti?.let { db.guastoDao().insertTransaction(it) }
                updates.interventi?.let { db.interventionDao().insertTransaction(it) }
                updates.prfin?.let { db.prfinDao().insertTransaction(it) }
                updates.ricam?.let { db.ricamDao().insertTransaction(it) }
                UserDataManager.getInstance().setLastUpdate(updates.ultimoAggiornamento.toString())
                UserDataManager.getInstance().setUpdates(0)
                UserDataManager.getInstance().setFirstSync(false)
                withContext(Dispatchers.Main) { finish() }
            }
        })
        viewModel.getUpdates(UserDataManager.getInstance().getLastUpdate() ?: "")
    }
}
