/*
 * Hosts the store web page in one WebView and bridges it to native code through a Transporter
 * built on that WebView. The constructor sets up the WebView and the transporter. refreshStore
 * loads or unloads the page for the current StoreEndpoint, and updateStoreEndpoint saves a new
 * endpoint before refreshing. Messages to the page go out through the call and emit helpers. Calls
 * from the page are answered in onRemoteCall, and page events are republished on a subject that
 * subscribeOnEvent filters by name.
 */
package com.ralmedor.connect.ui.util.store

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.ralmedor.connect.data.api.ApiEndpoint
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.domain.usecase.IsZenritoStoreEnabledUseCase
import com.ralmedor.connect.ui.ConnectActivity
import java.util.Locale
import rx.Observable
import rx.Single
import rx.subjects.PublishSubject

class StoreContextProvider(
    connectActivity: ConnectActivity,
    private val apiEndpoint: ApiEndpoint,
    private val sessionRepository: SessionRepository,
    private val sharedPreferences: SharedPreferences,
    private val isZenritoStoreEnabledUseCase: IsZenritoStoreEnabledUseCase
) : TransporterDelegate {
    /**
     * Built on the application context rather than the activity; addWebView moves this one
     * instance between containers.
     */
    val webView: WebView = WebView(connectActivity.applicationContext)
    /**
     * Hot subject: subscribers only see events that arrive after they subscribe.
     */
    private var eventSubject: PublishSubject<Message.Event> = PublishSubject.create()
    private val transporter: Transporter

    /**
     * Read once at construction and changed afterwards only by updateStoreEndpoint; isStoreUrl and
     * refreshStore read it on each call.
     */
    private var storeEndpoint = StoreEndpoint.createFromPreferences(sharedPreferences)

    init {
        // The transporter gets this object as its delegate, so calls and events started by the
        // page arrive in onRemoteCall and onRemoteEvent.
        this.transporter = AndroidTransporter(webView, connectActivity, this)

        transporter.init()
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webChromeClient = object : WebChromeClient() {}
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                Log.d("Store", "Loaded page $url")

                // Whenever we load the webview, make sure to send the initialization message again
                val message = "window.postMessage({type: 'TWStoreGlueInit',data: {source: 'connect', platform: 'android'}});"
                webView.evaluateJavascript(message) { }
            }

            // Returning true cancels the WebView's own navigation after the URL is handed to an
            // external ACTION_VIEW activity; false lets the WebView load it.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Redirect to Browser if the user click on a link that's outside of the WebView
                return if (!isStoreUrl(request.url.toString())) {
                    val intent = Intent(Intent.ACTION_VIEW, request.url)
                    connectActivity.startActivity(intent)

                    true
                } else {
                    false
                }
            }
        }
    }

    fun addWebView(view: FrameLayout) {
        // A View can have only one parent, so addView would throw if the WebView were still
        // attached to another container.
        if (webView.parent != null) {
            (webView.parent as ViewGroup).removeView(webView)
        }

        Log.d("Store", "Adding WebView to parent")
        view.addView(webView)
    }

    fun callGetCartItemCount(): Single<Int> =
        transporter.call(
            StoreMessageName.GET_CART_ITEM_COUNT.eventName,
            null
        )

    fun emitMount() = transporter.emit(StoreMessageName.MOUNT.eventName, null)
    fun emitUnmount() = transporter.emit(StoreMessageName.UNMOUNT.eventName, null)

    fun emitOpenCart() = transporter.emit(StoreMessageName.OPEN_CART.eventName, null)
    fun emitNavigate(to: String) = transporter.emit(
        StoreMessageName.NAVIGATE.eventName,
        NavigateArgs(to)
    )

    /**
     * Answers requests from the page; any name other than the two handled here throws at once
     * instead of returning a Single.
     */
    override fun onRemoteCall(name: String, data: Any?): Single<Any> {
        return when (name) {
            StoreMessageName.GET_DELEGATE_DATA.eventName -> {
                var itkt: String? = null
                var atkt: String? = null
                // Cookies are read for the API endpoint's URL, not the store's. Example: 'itkt=a;
                // x=1; ATKT=b=c' gives itkt 'a' and atkt 'b=c', because keys match
                // case-insensitively and only the first '=' splits. A key with no '=' yields null,
                // a later duplicate overwrites an earlier one, and a null cookie string leaves
                // both null.
                val rawCookie = CookieManager.getInstance().getCookie(apiEndpoint.url())
                val splitCookie = rawCookie?.split(";").orEmpty()
                for (cookie in splitCookie) {
                    val str = cookie.trim()
                    val splitStr = str.split("=", limit = 2)
                    val key = splitStr[0]
                    if (key.lowercase(Locale.ROOT) == "itkt") {
                        itkt = splitStr.getOrNull(1)
                    }
                    if (key.lowercase(Locale.ROOT) == "atkt") {
                        atkt = splitStr.getOrNull(1)
                    }
                }

                // The cookie values are captured before the session is fetched and are combined
                // with it when the session arrives.
                sessionRepository.fetchSession().toSingle().map {
                    StoreRemoteData(itkt, atkt, it)
                }
            }
            "debug" -> Single.just("Connect Android - pong")
            else -> throw java.lang.Exception("Connect Web - Unknown event '$name'")
        }
    }

    override fun onRemoteEvent(name: String, data: Any?) {
        eventSubject.onNext(Message.Event(name, data))
    }

    fun subscribeOnEvent(messageName: StoreMessageName): Observable<Message.Event> {
        // Matches on the event name string, so each subscriber sees only events of that one kind.
        return eventSubject.filter { it.name == messageName.eventName }
    }

    fun isStoreAvailable(): Observable<Boolean> {
        return isZenritoStoreEnabledUseCase.invoke()
    }

    fun refreshStore() {
        isStoreAvailable()
            .toSingle()
            .subscribe {
                // If the store is enabled and the page already shows a store URL, it is not
                // reloaded; otherwise history is cleared so back navigation cannot return to an
                // earlier page.
                if (it) {
                    val currentUrl = this.webView.url
                    if (currentUrl != null && isStoreUrl(currentUrl)) {
                        Log.d("Store", "Store WebView already loaded")
                        return@subscribe
                    }

                    Log.d("Store", "Initialize Store WebView")
                    this.webView.clearHistory()
                    this.webView.loadUrl(storeEndpoint.url())
                } else {
                    Log.d("Store", "Unloading Store WebView")
                    // When the store is disabled, a blank page replaces the store page while the
                    // WebView stays in place.
                    this.webView.loadUrl("about:blank")
                }
            }
    }

    private fun isStoreUrl(url: String): Boolean {
        val endpointUrl = storeEndpoint.url()
        if (!url.startsWith(endpointUrl)) return false
        val endpoint = Uri.parse(endpointUrl)
        val target = Uri.parse(url)
        return target.scheme.equals(endpoint.scheme, ignoreCase = true) &&
            target.host.equals(endpoint.host, ignoreCase = true) &&
            target.port == endpoint.port
    }

    fun getStoreEndpoint() = storeEndpoint

    /**
     * Saves first and swaps the field before refreshing, because refreshStore compares the current
     * page with the new endpoint; a page from the old endpoint then no longer matches, so the new
     * URL is loaded.
     */
    fun updateStoreEndpoint(storeEndpoint: StoreEndpoint) {
        StoreEndpoint.saveToPreferences(this@StoreContextProvider.sharedPreferences, storeEndpoint)

        this@StoreContextProvider.storeEndpoint = storeEndpoint
        refreshStore()
    }

    private class NavigateArgs(
        val to: String
    )

    /**
     * Reply payload for GET_DELEGATE_DATA; externalID is the session's venueId as text.
     */
    private class StoreRemoteData(itkt: String?, atkt: String?, session: Session) {
        var ITKT: String? = itkt
        var ATKT: String? = atkt
        var externalID: String = session.venueId.toString()
    }
}
