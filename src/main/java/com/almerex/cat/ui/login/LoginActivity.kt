/*
 * Drives sign-in and password recovery through IntroFlowViewModel. The login button starts a
 * chain: each LiveData observer stores its step's result and, on success, sends the next request,
 * and the last step writes the downloaded reports to the database before opening the dashboard.
 * Because each request is sent only from the previous step's success handler, a failure at any
 * step stops the chain and leaves the user on the login screen. Every observer goes through
 * onResult, which skips loading and already-read results and turns errors into a toast. The
 * recover button runs a separate one-step request.
 */
package com.almerex.cat.ui.login

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.almerex.cat.R
import com.almerex.cat.data.beans.RapportinoStatus
import com.almerex.cat.data.beans.RapportinoType
import com.almerex.cat.data.beans.StatusRapportinoBean
import com.almerex.cat.data.db.DatabaseManager
import com.almerex.cat.network.Resource
import com.almerex.cat.network.Status
import com.almerex.cat.network.request.PreRapRequestBody
import com.almerex.cat.network.response.RapportinoResponse
import com.almerex.cat.prefs.UserDataManager
import com.almerex.cat.ui.BaseActivity
import com.almerex.cat.ui.rapportini.DashboardActivity
import com.almerex.cat.utils.DateUtils
import com.almerex.cat.viewmodels.IntroFlowViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Login chain: token -> user info -> update count -> pre-compiled and rejected reports -> dashboard.
 * Not a LoggedActivity, so a 401 on login does not count as an expired token here.
 */
class LoginActivity : BaseActivity() {

    private val viewModel: IntroFlowViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // The username is trimmed, but the password is sent exactly as typed, so spaces around it
        // count.
        findViewById<Button>(R.id.btn_login).setOnClickListener {
            val username = findViewById<EditText>(R.id.et_username).text.toString().trim()
            val password = findViewById<EditText>(R.id.et_password).text.toString()
            if (username.isEmpty() || password.isEmpty())
                Toast.makeText(this, R.string.login_error_empty, Toast.LENGTH_SHORT).show()
            else
                viewModel.setLoginData(username, password)
        }

        findViewById<Button>(R.id.btn_recover).setOnClickListener {
            val username = findViewById<EditText>(R.id.et_username).text.toString().trim()
            val email = findViewById<EditText>(R.id.et_email).text.toString().trim()
            // Recovery needs at least one of the two fields; a blank field is passed on as null
            // rather than as an empty string.
            if (username.isEmpty() && email.isEmpty())
                Toast.makeText(this, R.string.recover_error_empty, Toast.LENGTH_SHORT).show()
            else
                viewModel.setRecoverData(username.ifEmpty { null }, email.ifEmpty { null })
        }

        viewModel.loginTokenLiveData.observe(this, Observer {
            // A null login result stores a null token, and the chain still moves on to the user
            // info request.
            onResult(it) { login ->
                UserDataManager.getInstance().setAccessToken(login?.token)
                viewModel.getUserInfo()
            }
        })
        viewModel.getUserInfoLiveData.observe(this, Observer {
            onResult(it) { user ->
                UserDataManager.getInstance().setUserLogged(user)
                // With no stored last update, an empty string is sent, as SyncLoadingActivity also
                // does.
                viewModel.setLastUpdate(UserDataManager.getInstance().getLastUpdate() ?: "")
            }
        })
        viewModel.checkUpdateLiveData.observe(this, Observer {
            // A missing check result counts as zero pending updates.
            onResult(it) { check ->
                UserDataManager.getInstance().setUpdates(check?.aggiornamenti ?: 0)
                // The pre-compiled reports are requested with the request body's default
                // constructor values.
                viewModel.setPreRapportiniData(PreRapRequestBody())
            }
        })
        viewModel.getPreRapportiniLiveData.observe(this, Observer {
            onResult(it) { response ->
                CoroutineScope(Dispatchers.IO).launch {
                    response?.rapportiniList?.forEach { storeRapportino(it) }
                    withContext(Dispatchers.Main) {
                        startActivity(Intent(this@LoginActivity, DashboardActivity::class.java))
                        // Finishing removes the login screen from the back stack.
                        finish()
                    }
                }
            }
        })
        viewModel.recoverPasswordLiveData.observe(this, Observer {
            // Only a data value of true shows recover_sent; false or null shows recover_unknown.
            onResult(it) { recover ->
                Toast.makeText(
                    this,
                    if (recover?.data == true) R.string.recover_sent else R.string.recover_unknown,
                    Toast.LENGTH_LONG
                ).show()
            }
        })
    }

    /**
     * Runs onSuccess once per result; an error shows a message and the screen stays.
     */
    private fun <T> onResult(resource: Resource<T>, onSuccess: (T?) -> Unit) {
        // Skipping consumed results keeps a value that LiveData hands again to a re-attached
        // observer from running its step twice.
        if (resource.status == Status.LOADING || resource.hasBeenRead) return
        val data = resource.getDataIfNotHandled()
        if (resource.status == Status.SUCCESS) {
            onSuccess(data)
        } else {
            // Errors from every step, recovery included, use the login error strings; only a
            // message of exactly "401" selects the credentials text.
            Toast.makeText(
                this,
                if (resource.message == "401") R.string.login_error_credentials else R.string.login_error_generic,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Stores a downloaded report with its body rows and a PRE_COMPILED status row (of type REJECTED
     * for a rejected report) holding the download time; a report already stored locally is left as
     * it is.
     */
    private fun storeRapportino(response: RapportinoResponse) {
        val db = DatabaseManager.getDatabase()
        val rapportino = response.rapportinoBean
        // Room's ignore insert returns -1 for a row it skipped, so body and status rows are
        // written only after a new report row actually went in.
        if (db.rapportinoDao().insertWithIgnoreConflictStrategy(rapportino) == -1L) return
        // A report with no body rows still goes on, inserting an empty list.
        db.corpoRapDao().insert(response.corpoRapportini?.map { it.corpoRapBean } ?: emptyList())
        db.statusRapportinoDao().insert(
            StatusRapportinoBean(
                numero = rapportino.ynumrap,
                ydataint = rapportino.ydataint,
                ydatasegngua = DateUtils.nowUtcTimeMillis(),
                status = RapportinoStatus.PRE_COMPILED,
                type = if (rapportino.isRejected) RapportinoType.REJECTED else RapportinoType.PRE_COMPILED
            )
        )
    }
}
