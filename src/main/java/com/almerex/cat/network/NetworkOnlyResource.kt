package com.almerex.cat.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * A generic class that can fetch a resource only from the network
 *
 * Use it in a repository to handle a Network request and
 * return an observable resource
 */
abstract class NetworkOnlyResource<ResultType> {

    private val result = MutableLiveData<Resource<ResultType>>()

    fun init(): NetworkOnlyResource<ResultType> {
        // setValue must run on the main thread, so init() must be called there; observers see
        // LOADING before the request starts.
        result.value = Resource.loading(null)
        fetchFromNetwork()
        return this
    }

    private fun fetchFromNetwork() {
        // The call runs on IO, and every write to result switches back to Main because
        // LiveData.setValue is main-thread only.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val networkResult = createCall()
                withContext(Dispatchers.Main) {
                    if (networkResult.isSuccessful) {
                        // processBody runs before sort. A successful response with a null body
                        // still gives SUCCESS, with null data.
                        result.value =
                            Resource.success(
                                sort(
                                    processBody(networkResult.body())
                                ),
                                networkResult.headers()
                            )
                    } else {
                        // The error message is the HTTP status code as text, for example "404".
                        result.value = Resource.error(networkResult.code().toString(), null)
                        // Both 401 and 403 count as an expired token.
                        if (networkResult.code() == 401 || networkResult.code() == 403) {
                            onTokenExpired()
                        }
                    }
                }
            } catch (httpException: HttpException) {
                withContext(Dispatchers.Main) {
                    // A thrown HttpException is handled the same way as an unsuccessful response.
                    result.value = Resource.error(httpException.code().toString(), null)
                    if (httpException.code() == 401 || httpException.code() == 403) {
                        onTokenExpired()
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Error executing network call")
                withContext(Dispatchers.Main) {
                    // "-1" marks failures that have no HTTP status, such as I/O errors.
                    result.value = Resource.error("-1", null)
                }
            }
        }
    }

    /**
     * Dispatch event of token expiration
     */
    internal fun onTokenExpired() {
        Timber.d("Token expired response received")
        EventBus.getDefault().post(TokenExpiredEvent())
    }

    /**
     * Override this to sort the data after been fetched and mapped
     */
    open fun sort(body: ResultType?): ResultType? {
        return body
    }

    /**
     * Override this to process the data after been fetched
     */
    open fun processBody(body: ResultType?): ResultType? {
        return body
    }

    /**
     * Override this to create the retrofit call
     */
    protected abstract suspend fun createCall(): Response<ResultType>

    fun asLiveData() = result as LiveData<Resource<ResultType>>
}
