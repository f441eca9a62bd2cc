/*
 * Shows a session-dependent web page in a stacked screen and connects that page to native
 * features. The screen keeps an InstanceBundlerWebPageScreen holding the POS type and page type.
 * Module hands that bundler to Dagger, and the injected Presenter uses it to pick the PageInfo.
 * When the view loads, the Presenter reloads the session, builds the page URL from the channel's
 * webview base URL, sets a venue cookie, loads the URL into the WebPageLayout, and sets up the
 * toolbar and bottom menu. The Presenter also handles page navigation, receipt printing,
 * remittance and settlement PDF downloads, email links and image file-chooser requests. It keeps
 * at most one remittance request and one settlement request alive, and cancels both when its scope
 * exits.
 */
package com.ralmedor.connect.ui.screens.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.InstanceBundler;
import com.ralmedor.connect.AppDependencies;
import com.ralmedor.connect.AppPermissions;
import com.ralmedor.connect.CustomerSupportProvider;
import com.ralmedor.connect.NoPermissionsException;
import com.ralmedor.connect.R;
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.bundles.InstanceBundlerWebPageScreen;
import com.ralmedor.connect.data.repository.ReceiptRepository;
import com.ralmedor.connect.data.repository.RemittanceRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.repository.SettlementRepository;
import com.ralmedor.connect.data.storage.entities.Session;
import com.ralmedor.connect.data.storage.entities.Venue;
import com.ralmedor.connect.data.tracking.TrackerEvents;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.receipt.ReceiptLoader;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.MenuActionInitializer;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.core.container.SessionViewPresenter;
import com.ralmedor.connect.ui.dialogs.CalendarSelectionBottomSheet;
import com.ralmedor.connect.ui.dialogs.CalendarSelectionBottomSheetImpl;
import com.ralmedor.connect.ui.screens.bottommenu.BottomMenuSelectorController;
import com.ralmedor.connect.ui.screens.bottommenu.BottomMenuSelectorControllerImpl;
import com.ralmedor.connect.ui.screens.bottommenu.BottomMenuSelectorResolver;
import com.ralmedor.connect.ui.util.ContextUtils;
import com.ralmedor.connect.ui.util.MenuActionResolverAndroid;
import com.ralmedor.connect.ui.util.OnClickMenuActionStandard;
import com.ralmedor.connect.ui.util.PageInfoUtils;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.util.store.StoreContextProvider;
import com.ralmedor.connect.util.BottomMenuResourcesAndroid;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.Preconditions;
import com.ralmedor.connect.util.Tracker;
import com.ralmedor.connect.util.WebPageUtils;
import com.ralmedor.connect.util.rx.RxUtils;
import com.ralmedor.core.anim.Transition;
import com.ralmedor.core.component.IntentLauncher;
import com.ralmedor.core.component.IntentLauncherService;
import com.ralmedor.core.container.Screen;
import com.ralmedor.core.container.ScreenMode;
import com.ralmedor.core.container.annotation.Layout;
import com.ralmedor.core.container.annotation.ShowAs;
import com.ralmedor.printer.PrinterService;
import com.ralmedor.printer.PrinterServiceErrorMessageProvider;
import com.ralmedor.printer.PrinterServiceErrorReporter;

import java.io.File;
import java.util.Collections;
import java.util.Locale;

import dagger.Provides;

import kotlin.Unit;

import mortar.MortarScope;

import org.joda.time.DateTime;

import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@Layout(R.layout.screen_web_page)
@ShowAs(ScreenMode.STACK)
@Transition({R.animator.empty, R.animator.empty, R.animator.empty, R.animator.empty})
public class WebPageScreen extends Screen<ActivityComponent, InstanceBundlerWebPageScreen> {

	// Rebuilds the screen from a parcel through the private constructor, and newArray supplies
	// typed arrays for Parcelable.
	public static final Parcelable.Creator<WebPageScreen> CREATOR = new ScreenCreator<WebPageScreen>() {
		@Override
		public WebPageScreen doCreateFromParcel(Parcel source) {
			return new WebPageScreen(source);
		}

		@Override
		public WebPageScreen[] newArray(int size) {
			return new WebPageScreen[size];
		}
	};

	// Stores the POS type and page type in the bundler, which Module later passes to the
	// Presenter.
	public WebPageScreen(@NonNull Venue.PosType posType, @NonNull PageInfoType pageInfo) {
		initInstanceBundler(new InstanceBundlerWebPageScreen(posType, pageInfo));
	}

	private WebPageScreen(Parcel source) {
		initInstanceBundler(new InstanceBundlerWebPageScreen());
	}

	@Override
	public void doWriteToParcel(Parcel dest , int flags) { }

	@Override
	public Object createComponent(ActivityComponent activityComponent) {
		// Builds the per-screen component on top of the activity component, with Module supplying
		// this instance's bundler.
		return DaggerWebPageScreen_Component.builder()
				.activityComponent(activityComponent)
				.module(new Module())
				.build();
	}

	@dagger.Module
	public class Module {
		@Provides
		public InstanceBundlerWebPageScreen provideBundler() {
			// Module is an inner class, so it reads the bundler of the enclosing screen instance;
			// the cast matches the bundler type set in both constructors.
			return (InstanceBundlerWebPageScreen) getBundler(WebPageScreen.this);
		}
	}

	// Provides AppDependencies plus the bundler from Module, and injects WebPageLayout.
	@dagger.Component(modules = {Module.class}, dependencies = {ActivityComponent.class})
	public interface Component extends AppDependencies {

		void inject(WebPageLayout webPageLayout);
	}

	@Override
	public String getName() {
		// Appends the page type's enum name so each page gets its own screen name, for example the
		// base name followed by "REPORTS".
		return super.getName() + instanceBundler().getPageInfoType().name();
	}

	@Override
	public Object getScreenEvent() {
		// The screen event comes from the PageInfo mapped from the stored page type.
		return PageInfoUtils.toPageInfo(instanceBundler().getPageInfoType()).getEvent();
	}

	// Drives a WebPageLayout. It loads the URL for the current PageInfo once a session is
	// available, and it receives both WebviewNavigator callbacks from the page and activity
	// results from IntentLauncherService.
	public static class Presenter extends SessionViewPresenter<WebPageLayout> implements WebviewNavigator, IntentLauncher.ActivityResultListener {

		/**
		 * Not final because loadPage replaces it; it must stay in step with the bundler's page
		 * type.
		 */
		public @NonNull PageInfo pageInfo;
		public final @NonNull Venue.PosType posType;

		public final @NonNull ToolbarPresenter toolbar;
		public final @NonNull ExternalServiceLauncher serviceLauncher;
		public final @NonNull CustomerSupportProvider supportProvider;
		public final @NonNull ErrorDialogPresenter errorDialog;
		public final @NonNull MenuActionInitializer menuActionInitializer;
		public final @NonNull ReceiptLoader receiptLoader;
		public final @NonNull RemittanceRepository remittanceRepository;
		public final @NonNull SettlementRepository settlementRepository;
		public final @NonNull BottomMenuSelectorController selectorController;
		public final @NonNull BottomMenuSelectorResolver selectorResolver;
		public final @NonNull ITracker tracker;
		public final @NonNull AppPermissions permissions;
		public final @NonNull Toaster toaster;
		public final @NonNull AppNavigator navigator;
		public final @NonNull InstanceBundlerWebPageScreen bundler;
		public final StoreContextProvider storeContextProvider;
		public final IntentLauncherService intentLauncher;
		public AnalyticsRepoWrapper analytics;

		/**
		 * Stays zero until the first session is applied; navigateToCalendar and fetchRemittance
		 * read it, so before that point they use venue 0.
		 */
		public long venueId = 0L;

		/**
		 * Pending WebView file-chooser callback, set by openFileChooser and cleared once
		 * onActivityResult has delivered a value.
		 */
		@Nullable
		public ValueCallback fileChooserCallback = null;
		/**
		 * Each subscription field holds the latest request of its kind, so a new request or a
		 * scope exit can unsubscribe it.
		 */
		public Subscription remittanceSubscription;
		public Subscription settlementSubscription;
		/**
		 * Created in setupBottomMenu, so it stays null until a session has been applied.
		 */
		public CalendarSelectionBottomSheet calendarSheet;

		public Presenter(ToolbarPresenter toolbar, SessionRepository sessionRepository, ExternalServiceLauncher serviceLauncher,
		          ReceiptRepository receiptRepository, RemittanceRepository remittanceRepository, SettlementRepository settlementRepository,
		          ErrorDialogPresenter errorDialog, PrinterService printerService, ITracker tracker,
		          PrinterServiceErrorReporter printerServiceErrorReporter, PrinterServiceErrorMessageProvider printerServiceErrorMessageProvider,
                  final AppPermissions permissions, Toaster toaster, InstanceBundlerWebPageScreen bundler, AppNavigator navigator,
                  CustomerSupportProvider supportProvider, IntentLauncherService intentLauncher, AnalyticsRepoWrapper analyticsRepoWrapper, StoreContextProvider storeContextProvider) {
			super(sessionRepository);
			this.toolbar = toolbar;
			this.serviceLauncher = serviceLauncher;
			this.supportProvider = supportProvider;
			this.errorDialog = errorDialog;
			this.remittanceRepository = remittanceRepository;
			this.settlementRepository = settlementRepository;
			// Menu clicks are resolved through OnClickMenuActionStandard, with this presenter as
			// its target.
			this.menuActionInitializer = new MenuActionInitializer(
					new MenuActionResolverAndroid(new OnClickMenuActionStandard(navigator, this), navigator, supportProvider, tracker));
			this.tracker = tracker;
			// The supplier looks up the view on every call, so the loader always gets whatever
			// view is attached at that moment; work runs on the io scheduler and results come back
			// on the Android main thread.
			this.receiptLoader = new ReceiptLoader(() -> getReceiptView(this),
					permissions, receiptRepository, printerService, sessionRepository, serviceLauncher,
					errorDialog, toaster, printerServiceErrorReporter, printerServiceErrorMessageProvider,
					Schedulers.io(), AndroidSchedulers.mainThread());
			this.bundler = bundler;
			// The initial page comes from the bundler; loadPage may replace it later.
			this.pageInfo = PageInfoUtils.toPageInfo(bundler.getPageInfoType());
			this.posType = bundler.getPosType();
			this.permissions = permissions;
			this.toaster = toaster;
			this.selectorController = new BottomMenuSelectorControllerImpl();
			this.selectorResolver = new BottomMenuSelectorResolver();
			this.navigator = navigator;
			this.storeContextProvider = storeContextProvider;
			this.intentLauncher = intentLauncher;
			this.analytics = analyticsRepoWrapper;
		}

		/**
		 * venueId is set first because the page URL and the calendar action in the bottom menu
		 * both use it. The cookie must be in place before loadUrl.
		 */
		private void applySession(Session session) {
			venueId = session.getVenueId();
			resetToolbar(session);
			setupBottomMenu(session);

			String webPage = session.getUserSettings().getChannelInfo().getConnectWebviewUrl();
			String currentLocale = Locale.getDefault().toString(); //is in the form en_US de_DE

			// Passed to pageInfo.url and removed again before tracking.
			String queryString = "?hidemenu=1";

			String pagePath = pageInfo.url(venueId, queryString, DateTime.now());
			String urlWithQuery;

			// If the base URL lacks the device locale string (for example "de_DE"), WebPageUtils
			// rewrites it using the device locale and the user's saved locale. In both branches
			// the final URL is the base URL followed by the page path.
			if(!webPage.contains(currentLocale)) {
				webPage = WebPageUtils.INSTANCE.adaptUrlToCurrentLocale(webPage,
						currentLocale,
						session.getUserSettings().getLocale());
				urlWithQuery = webPage + pagePath;
			} else {
				urlWithQuery = webPage + pagePath;
			}

			// Sets the venue cookie for this exact URL before loading, so the page request carries
			// it; flush writes the cookie store to persistent storage.
			CookieManager.getInstance().setCookie(urlWithQuery, "extranet.currentVenueId=" + venueId);
			CookieManager.getInstance().flush();

			getView().loadUrl(urlWithQuery);

			// Example: if pageInfo.url returned "/reports?hidemenu=1", analytics receives
			// "/reports".
			analytics.trackWebPageScreen(getSessionRepository().getSettings(), pagePath.replace(queryString, ""));
		}

		/**
		 * Static helper used as the ReceiptLoader view supplier; the layout serves as the
		 * ReceiptLoader.View.
		 */
		public static ReceiptLoader.View getReceiptView(Presenter presenter) {
			return presenter.getView();
		}

		/**
		 * This method and the seven gotTo methods below each record the matching bottom-menu
		 * click, then navigate to the web page of that type.
		 */
		public void gotToClientsPage() {
			tracker.track(TrackerEvents.BottomMenuNavigation.clientsClick);
			navigator.navigateToWebPage(PageInfoType.CLIENTS);
		}

		public void gotToMenuPage() {
			tracker.track(TrackerEvents.BottomMenuNavigation.menuClick);
			navigator.navigateToWebPage(PageInfoType.MENU);
		}

		public void gotToProductsPage() {
			tracker.track(TrackerEvents.BottomMenuNavigation.productsClick);
			navigator.navigateToWebPage(PageInfoType.PRODUCTS);
		}

		public void gotToDashboardPage() {
			tracker.track(TrackerEvents.BottomMenuNavigation.dashboardClick);
			navigator.navigateToWebPage(PageInfoType.DASHBOARD);
		}

		public void gotToTeamPage() {
			tracker.track(TrackerEvents.BottomMenuNavigation.teamClick);
			navigator.navigateToWebPage(PageInfoType.TEAM);
		}

		public void gotToMarketingPage() {
			tracker.track(TrackerEvents.BottomMenuNavigation.marketingClick);
			navigator.navigateToWebPage(PageInfoType.MARKETING);
		}

		public void gotToSettingsPage() {
			tracker.track(TrackerEvents.BottomMenuNavigation.settingsClick);
			navigator.navigateToWebPage(PageInfoType.SETTINGS);
		}

		public void gotToReportsPage() {
			tracker.track(TrackerEvents.BottomMenuNavigation.reportsClick);
			navigator.navigateToWebPage(PageInfoType.REPORTS);
		}

		public void goToStoreScreen() {
			navigator.navigateToStore(null);
		}

		@Override
		public void loadPage(@NonNull PageInfoType pageInfoType) {
			// Updates both pageInfo and the bundler, so the title, the URL and later getName or
			// getScreenEvent calls all follow the new page.
			pageInfo = PageInfoUtils.toPageInfo(pageInfoType);

			bundler.setPageInfoType(pageInfoType);

			// The session is reloaded asynchronously and applied only if a view is still attached,
			// because applySession writes to the view.
			reloadSession()
					.compose(RxUtils.applyAsyncSchedulers())
					.subscribe(session -> {
						if(getView() != null) {
							applySession(session);
						}
					});
		}

		public void openExternalLink(@NonNull String link) {
			serviceLauncher.openUrl(link);
		}

		/**
		 * Kotlin callbacks for ReceiptLoader; each tracks the outcome with this screen's POS type
		 * and returns Unit.
		 */
		private Unit onPdfPrintSuccess() {
			Tracker.get().track(TrackerEvents.Checkout.PdfPrintSuccess(posType));
			return Unit.INSTANCE;
		}

		private Unit onPdfPrintFailure(Throwable throwable) {
			Tracker.get().track(TrackerEvents.Checkout.PdfPrintFailure(posType));
			return Unit.INSTANCE;
		}

		public void printReceipt(@NonNull String url) {
			receiptLoader.printDirectReceiptFromReceiptUri(url, false,
					this::onPdfPrintSuccess,
					this::onPdfPrintFailure);
		}

		public void downloadRemittance(long venueId, long remittanceId) {
			// Cancels any earlier remittance request so only the latest one opens a PDF. A
			// progress bar shows while it runs, and failures go to showReceiptError.
			Preconditions.runIfNotNull(remittanceSubscription, Subscription::unsubscribe);
			remittanceSubscription = remittanceRepository.fetchRemittance(venueId, remittanceId)
					.compose(RxUtils.applyAsyncSchedulers())
					.compose(RxUtils.showProgressBar(getView()))
					.subscribe(this::openRemittancePdf, this::showReceiptError);
		}

		private void openRemittancePdf(File remittance) {
			tracker.track(TrackerScreen.RemittanceView);

			serviceLauncher.openPdf(remittance);
		}

		public void downloadSettlementReport(String reportType) {
			Preconditions.runIfNotNull(settlementSubscription, Subscription::unsubscribe);
			// defer runs fetchRemittance at subscription time on the io thread, so venueId is read
			// then. The PDF opens on the main thread, and a NoPermissionsException becomes a toast
			// instead of a dialog.
			settlementSubscription = Single.defer(() -> fetchRemittance(reportType))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(serviceLauncher::openPdf, this::handleRemittanceError);
		}

		private Single<File> fetchRemittance(String reportType) {
			return settlementRepository.fetchRemittance(venueId, reportType);
		}

		public void openEmailForm(String recipientAddress) {
			try {
				// ACTION_SENDTO with a mailto URI targets email apps; if an
				// ActivityNotFoundException is caught, a short toast is shown instead.
				Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", recipientAddress, null));

				getView().getContext().startActivity(Intent.createChooser(intent, "Send email..."));
			} catch (ActivityNotFoundException e) {
				Toast.makeText(getView().getContext(),
						getView().getContext().getResources().getString(lib.com.ralmedor.connect.R.string.toast_message_no_email_app),
						Toast.LENGTH_SHORT).show();
			}
		}

		private void handleRemittanceError(Throwable throwable) {
			if(throwable instanceof NoPermissionsException) {
				toaster.showMissingPermissions();
			} else {
				errorDialog.showError(throwable);
			}
		}

		private void showReceiptError(Throwable throwable) {
			// Wraps the cause so the log names the failed operation, then shows the error dialog.
			Timber.e(new IllegalStateException("Error while trying to print receipt or open drawer", throwable), "");
			errorDialog.showError(throwable);
		}

		public PageInfo getPageInfo() {
			return this.pageInfo;
		}

		/**
		 * Stores the callback before launching, so onActivityResult can answer it. Returns true
		 * once the image chooser starts, or false after a toast and a log entry when an
		 * IllegalStateException is caught.
		 */
		public boolean openFileChooser(Context context, ValueCallback<Uri[]> callback) {
			try {
				fileChooserCallback = callback;

				Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);

				getContentIntent.setType("image/*");

				// the result comes back through onActivityResult with this request code
				ContextUtils.unwrapActivity(context).startActivityForResult(Intent.createChooser(getContentIntent,
						context.getResources().getString(lib.com.ralmedor.connect.R.string.photo_upload_choose_photo)),
						48526);

				return true;
			} catch (IllegalStateException e) {
				toaster.showErrorUploadingPhoto();
				Timber.tag("WEBVIEW_IMAGE_UPLOAD")
					  .e(new IllegalAccessException());

				return false;
			}
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			// Only request code 48526 is handled. Each answering branch sends exactly one value
			// and clears the field, so the callback is never answered twice; sending null cancels
			// the WebView's pending request. Example: RESULT_OK with null data fails both the
			// first and second tests, so the third branch shows an error and sends null.
			if(requestCode == 48526 && resultCode == Activity.RESULT_OK && data != null && fileChooserCallback != null) {
				fileChooserCallback.onReceiveValue(new Uri[] {Uri.parse(data.getDataString())});
				fileChooserCallback = null;
			} else if(requestCode == 48526 && resultCode == Activity.RESULT_CANCELED) {
				if(fileChooserCallback != null) {
					fileChooserCallback.onReceiveValue(null);
					fileChooserCallback = null;
				}
			} else if(requestCode == 48526 && fileChooserCallback != null) {
				toaster.showErrorUploadingPhoto();
				Timber.tag("WEBVIEW_IMAGE_UPLOAD").e(new IllegalAccessException());
				fileChooserCallback.onReceiveValue(null);
				fileChooserCallback = null;
			}
		}


		@Override
		public void onEnterScope(MortarScope scope) {
			super.onEnterScope(scope);
			// Registers for activity results while the scope is alive; onExitScope deregisters and
			// cancels both downloads.
			intentLauncher.register(scope, this);
		}

		@Override
		public void onExitScope() {
			super.onExitScope();
			intentLauncher.deregister(this);
			Preconditions.runIfNotNull(remittanceSubscription, Subscription::unsubscribe);
			Preconditions.runIfNotNull(settlementSubscription, Subscription::unsubscribe);
		}

		@Override
		public void onLoad(Bundle savedInstanceState) {
			super.onLoad(savedInstanceState);
			// Shows progress before the async load and attaches the receipt loader, which dropView
			// detaches again; COMMUNICATIONS pages hide the bottom bar.
			getView().showProgress(true);
			loadPage(bundler.getPageInfoType());
			receiptLoader.onAttach();
			if(pageInfo.getType().equals(PageInfoType.COMMUNICATIONS)) {
				getView().hideBottomBar();
			}
		}

		@Override
		public void dropView(WebPageLayout layout) {
			// Detaches the receipt loader while the view is still attached.
			receiptLoader.onDetach();
			super.dropView(layout);
		}

		public void goToCalendarScreen() {
			tracker.track(TrackerEvents.BottomMenuNavigation.calendarClick);

			// On the calendar page the sheet comes from calendarSheet, which setupBottomMenu
			// creates, so this branch relies on a session having been applied. Otherwise it opens
			// the calendar for venueId.
			if(bundler.getPageInfoType()==PageInfoType.CALENDAR) {
				calendarSheet.showDialogOrDoAction();
			} else {
				navigateToCalendar();
			}
		}

		private void navigateToCalendar() {
			navigator.navigateToMyCalendar(venueId);
		}

		public final void setupBottomMenu(Session session) {
			LinearLayout bottomBar = getView().bottomMenuBar;
			// Bottom menu items follow the account's permissions and employee role. The calendar
			// sheet is recreated on each session for the current page type, and that page's item
			// is marked active.
			selectorResolver.setSelectorItems(new BottomMenuResourcesAndroid(bottomBar),
					this.selectorController, session.getUserSettings().getAccount().getPermissions(),
					session.getUserSettings().getAccount().getEmployeeRoleCode(), storeContextProvider);
			calendarSheet = new CalendarSelectionBottomSheetImpl(getView().getContext(),
					bundler.getPageInfoType(),
					this::navigateToCalendar);
			selectorController.changeActiveScreen(selectorController.screenObjectToSelectorItem(bundler.getPageInfoType()));
		}

		public final void resetToolbar(Session session) {
			// Resets the toolbar, shows the page title and clears the menu items.
			toolbar.resetToDefault();
			toolbar.setTitle(pageInfo.getTitleRes());
			toolbar.setMenu(Collections.emptyList());
		}
	}

	// Static accessor that Module uses to read the enclosing screen's bundler.
	public static InstanceBundler getBundler(WebPageScreen screen){
		return screen.instanceBundler();
	}
}
