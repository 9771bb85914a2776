/*
 * Wraps API calls of CatNetworkService in anonymous NetworkOnlyResource objects and returns their
 * LiveData, so callers observe results instead of awaiting suspend functions. Each createCall
 * looks up the service through CatNetworkFramework.getInstance with the stored context rather than
 * keeping a reference. Each method builds a fresh resource and calls init() and then asLiveData()
 * on it. The manager itself is a singleton whose init is run from Data.init.
 */
package com.almerex.cat.network

import android.content.Context
import com.almerex.cat.data.beans.UserBean
import com.almerex.cat.network.request.LoginRequestBody
import com.almerex.cat.network.request.PreRapRequestBody
import com.almerex.cat.network.request.RecoverRequestBody
import com.almerex.cat.network.response.CheckUpdateResponse
import com.almerex.cat.network.response.DownloadUpdateResponse
import com.almerex.cat.network.response.LoginResponse
import com.almerex.cat.network.response.PreRapResponse
import com.almerex.cat.network.response.RecoverResponse
import com.tallevio.kotlin.singleton_holder.SingletonHolderWithInit
import retrofit2.Response

class CatNetworkFrameworkManager(val context: Context) {

	/**
	 * Sends username and password as a LoginRequestBody to auth; this endpoint carries no auth
	 * header marker.
	 */
	fun login(username : String, password : String) =
		object : NetworkOnlyResource<LoginResponse>() {
			override suspend fun createCall(): Response<LoginResponse>
					= CatNetworkFramework.getInstance(context).getService().login(LoginRequestBody(username, password))
		}.init().asLiveData()

	/**
	 * Either argument may be null; both go unchanged into RecoverRequestBody.
	 */
	fun recoverPassword(username: String?, email: String?) =
		object : NetworkOnlyResource<RecoverResponse>() {
			override suspend fun createCall(): Response<RecoverResponse>
					= CatNetworkFramework.getInstance(context).getService().recoverPassword(RecoverRequestBody(username, email))
		}.init().asLiveData()

	/**
	 * date becomes the ultimoAggiornamento query parameter of dati/aggiornamenti, passed as given
	 * with no formatting here.
	 */
	fun checkForUpdates(date: String) =
		object : NetworkOnlyResource<CheckUpdateResponse>() {
			override suspend fun createCall(): Response<CheckUpdateResponse>
					= CatNetworkFramework.getInstance(context).getService().checkForUpdates(date)
		}.init().asLiveData()

	/**
	 * Same query parameter as checkForUpdates, but against dati/download.
	 */
	fun getDownloadUpdates(date: String) =
		object : NetworkOnlyResource<DownloadUpdateResponse>() {
			override suspend fun createCall(): Response<DownloadUpdateResponse>
					= CatNetworkFramework.getInstance(context).getService().getDownloadUpdates(date)
		}.init().asLiveData()

	fun getPreRapportini(body: PreRapRequestBody) =
		object : NetworkOnlyResource<PreRapResponse>() {
			override suspend fun createCall(): Response<PreRapResponse>
					= CatNetworkFramework.getInstance(context).getService().getPreRapportini(body)
		}.init().asLiveData()

	fun getUserInfo() =
		object : NetworkOnlyResource<UserBean>() {
			override suspend fun createCall(): Response<UserBean>
					= CatNetworkFramework.getInstance(context).getService().getUserInfo()
		}.init().asLiveData()


	/**
	 * Its init(context) is called from Data.init, alongside the other data singletons.
	 */
	companion object : SingletonHolderWithInit<CatNetworkFrameworkManager, Context>(::CatNetworkFrameworkManager)

}
