/*
 * Runs the intro flow's network calls. Each setter pushes a request value into a private trigger
 * LiveData, and switchMap turns that value into a call on CatNetworkFrameworkManager. The matching
 * public LiveData exposes that call's Resource stream. A new trigger value replaces the previous
 * call's stream, so observers only see results for the latest request. A call is made only after
 * its setter has run and while the public LiveData is observed.
 */
package com.almerex.cat.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.almerex.cat.data.beans.UserBean
import com.almerex.cat.network.CatNetworkFrameworkManager
import com.almerex.cat.network.Resource
import com.almerex.cat.network.request.PreRapRequestBody
import com.almerex.cat.network.response.CheckUpdateResponse
import com.almerex.cat.network.response.LoginResponse
import com.almerex.cat.network.response.PreRapResponse
import com.almerex.cat.network.response.RecoverResponse

class IntroFlowViewModel : ViewModel() {

    private val loginSourceLiveData = MutableLiveData<LoginData>()
    val loginTokenLiveData: LiveData<Resource<LoginResponse>> =
        Transformations.switchMap(loginSourceLiveData) {
            // A null trigger gives no stream, so nothing is requested.
            it?.let { loginData ->
                CatNetworkFrameworkManager.getInstance().login(loginData.username, loginData.password)
            }
        }

    private val recoverSourceLiveData = MutableLiveData<RecoverData>()
    val recoverPasswordLiveData: LiveData<Resource<RecoverResponse>> =
        Transformations.switchMap(recoverSourceLiveData) {
            it?.let { data ->
                CatNetworkFrameworkManager.getInstance().recoverPassword(data.username, data.email)
            }
        }

    private val checkUpdateSourceLiveData = MutableLiveData<String>()
    val checkUpdateLiveData: LiveData<Resource<CheckUpdateResponse>> =
        Transformations.switchMap(checkUpdateSourceLiveData) {
            it?.let { lastUpdate ->
                CatNetworkFrameworkManager.getInstance().checkForUpdates(lastUpdate)
            }
        }

    private val preRapportiniSourceLiveData = MutableLiveData<PreRapRequestBody>()
    val getPreRapportiniLiveData: LiveData<Resource<PreRapResponse>> =
        Transformations.switchMap(preRapportiniSourceLiveData) {
            it?.let { body ->
                CatNetworkFrameworkManager.getInstance().getPreRapportini(body)
            }
        }

    /**
     * This trigger carries no data; each value is only a signal to fetch the user info again.
     */
    private val userInfoSourceLiveData = MutableLiveData<Any>()
    val getUserInfoLiveData: LiveData<Resource<UserBean>> =
        Transformations.switchMap(userInfoSourceLiveData) {
            it?.let {
                CatNetworkFrameworkManager.getInstance().getUserInfo()
            }
        }

    fun setLoginData(username: String, password: String) {
        loginSourceLiveData.setValue(LoginData(username, password))
    }

    fun setRecoverData(username: String?, email: String?) {
        recoverSourceLiveData.setValue(RecoverData(username, email))
    }

    fun setPreRapportiniData(body: PreRapRequestBody) {
        preRapportiniSourceLiveData.setValue(body)
    }

    fun setLastUpdate(date: String) {
        // Unlike the other setters, this uses postValue, so it may be called off the main thread.
        // The request starts only when the value is delivered on the main thread, and only the
        // last of several quick posts is kept.
        checkUpdateSourceLiveData.postValue(date)
    }

    fun getUserInfo() {
        // Every call sets a new value, so every call starts a new user-info request.
        userInfoSourceLiveData.setValue(Any())
    }

    /**
     * Bundles both login fields so a single trigger value carries them into the switchMap.
     */
    internal data class LoginData(val username: String, val password: String)
    internal data class RecoverData(val username: String?, val email: String?)
}
