/*
 * Builds one Retrofit service from the API base URL string resource, an OkHttp client from
 * OkHttpClientFactory and a Gson converter, and shares it through a companion singleton holder
 * created from a Context.
 */
package com.almerex.cat.network

import android.content.Context
import com.almerex.cat.R
import com.google.gson.Gson
import com.tallevio.kotlin.singleton_holder.SingletonHolder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CatNetworkFramework(context: Context) {

	private val service: CatNetworkService = Retrofit.Builder()
		.baseUrl(context.getString(R.string.apiEndpoint))
		.client(OkHttpClientFactory.create(context))
		.addConverterFactory(GsonConverterFactory.create(GsonBuilderFactory.getGson()))
		.build().create(CatNetworkService::class.java)

	fun getService(): CatNetworkService {
		return service
	}

	companion object : SingletonHolder<CatNetworkFramework, Context>(::CatNetworkFramework) {
		const val REQ_AUTH_HEADER_KEY : String = "REQ_AUTH_HEADER"
		const val REQ_AUTH_HEADER : String = "REQ_AUTH_HEADER: true"
	}
}
