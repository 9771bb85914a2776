/*
 * Declares the backend endpoints as Retrofit suspend functions returning Response, so callers get
 * the status code and error body of a non-2xx reply instead of an exception. Paths are relative to
 * the base URL set in CatNetworkFramework. Every endpoint except login and recoverPassword adds
 * the REQ_AUTH_HEADER marker header. JSON bodies go through the Gson converter, while the
 * multipart upload sends its prebuilt RequestBody parts as they are.
 */
package com.almerex.cat.network

import com.almerex.cat.data.beans.RapportinoBean
import com.almerex.cat.data.beans.UserBean
import com.almerex.cat.network.request.LoginRequestBody
import com.almerex.cat.network.request.PreRapRequestBody
import com.almerex.cat.network.request.RecoverRequestBody
import com.almerex.cat.network.request.SendRapRequestBody
import com.almerex.cat.network.request.SendRejectedRapRequestBody
import com.almerex.cat.network.response.CheckUpdateResponse
import com.almerex.cat.network.response.DownloadUpdateResponse
import com.almerex.cat.network.response.LoginResponse
import com.almerex.cat.network.response.PreRapResponse
import com.almerex.cat.network.response.RecoverResponse
import com.almerex.cat.network.response.UploadMediaResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface CatNetworkService {

	@POST("auth")
	suspend fun login(@Body loginRequestBody: LoginRequestBody): Response<LoginResponse>

	@POST("auth/forgot-password")
	suspend fun recoverPassword(@Body recoverRequestBody: RecoverRequestBody): Response<RecoverResponse>

	@Headers(CatNetworkFramework.REQ_AUTH_HEADER)
	@GET("dati/aggiornamenti")
	suspend fun checkForUpdates(@Query("ultimoAggiornamento") lastUpdateDate: String) : Response<CheckUpdateResponse>

	@Headers(CatNetworkFramework.REQ_AUTH_HEADER)
	@GET("dati/download")
	suspend fun getDownloadUpdates(@Query("ultimoAggiornamento") lastUpdateDate: String) : Response<DownloadUpdateResponse>

	@Headers(CatNetworkFramework.REQ_AUTH_HEADER)
	@POST("rapportini/filtered-search")
	suspend fun getPreRapportini(@Body body: PreRapRequestBody) : Response<PreRapResponse>

	@Headers(CatNetworkFramework.REQ_AUTH_HEADER)
	@GET("auth/user")
	suspend fun getUserInfo(): Response<UserBean>

	@Headers(CatNetworkFramework.REQ_AUTH_HEADER)
	@POST("rapportini/create-app")
	suspend fun postNewRapportino(@Body requestBody: SendRapRequestBody): Response<RapportinoBean>

	/**
	 * numeroRapportino fills the {numeroRapportino} path segment, URL-encoded by Retrofit, and the
	 * body is the same SendRapRequestBody used for creation.
	 */
	@Headers(CatNetworkFramework.REQ_AUTH_HEADER)
	@POST("rapportini/update-app/{numeroRapportino}")
	suspend fun postUpdateRapportino(@Path("numeroRapportino") numeroRapportino: String, @Body requestBody: SendRapRequestBody)
			: Response<RapportinoBean>

	/**
	 * Binds the report number to the {ynumrap} segment of update-error and sends a
	 * SendRejectedRapRequestBody instead.
	 */
	@Headers(CatNetworkFramework.REQ_AUTH_HEADER)
	@POST("rapportini/update-error/{ynumrap}")
	suspend fun postRejectedRapportino(@Path("ynumrap") numeroRapportino: String, @Body requestBody: SendRejectedRapRequestBody)
			: Response<RapportinoBean>

	@Headers(CatNetworkFramework.REQ_AUTH_HEADER)
	@Multipart
	@POST("rapportini/upload-media/{ynumrap}")
	suspend fun postUploadMedia(
		@Path("ynumrap") ynumrap: String,
		@Part("yraplin") rapLin: RequestBody,
		@Part("mediaFileType") mediaFileType: RequestBody,
		@Part file: MultipartBody.Part): Response<UploadMediaResponse>

	/**
	 * id is substituted into the path, so fetching report 42 requests rapportini/42.
	 */
	@Headers(CatNetworkFramework.REQ_AUTH_HEADER)
	@GET("rapportini/{id}")
	suspend fun getRapportinoById(@Path("id") id: String): Response<RapportinoBean>

}
