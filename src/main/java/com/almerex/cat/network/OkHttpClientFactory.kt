/*
 * Builds the app's OkHttpClient: every request gets a JSON Content-Type, requests carrying the
 * marker header get the stored access token, and reads and connects allow five minutes.
 */
package com.almerex.cat.network

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import com.almerex.cat.prefs.UserDataManager

object OkHttpClientFactory {

    fun create(context: Context): OkHttpClient {
        val interceptor =
            HttpLoggingInterceptor()

        /**
         * Adds the JSON content type and, for requests marked with the
         * REQ_AUTH_HEADER header, replaces that marker with the access token
         */
        val authInterceptor = Interceptor { chain ->
            val newRequest =
                chain.request().newBuilder()
                    .addHeader("Content-Type", "application/json")

            // The marker is removed once the token is added, so it never reaches the server; with
            // no stored token, an empty X-AUTH-TOKEN is sent.
            if (chain.request().header(CatNetworkFramework.REQ_AUTH_HEADER_KEY) != null) {
                newRequest.addHeader(
                    "X-AUTH-TOKEN",
                    UserDataManager.getInstance().getAccessToken() ?: ""
                )
                    .removeHeader(CatNetworkFramework.REQ_AUTH_HEADER_KEY)
            }
            chain.proceed(newRequest.build())
        }

        // Logging is added first, so it sees each request before the content type and token are
        // added.
        return OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(authInterceptor)
            .readTimeout(5, TimeUnit.MINUTES)
            .connectTimeout(5, TimeUnit.MINUTES)
            .build()
    }
}
