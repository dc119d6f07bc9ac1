/*
 * Base class for media providers: it keeps one provider's library and session in Realm and makes
 * that provider's HTTP calls through a shared OkHttp client. initLibraryAndSession has to run
 * first, because it loads the library, opens the Realm instance that every later session write
 * uses in a transaction, and creates a session if none exists. Session changes are announced
 * through broadcastProvider, which posts to the main thread and tags each notification with the
 * provider name. Subclasses supply search and login. getRequest builds calls against apiURL,
 * getResponseData turns bodies into JSON, and handleError maps a missing response or a 401 to
 * listener failures.
 */
package com.obvatia.hedphonesapp.managers.Library.providers.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obvatia.hedphonesapp.HEDApplication
import com.obvatia.hedphonesapp.custom.activities.OAuthActivity
import com.obvatia.hedphonesapp.custom.extensions.appendUri
import com.obvatia.hedphonesapp.enums.HEDError
import com.obvatia.hedphonesapp.enums.HEDLibraryNotifications
import com.obvatia.hedphonesapp.enums.HEDProviderError
import com.obvatia.hedphonesapp.enums.HEDSearchType
import com.obvatia.hedphonesapp.managers.Library.HEDLibraryManager
import com.obvatia.hedphonesapp.model.common.Common
import com.obvatia.hedphonesapp.model.common.ProviderLibrary
import com.obvatia.hedphonesapp.model.common.ProviderSession
import io.realm.Realm
import java.io.IOException
import java.net.URISyntaxException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

abstract class HEDProvider {

    companion object {
        const val MAX_SEARCH_RESULTS = 20
        const val MAX_RESULTS = 50
    }

    /**
     * The setters write these flags, but isAuthenticated and isKnown below work their answers out
     * from the session instead.
     */
    private var authenticated: Boolean = false
    private var known: Boolean = false
    /**
     * The session is read through library each time, so it stays null until initLibraryAndSession
     * has set library.
     */
    val session: ProviderSession?
        get() {
            return this.library?.session
        }

    /**
     * The write happens inside a transaction on libraryRealm; if libraryRealm is still null,
     * nothing is stored.
     */
    fun setSession(session: ProviderSession?) {
        this.libraryRealm?.executeTransaction {
            this.library?.session = session
        }
    }

    open fun setAuthenticated(authenticated: Boolean) { this.authenticated = authenticated }
    open fun isAuthenticated(): Boolean {
        if (this.session != null && this.session?.isSessionValid == true) {
            return true
        }

        return false
    }

    open fun setKnown(known: Boolean) { this.known = known }
    open fun isKnown(): Boolean {
        Timber.d("Session is $session")
        // A provider counts as known when either token is stored, even if the session is no longer
        // valid or is disabled.
        if (session?.refreshToken != null || session?.accessToken != null) {
            return true
        }

        return false
    }

    // Library
    var library: ProviderLibrary? = null
    protected var libraryRealm: Realm? = null

    /**
     * Entry point for a first attempt, so retry is passed as false.
     */
    fun search(query: String, type: HEDSearchType, limit: Int? = null, page: Int, providerRequestListener: ProviderRequestListener?) {
        search(query, false, type, limit, page, providerRequestListener)
    }
    abstract fun search(query: String, retry: Boolean, type: HEDSearchType, limit: Int?, page: Int, providerRequestListener: ProviderRequestListener?)

    fun login(activity: Activity) {
        login(false, activity)
    }
    /**
     * silent is true when there is no activity to show a page, as in the no-argument overload
     * below.
     */
    abstract fun login(silent: Boolean, activity: Activity?)
    fun login() {
        login(true, null)
    }

    /**
     * Only the enabled flag is cleared: the tokens stay, so isKnown still returns true after
     * logout.
     */
    fun logout() {

        Timber.d("Showing current value ${session?.enabled}")
        this@HEDProvider.libraryRealm?.executeTransaction {

            session?.enabled = false
        }
        this.broadcastProvider(HEDLibraryNotifications.DidToggleProvider)

    }

    /**
     * Opens the service's login page in OAuthActivity when a login is needed; the page's code comes
     * back to the activity under requestCode. Otherwise the stored session is enabled.
     */
    protected fun loginWithPage(activity: Activity?, needsLogin: Boolean, url: String, requestCode: Int) {
        if (needsLogin) {
            activity?.startActivityForResult(Intent(activity, OAuthActivity::class.java).apply {
                putExtra(OAuthActivity.OAUTH_URL, url)
                putExtra(OAuthActivity.RESULT_CODE, requestCode)
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }, requestCode)
            return
        }
        // With no login needed, the stored session is re-enabled and listeners are told the
        // provider was toggled.
        libraryRealm?.executeTransaction {
            session?.enabled = true
            broadcastProvider(HEDLibraryNotifications.DidToggleProvider)
        }
    }

    /**
     * Posted to the main looper. A caller's extras map is changed in place, gaining "hed.PROVIDER"
     * set to the provider name, or "" when library or provider is null.
     */
    fun broadcastProvider(notifications: HEDLibraryNotifications, extras: HashMap<String, Any>? = null) {
        Handler(Looper.getMainLooper()).post {
            this@HEDProvider.libraryRealm?.executeTransaction {
                HEDApplication.broadcast(
                    notifications.toString(),
                    HEDLibraryManager.shared.context.get(),
                    (extras ?: HashMap<String, Any>())
                        .apply {
                            this.put("hed.PROVIDER", this@HEDProvider.library?.provider?.toString() ?: "")
                        }
                )
            }
        }
    }

    fun initLibraryAndSession(provider: Common.Provider) {
        Timber.d("Init library and session for provider $provider")

        // The library comes from HEDLibraryManager; the Realm instance opened next backs every
        // later session transaction.
        this.library = HEDLibraryManager.library(provider)
        this.libraryRealm = Realm.getDefaultInstance()

        // A session is created only once per library. Only Youtube starts out enabled, and other
        // providers stay disabled until a login enables them.
        if (this.library?.session == null) {
            this.libraryRealm?.executeTransaction { realm ->
                Timber.d("Creating new session for provider $provider")
                val session = realm.createObject(ProviderSession::class.java)
                this.library?.session = session

                if (provider == Common.Provider.Youtube) {
                    this.library?.session?.enabled = true
                }
            }
        }
        else {
            Timber.d("Existing session for provider $provider enabled ${this.library?.session?.enabled}")
        }
    }

    /**
     * Prefix that getRequest joins to relative paths.
     */
    var apiURL: String? = null
        protected set
    var callbackURL: String? = null
    var clientId: String? = null
    protected var clientSecret: String? = null

    val client = OkHttpClient()
    val gson = Gson()

    /**
     * Hands an HEDProviderError to listeners through requestFailed.
     */
    inner class HEDProviderException(var error: HEDProviderError?) : Exception()

    /**
     * Clears both tokens, the enabled flag and the expiry, so isKnown, isAuthenticated and
     * isEnabled all turn false. The work is posted to the main looper, and DidDisconnectProvider
     * is then broadcast.
     */
    fun invalidateSession() {
        Handler(Looper.getMainLooper()).post {
            this@HEDProvider.libraryRealm?.executeTransaction {
                this@HEDProvider.session?.accessToken = null
                this@HEDProvider.session?.refreshToken = null
                this@HEDProvider.session?.enabled = false
                this@HEDProvider.session?.expirationDate = null

                this@HEDProvider.broadcastProvider(HEDLibraryNotifications.DidDisconnectProvider)
            }
        }
    }

    open fun isEnabled(context: Context?): Boolean {
        if (this.session != null && this.session?.enabled == true) {
            return true
        }

        return false
    }

    fun handleError(response: Response?, providerRequestListener: ProviderRequestListener?) {
        // A null response reports NoInternetAvailable only while the network is down. Other
        // failures with a null response are not reported here.
        if (response == null && !HEDLibraryManager.shared.hedApplication.isNetworkAvailable && providerRequestListener != null) {
            providerRequestListener.requestFailed(HEDApplication.HEDException(HEDError.NoInternetAvailable))
        }

        // A 401 drops the stored session before reporting InvalidSession. Other status codes are
        // left to the caller.
        if (response?.code == 401) {
            this.invalidateSession()
            if (providerRequestListener != null) {
                providerRequestListener.requestFailed(HEDProviderException(HEDProviderError.InvalidSession))
            }
        }
    }

    protected fun getRequest(path: String, headers: Map<String, String>, parameters: Map<String, Any>? = null, isFullPath: Boolean? = false): Request {
        val request = Request.Builder()
            .apply {
                // For example, path "search" with isFullPath false becomes apiURL + "/search",
                // while isFullPath true uses path exactly as given.
                var fullPath = if (isFullPath != true) this@HEDProvider.apiURL + "/" + path else path

                headers.forEach {
                    this.addHeader(it.key, it.value)
                }

                // Each entry is appended as "key=value" through appendUri, in map order. An entry
                // whose URI cannot be parsed is logged and skipped, and the request is still
                // built.
                parameters?.forEach {
                    try {
                        fullPath = fullPath.appendUri("${it.key}=${it.value}")
                    }
                    catch (e: URISyntaxException) {
                        Timber.e(e)
                    }
                }

                this.url(fullPath)
            }
            .build()

        return request
    }

    @Throws(IOException::class)
    fun getResponseData(response: Response): JsonObject? {
        // The body can be read only once, and a missing body is parsed as an empty string. JSON
        // that parses but is not an object, such as an array, yields null.
        return (response.body?.string() ?: "").run {
            val jsonElement = JsonParser.parseString(this)

            response.body?.close()

            if (jsonElement.isJsonObject && jsonElement != null) {
                jsonElement.asJsonObject
            }
            else null
        }
    }

    fun cancelRequests() {
        // Cancels every queued and running call on the client that this provider shares.
        this.client.dispatcher.cancelAll()
    }

    interface ProviderRequestListener {
        /**
         * hasMore tells the caller whether another page can be requested.
         */
        fun requestDone(data: List<Common.MediaItem>, hasMore: Boolean)
        fun requestFailed(exception: Exception)
    }

    interface ProviderStreamUrlListener {
        fun requestDone(url: String)
        fun requestFailed(exception: Exception)
    }

    interface ProviderSessionListener {
        fun onSuccess()
        fun onFail()
    }

}
