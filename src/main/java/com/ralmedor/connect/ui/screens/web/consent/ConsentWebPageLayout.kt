/*
 * Hosts the consent form WebView and a progress indicator, and acts as ConsentWebPageView for the
 * screen's Presenter. It injects itself from the screen's Dagger component, sets up the WebView
 * after inflation and loads whatever URL the presenter passes in.
 */
package com.ralmedor.connect.ui.screens.web.consent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import com.ralmedor.connect.R
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout
import com.ralmedor.connect.ui.views.widget.ZenritoProgress
import com.ralmedor.core.DaggerService

class ConsentWebPageLayout(context: Context, attrs: AttributeSet) : ProgressRelativeLayout<ConsentWebPageScreen.Presenter>(context, attrs) ,
    ConsentWebPageView {

    init {
        // The component is looked up from this view's context, so that context must carry
        // ConsentWebPageScreen's component.
        val component = DaggerService.getDaggerComponent<ConsentWebPageScreen.Component>(context)
        component.inject(this)
    }

    /**
     * JavaScript and DOM storage are on, zoom is off and pages fit the screen width. findViewById
     * needs the inflated children, which is why onFinishInflate calls this.
     */
    fun configureWebView() {
        val webSettings = findViewById<WebView>(R.id.web_page_view_consent).settings
        webSettings.javaScriptEnabled = true
        webSettings.saveFormData = false
        webSettings.builtInZoomControls = false
        webSettings.domStorageEnabled = true
        webSettings.setSupportZoom(false)
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true
        // This replaces the LOAD_CACHE_ELSE_NETWORK set above, so the WebView ends up with
        // LOAD_DEFAULT.
        findViewById<WebView>(R.id.web_page_view_consent).settings.cacheMode = WebSettings.LOAD_DEFAULT
        WebView.setWebContentsDebuggingEnabled(false)
    }

    override fun loadUrl(url: String) {
        findViewById<WebView>(R.id.web_page_view_consent).loadUrl(url)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        configureWebView()
    }

    override fun showProgress(visible: Boolean) {
        // GONE, not INVISIBLE, so the hidden indicator takes no layout space.
        findViewById<ZenritoProgress>(R.id.web_page_progress_consent).visibility = if (visible) View.VISIBLE else View.GONE
    }
}
