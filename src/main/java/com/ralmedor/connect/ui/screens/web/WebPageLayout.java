/*
 * Hosts a WebView screen with a bottom navigation bar, and wires both to the injected presenter.
 * The constructor injects the presenter and builds a URL router from five handlers, each with a
 * listener that passes the matched link to a presenter action. The WebViewClient hands every
 * navigation to that router. onFinishInflate binds the views before it configures the WebView and
 * attaches the bar listeners, since both steps read bound fields. The progress view is shown or
 * hidden through its visibility, and it is hidden when a page finishes or when an SSL error
 * cancels the load.
 */
package com.ralmedor.connect.ui.screens.web;

import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmedor.connect.R;
import com.ralmedor.connect.deeplinks.SupportDomainsMatcherImpl;
import com.ralmedor.connect.receipt.ReceiptLoader;
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout;
import com.ralmedor.core.DaggerService;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class WebPageLayout extends ProgressRelativeLayout<WebPageScreen.Presenter> implements ReceiptLoader.View, WebPageView {

    @BindView(R.id.web_page_view)
    WebView webView;

    @BindView(R.id.web_page_progress)
    View progressBar;

    @BindView(R.id.web_page_bottom_menu_bar)
    LinearLayout bottomMenuBar;

    @Inject
    public WebPageScreen.Presenter webPageScreenPresenter;

    // The presenter is read when a listener fires, as it is only injected in the constructor body
    private final WebviewUrlHandlerEmail.Listener emailListener = email -> webPageScreenPresenter.openEmailForm(email);
    private final WebviewUrlHandlerRemittance.Listener remittanceListener = (remittanceId, supplierId) -> webPageScreenPresenter.downloadRemittance(remittanceId, supplierId);
    private final WebviewUrlHandlerExternalLink.Listener externalLinkListener = link -> webPageScreenPresenter.openExternalLink(link);
    private final WebviewUrlHandlerSettlementReport.Listener settlementReportListener = date -> webPageScreenPresenter.downloadSettlementReport(date);
    private final WebviewUrlHandlerReceipt.Listener receiptListener = receiptUri -> webPageScreenPresenter.printReceipt(receiptUri);

    /**
     * Final, so it must be assigned in the constructor, after injection has run.
     */
    private final WebviewUrlRouter urlRouter;

    public WebPageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((WebPageScreen.Component) DaggerService.getDaggerComponent(context)).inject(this);

        // Double-brace initialization fills an anonymous raw ArrayList subclass in its instance
        // initializer, and the handlers enter it in the order written. Each PDF handler gets its
        // own PdfUrlHandlerImpl, which holds no instance state, so separate instances behave the
        // same.
        urlRouter = new WebviewUrlRouterImpl(new ArrayList() {
            {
                add(new WebviewUrlHandlerEmail(emailListener));
                add(new WebviewUrlHandlerRemittance(remittanceListener, new PdfUrlHandlerImpl()));
                add(new WebviewUrlHandlerExternalLink(externalLinkListener));
                add(new WebviewUrlHandlerSettlementReport(settlementReportListener, new PdfUrlHandlerImpl()));
                add(new WebviewUrlHandlerReceipt(receiptListener, new SupportDomainsMatcherImpl()));
            }
        });
    }

    @Override
    public void onFinishInflate() {
        // Must come first: configureWebView and setBottomMenuBarListeners dereference webView and
        // bottomMenuBar, which stay null until they are bound.
        ButterKnife.bind(this);
        configureWebView();
        super.onFinishInflate();
        setBottomMenuBarListeners();
    }

    public final void configureWebView() {
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSaveFormData(false);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // The presenter is already injected by the constructor, so getPageInfo can be read here.
        // Only COMMUNICATIONS pages get the fixed user agent "webview", and other page types keep
        // the WebView default.
        if (presenter.getPageInfo().getType().equals(PageInfoType.COMMUNICATIONS)) {
            settings.setUserAgentString("webview");
        }
        // This replaces the cache mode set above, so LOAD_DEFAULT is the mode in effect.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // This is a static setting, so it applies to every WebView in the app process and not just
        // this one.
        WebView.setWebContentsDebuggingEnabled(false);

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Timber.i(consoleMessage.message());
                // Returning false lets the WebView's default console handling run as well.
                return false;
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that the presenter has taken filePathCallback
                // and will deliver the chosen Uris to it.
                return presenter.openFileChooser(getContext(), filePathCallback);
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, final String url) {
                showProgress(false);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load. The progress view is hidden here as well so it
                // does not stay visible after the cancelled load.
                handler.cancel();
                showProgress(false);
            }

            // The older String overload and the newer request overload both go through the same
            // router. A true result stops the WebView from loading the URL itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return urlRouter.handleUrl(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return urlRouter.handleUrl(request.getUrl().toString());
            }
        });
    }

    /**
     * Each of the ten ids must exist inside bottomMenuBar, otherwise findViewById returns null and
     * setOnClickListener throws.
     */
    public void setBottomMenuBarListeners() {
        bottomMenuBar.findViewById(R.id.bottom_menu_action_calendar).setOnClickListener(v -> onCalendarClicked(v));
        bottomMenuBar.findViewById(R.id.bottom_menu_action_store).setOnClickListener(v -> onStoreClicked(v));
        bottomMenuBar.findViewById(R.id.bottom_menu_action_dashboard).setOnClickListener(v -> onDashboardClicked(v));
        bottomMenuBar.findViewById(R.id.bottom_menu_action_menu).setOnClickListener(v -> onMenuClicked(v));
        bottomMenuBar.findViewById(R.id.bottom_menu_action_team).setOnClickListener(v -> onTeamClicked(v));
        bottomMenuBar.findViewById(R.id.bottom_menu_action_products).setOnClickListener(v -> onProductsClicked(v));
        bottomMenuBar.findViewById(R.id.bottom_menu_action_clients).setOnClickListener(v -> onClientsClicked(v));
        bottomMenuBar.findViewById(R.id.bottom_menu_action_marketing).setOnClickListener(v -> onMarketingClicked(v));
        bottomMenuBar.findViewById(R.id.bottom_menu_action_reports).setOnClickListener(v -> onReportsClicked(v));
        bottomMenuBar.findViewById(R.id.bottom_menu_action_settings).setOnClickListener(v -> onSettingsClicked(v));
    }

    private void onCalendarClicked(View view) {
        presenter.goToCalendarScreen();
    }

    private void onStoreClicked(View view) {
        presenter.goToStoreScreen();
    }

    private void onDashboardClicked(View view) {
        presenter.gotToDashboardPage();
    }

    private void onMenuClicked(View view) {
        presenter.gotToMenuPage();
    }

    private void onTeamClicked(View view) {
        presenter.gotToTeamPage();
    }

    private void onProductsClicked(View view) {
        presenter.gotToProductsPage();
    }

    private void onClientsClicked(View view) {
        presenter.gotToClientsPage();
    }

    private void onMarketingClicked(View view) {
        presenter.gotToMarketingPage();
    }

    private void onReportsClicked(View view) {
        presenter.gotToReportsPage();
    }

    private void onSettingsClicked(View view) {
        presenter.gotToSettingsPage();
    }

    /**
     * GONE frees the bar's layout space, unlike INVISIBLE.
     */
    public void hideBottomBar() {
        bottomMenuBar.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void showProgress(boolean show) {
        // GONE rather than INVISIBLE, so the hidden progress view takes no space.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress() {
        showProgress(true);
    }
}
