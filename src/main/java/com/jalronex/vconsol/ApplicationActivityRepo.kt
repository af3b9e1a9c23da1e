/*
 * Fetches profile, branding and theming data from HomeApis and ConfigurationApis on a background
 * IO scope and passes the outcomes on. Profile results and the minimum Android app version go to
 * the view model's LiveData via postValue, while branding and theming results go to
 * BrandingThemingCallbacks. periodicallyCallGetMeApi repeats the profile call whenever a cookie is
 * stored for baseUrl, and getFromDataStore replays stored theming through the same theming success
 * callback. Each method starts its own coroutine and returns at once, so results arrive only
 * through those LiveData objects and callbacks.
 */
package com.jalronex.vconsol

import android.content.SharedPreferences
import android.util.Log
import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.api.ConfigurationApis
import com.jalronex.vconsol.api.HomeApis
import com.jalronex.vconsol.datastore.DataStoreManager
import com.jalronex.vconsol.ui.auth.splash.interfaces.BrandingThemingCallbacks
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

class ApplicationActivityRepo(
    var viewModel: ApplicationActivityViewModel,
    var configurationApis: ConfigurationApis,
    var brandingThemingCallbacks: BrandingThemingCallbacks,
    var dataStoreManager: DataStoreManager,
    var homeApis: HomeApis,
    var sharedPreferences: SharedPreferences,
    var persistentCookieStore: PersistentCookieStore,
    var baseUrl: String
) {
    private val TAG = "ApplicationActivityRepo"
    /**
     * Not tied to any lifecycle, and nothing in this class cancels it, so each coroutine launched
     * here runs until it finishes or is cancelled on its own.
     */
    var viewmodelScope = CoroutineScope(Dispatchers.IO)

    /**
     * The returned Job is the only handle that stops this endless loop, so the caller must keep it
     * and cancel it.
     */
    fun periodicallyCallGetMeApi(): Job {
        return viewmodelScope.launch {
            while (true) {
                // With no cookies stored for baseUrl the loop skips the request and just waits for
                // the next check.
                var cookies = persistentCookieStore.get(URI(baseUrl))
                if (cookies.isNotEmpty()) {
                    // loadProfile launches a separate coroutine, so the loop does not wait for the
                    // response, and a slow getMe can overlap with the next tick.
                    loadProfile()
                }
                /**
                 * **Delay 15 seconds**
                 */
                delay(15000)
            }
        }
    }

    /**
     * Posts the body on success and the HTTP code on server or unknown errors. A network error
     * posts nothing, so observers see no change for that attempt.
     */
    fun loadProfile() {
        viewmodelScope.launch {
            when (val result = homeApis.getMe()) {
                is NetworkResponse.Success -> {
                    // postValue is used because this runs off the main thread. LiveData delivers
                    // the value on the main thread, and only the latest posted value is guaranteed
                    // to be seen.
                    viewModel.getGetProfileSuccessMutableLiveData().postValue(result.body)
                }

                is NetworkResponse.ServerError -> {
                    viewModel.getGetProfileFailMutableLiveData().postValue(result.code)
                }

                is NetworkResponse.NetworkError -> {
                }
                is NetworkResponse.UnknownError -> {
                    viewModel.getGetProfileFailMutableLiveData().postValue(result.code)
                }
            }
        }
    }

    fun loadBranding() {
        viewmodelScope.launch {
            when (val result = configurationApis.loadBranding()) {
                is NetworkResponse.Success -> {
                    brandingThemingCallbacks.brandingApiSuccess(result.body)
                    viewModel.getAndroidAppMinimumVersionLiveData().postValue(result.body.mdefault.ANDROIDAPPMINVERSION)
                    Log.d(TAG, "onCreate: " + result.body)
                }
                is NetworkResponse.ServerError -> {
                    // These failure callbacks, and brandingApiSuccess above, are invoked on the IO
                    // thread, because nothing here switches to Main.
                    brandingThemingCallbacks.brandingApiFailed(result.body?.message)
                    Log.e(TAG, "onCreate: ServerError : " + result.code)
                }
                is NetworkResponse.NetworkError -> {
                    brandingThemingCallbacks.brandingApiFailed(result.error?.message)
                    Log.e(TAG, "onCreate NetworkError: " + result.error)
                }
                is NetworkResponse.UnknownError -> {
                    brandingThemingCallbacks.brandingApiFailed(result.error?.message)
                    Log.e(TAG, "onCreate: UnknownError: " + result.error)
                }
            }
        }
    }

    fun loadTheming() {
        viewmodelScope.launch {
            when (val result = configurationApis.loadTheming()) {
                is NetworkResponse.Success -> {
                    // Switches to Main like getFromDataStore: the callback recolours the bottom
                    // bar.
                    withContext(Dispatchers.Main) {
                        brandingThemingCallbacks.ThemingApiSuccess(result.body)
                    }
                    Log.d(TAG, "onCreate: " + result.body)
                }
                is NetworkResponse.ServerError -> {
                    // Theming failures are also reported on the IO thread, unlike the success
                    // branch above.
                    brandingThemingCallbacks.ThemingApiFailed(result.body?.message)
                    Log.e(TAG, "onCreate: ServerError : " + result.code)
                }
                is NetworkResponse.NetworkError -> {
                    brandingThemingCallbacks.ThemingApiFailed(result.error?.message)
                    Log.e(TAG, "onCreate NetworkError: " + result.error)
                }
                is NetworkResponse.UnknownError -> {
                    brandingThemingCallbacks.ThemingApiFailed(result.error?.message)
                    Log.e(TAG, "onCreate: UnknownError: " + result.error)
                }
            }
        }
    }

    /**
     * GlobalScope is independent of viewmodelScope, so this collection keeps running until the
     * flow completes or fails.
     */
    @OptIn(DelicateCoroutinesApi::class)
    internal fun getFromDataStore() {
        GlobalScope.launch(Dispatchers.IO) {
            // catch only sees errors from the DataStore flow itself. It prints the stack trace and
            // ends collection without emitting a value.
            dataStoreManager.getFromDataStore().catch {
                it.printStackTrace()
            }.collect {
                withContext(Dispatchers.Main) {

                    // Every value the flow emits, including later updates, goes through the same
                    // success callback as a fresh theming response.
                    brandingThemingCallbacks.ThemingApiSuccess(it)
                }
            }
        }
    }

}
