/*
 * Defines the voucher redemption screen: a parcelable Flow screen with a Dagger component and
 * module, plus a nested presenter that drives VoucherScanLayout. A code arrives either from the
 * camera scanner through handleResult or from the text field through submitCodeFromInput. Both
 * paths go through submitCode, which validates the code, looks it up with ConnectApi for the
 * session venue's supplier, and on success moves Flow to VoucherDetailsScreen. Failures are mapped
 * to an ErrorType and shown on the layout. The presenter also sets up toolbar and drawer, forwards
 * drawer and pause/resume events to the layout, and cancels a pending lookup when the view is
 * dropped.
 */
package com.ralmedor.connect.ui.screens.voucher.scan;

import android.Manifest;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.google.zxing.Result;
import com.zenrito.connect.ui.util.ScreenHelper;
import com.ralmedor.connect.R;
import com.ralmedor.connect.bundles.InstanceBundlerVoucherScanScreen;
import com.ralmedor.connect.data.api.ApiErrorHelper;
import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.EVoucher;
import com.ralmedor.connect.data.tracking.TrackerEvents;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.core.container.DrawerSlideListener;
import com.ralmedor.connect.ui.core.container.SessionViewPresenter;
import com.ralmedor.connect.ui.screens.voucher.details.VoucherDetailsScreen;
import com.ralmedor.connect.ui.util.ErrorType;
import com.ralmedor.connect.ui.util.FlowHelper;
import com.ralmedor.connect.util.Intents;
import com.ralmedor.connect.util.Preconditions;
import com.ralmedor.connect.util.Strings;
import com.ralmedor.connect.util.Tracker;
import com.ralmedor.connect.util.rx.RxUtils;
import com.ralmedor.core.anim.Transition;
import com.ralmedor.core.component.ActivityLifecyclePresenter;
import com.ralmedor.core.component.ActivityLifecycleService;
import com.ralmedor.core.component.IntentLauncherService;
import com.ralmedor.core.component.PermissionsService;
import com.ralmedor.core.container.Screen;
import com.ralmedor.core.container.annotation.Layout;

import dagger.Provides;

import flow.Flow;

import java.net.HttpURLConnection;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import mortar.MortarScope;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

@Transition({R.animator.empty, R.animator.empty, R.animator.empty, R.animator.empty})
@Layout(R.layout.screen_voucher_scan)
public class VoucherScanScreen extends
    Screen<ActivityComponent, InstanceBundlerVoucherScanScreen> {

  // The parcel is never read, which matches doWriteToParcel writing nothing; a restored screen
  // always gets the bundler built by the no-argument constructor.
  public static final Parcelable.Creator<VoucherScanScreen> CREATOR = new ScreenCreator<VoucherScanScreen>() {
    @Override
    public VoucherScanScreen doCreateFromParcel(Parcel source) {
      return new VoucherScanScreen();
    }

    @Override
    public VoucherScanScreen[] newArray(int size) {
      return new VoucherScanScreen[size];
    }
  };

  // Acts as the scanner's result handler and as a pause/resume listener, so camera results and
  // activity lifecycle both reach the layout through this presenter.
  public static class Presenter extends SessionViewPresenter<VoucherScanLayout> implements
      ZXingScannerView.ResultHandler, ActivityLifecyclePresenter.PausesAndResumes {

    public final ConnectApi connectApi;

    public final ToolbarPresenter toolbarPresenter;

    public final DrawerPresenter drawerPresenter;

    public final ActivityLifecycleService activityLifecycleService;

    public final PermissionsService permissionsService;

    public final IntentLauncherService intentLauncherService;

    public final InstanceBundlerVoucherScanScreen instanceBundler;

    /**
     * Holds only the most recent lookup; each submitCode call overwrites it, and dropView
     * unsubscribes whichever one is current.
     */
    public Subscription scanSubscription;

    public Presenter(ConnectApi connectApi,
        SessionRepository sessionRepository,
        ToolbarPresenter toolbarPresenter,
        DrawerPresenter drawerPresenter,
        ActivityLifecycleService activityLifecycleService,
        PermissionsService permissionsService,
        IntentLauncherService intentLauncherService,
        InstanceBundlerVoucherScanScreen instanceBundler) {
      super(sessionRepository);
      this.connectApi = connectApi;
      this.toolbarPresenter = toolbarPresenter;
      this.drawerPresenter = drawerPresenter;
      this.activityLifecycleService = activityLifecycleService;
      this.permissionsService = permissionsService;
      this.intentLauncherService = intentLauncherService;
      this.instanceBundler = instanceBundler;
    }

    @Override
    public void onEnterScope(MortarScope scope) {
      super.onEnterScope(scope);

      // Both callbacks fetch the view on every event and do nothing when no view is attached;
      // onExitScope removes this listener again.
      drawerPresenter.setSlideListener(new DrawerSlideListener() {
        @Override
        public void onDrawerSlide(float slideOffset) {
          Preconditions.runIfNotNull((VoucherScanLayout) viewOf(Presenter.this),
              layout -> layout.onDrawerSlide(slideOffset));
        }

        @Override
        public void onDrawerOpened(boolean opened) {
          Preconditions.runIfNotNull((VoucherScanLayout) currentView(Presenter.this),
              layout -> layout.setDrawerOpened(opened));
        }
      });

      // Registration is tied to the scope and undone at the start of onExitScope, so pause/resume
      // callbacks stop before the scope is torn down.
      activityLifecycleService.register(scope, this);
    }

    @Override
    public void onExitScope() {
      activityLifecycleService.deregister(this);
      super.onExitScope();

      drawerPresenter.setSlideListener(null);
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);
      drawerPresenter.setConfig(new DrawerPresenter.Config(0));
      toolbarPresenter.resetToDefault();
      // As root, the screen shows a burger icon (X on tablets) and passes whether the drawer is
      // closed as the second argument. Otherwise it shows an arrow (X on tablets) and the
      // navigation action goes back through Flow.
      if (instanceBundler.isRoot()) {
        toolbarPresenter.setConfig(new ToolbarPresenter.Config(R.string.drawer_nav_redeem_voucher));
        toolbarPresenter.setIconState(ScreenHelper.isTablet(getView()) ?
                MaterialMenuDrawable.IconState.X : MaterialMenuDrawable.IconState.BURGER,
            !getView().isDrawerOpened());
      } else {
        toolbarPresenter.setIconState(ScreenHelper.isTablet(getView()) ?
            MaterialMenuDrawable.IconState.X : MaterialMenuDrawable.IconState.ARROW);
        toolbarPresenter.setConfig(new ToolbarPresenter.Config(R.string.drawer_nav_redeem_voucher)
            .navigationAction(this::navigateBack));
      }

      // Shows either the camera or the permission request, based on whether CAMERA is granted at
      // load time.
      Preconditions.runIfNotNull(getView(), this::showCameraState);
    }

    private void showCameraState(VoucherScanLayout layout) {
      layout.onShowCamera(permissionsService.hasPermission(Manifest.permission.CAMERA));

    }

    @Override
    public void onReload() {
      super.onReload();

      drawerPresenter.setConfig(new DrawerPresenter.Config(0));

      // Coming back from the voucher details screen: clear and re-enable the form
      if (getFlow().getHistory().top() instanceof VoucherDetailsScreen) {
        Preconditions.runIfNotNull(getView(), this::resetInputState);
      }
    }

    private void resetInputState(VoucherScanLayout layout) {
      layout.clearVoucherInput();
      layout.setFormEnabled(true);
      // The form is cleared and re-enabled, then the layout is reset with a fresh permission
      // check, because the form was disabled while the lookup ran before navigation.
      layout.resetState(permissionsService.hasPermission(Manifest.permission.CAMERA));
    }

    @Override
    public void onPause() {
      Preconditions.runIfNotNull(getView(), VoucherScanLayout::onPause);
    }

    @Override
    public void onResume() {
      Preconditions.runIfNotNull(getView(), this::resumeCamera);
    }

    private void resumeCamera(VoucherScanLayout layout) {
      layout.onResume();
      // Permission is checked again on every resume, so a grant made in app settings, opened
      // through openAppSettings, is picked up when the user returns.
      layout.onShowCamera(permissionsService.hasPermission(Manifest.permission.CAMERA));
    }

    @Override
    public void dropView(VoucherScanLayout view) {
      // Cancels an in-flight lookup so its result or error handlers do not touch the layout or
      // navigate after the view is gone.
      Preconditions.runIfNotNull(scanSubscription, Subscription::unsubscribe);
      super.dropView(view);
    }

    @Override
    public void handleResult(Result result) {
      final String voucherCode = EVoucher.extractCode(result.getText());
      // The layout is told about the raw scan before submission, and the same extracted code is
      // then submitted.
      getView().onVoucherScanned(voucherCode);
      submitCode(voucherCode);
    }

    public void openAppSettings() {
      intentLauncherService.launchIntent(Intents.appSettings());
    }

    public void submitCodeFromInput() {
      submitCode(getView().getVoucherCode());
    }

    public final void submitCode(String voucherCode) {
      // The same QR-read event is tracked for typed codes, because submitCodeFromInput also calls
      // this method.
      Tracker.get().track(TrackerEvents.VoucherScan.QrCodeRead);
      // doOnSubscribe sits after delaySubscription, so the form is disabled as soon as this
      // subscribes, and the lookup itself starts 300 ms later. Success hands both the original
      // code and the voucher to onVoucherFound.
      scanSubscription = getVoucherCodeSubmitObservable(voucherCode)
          .compose(RxUtils.applyAsyncSchedulers())
          .delaySubscription(300L, TimeUnit.MILLISECONDS)
          .doOnSubscribe(() -> showSubmitProgress())
          .subscribe(evoucher -> onVoucherFound(voucherCode, evoucher),
              createErrorHandler());
    }

    public Observable<EVoucher> getVoucherCodeSubmitObservable(String voucherCode) {
      // first with a predicate emits the code only if isValidCode accepts it, and otherwise fails
      // with NoSuchElementException. For example, a blank code never reaches the API and ends up
      // in the error handler as VOUCHER_INVALID.
      return Observable.just(voucherCode)
          .first(Presenter::isValidCode)
          .flatMap(code -> findVoucher(voucherCode, code));
    }

    public static Boolean isValidCode(String code) {
      // The blank check runs first, so EVoucher.isVoucherCodeValid only ever sees non-blank codes.
      return !Strings.isBlank(code) && EVoucher.isVoucherCodeValid(code);
    }

    private Observable<EVoucher> findVoucher(String voucherCode, String validCode) {
      // Reads the supplier id from the current session's venue, so a session with a venue must
      // exist when a lookup runs.
      return connectApi.findEVoucher(getSession().getVenue().getSupplierId(), voucherCode);
    }

    public final Action1<Throwable> createErrorHandler() {
      // The order of checks matters: connectivity errors first, then NoSuchElementException from
      // validation, then API errors. For example, an API 404 becomes VOUCHER_CODE_NOT_FOUND, a 500
      // becomes UNKNOWN, and anything unrecognised becomes UNKNOWN.
      return error -> {
        final ErrorType errorType;
        if (ApiErrorHelper.isConnectivityError(error)) {
          errorType = ErrorType.NO_CONNECTION;
        } else if (error instanceof NoSuchElementException) {
          Tracker.get().track(TrackerEvents.VoucherScan.EvoucherNotFound);
          errorType = ErrorType.VOUCHER_INVALID;
        } else if (ApiErrorHelper.isApiError(error)) {
          final int errorStatusCode = ApiErrorHelper.getErrorStatusCode(error);
          errorType = errorStatusCode == HttpURLConnection.HTTP_NOT_FOUND ? ErrorType.VOUCHER_CODE_NOT_FOUND : ErrorType.UNKNOWN;
        } else {
          errorType = ErrorType.UNKNOWN;
        }
        Preconditions.runIfNotNull(getView(), layout -> showErrorOnLayout(errorType, layout));
      };
    }

    private void showErrorOnLayout(ErrorType errorType, VoucherScanLayout layout) {
      // Re-enables the form that showSubmitProgress disabled, so the user can correct the code and
      // retry.
      layout.setFormEnabled(true);
      layout.showError(errorType, getSession().getUserSettings().getChannelInfo().getMarketplaceName());
    }

    private void navigateBack() {
      Preconditions.runIfNotNull(getFlow(), Presenter::goBack);
    }

    public static void goBack(Flow flow) {
      flow.goBack();
    }

    private void showSubmitProgress() {
      Preconditions.runIfNotNull(getView(), Presenter::disableForm);
    }

    public static void disableForm(VoucherScanLayout layout) {
      layout.setFormEnabled(false);
    }

    /**
     * Returns the attached view as Object; the drawer listener casts it back to VoucherScanLayout
     * before the null check.
     */
    public static Object viewOf(Presenter presenter) {
      return presenter.getView();
    }

    public static Object currentView(Presenter presenter) {
      return presenter.getView();
    }

    private void onVoucherFound(String voucherCode, EVoucher evoucher) {
      // The code exactly as scanned or typed is stored on the voucher before it is handed to the
      // details screen.
      evoucher.setReference(voucherCode);
      Preconditions.runIfNotNull(getFlow(), flow -> showVoucherDetails(evoucher, flow));
    }

    private void showVoucherDetails(EVoucher evoucher, Flow flow) {
      // The display mode for the details screen is derived from the current view, so it needs a
      // view attached at the time of navigation.
      flow.set(new VoucherDetailsScreen(evoucher).showAs(FlowHelper.screenModeFor(getView())));
    }
  }

  public VoucherScanScreen() {
    initInstanceBundler(new InstanceBundlerVoucherScanScreen());
  }

  // isHome is unboxed, so passing null throws instead of creating the screen.
  public VoucherScanScreen(Boolean isHome) {
    initInstanceBundler(new InstanceBundlerVoucherScanScreen(isHome.booleanValue()));
  }

  @Override
  public Object createComponent(ActivityComponent activityComponent) {
    // Builds a new component for each screen instance from the activity component, with a module
    // bound to this instance's bundler.
    return DaggerVoucherScanScreen_Component.builder()
        .activityComponent(activityComponent)
        .module(new Module())
        .build();
  }

  @Override
  public void doWriteToParcel(Parcel dest, int flags) {
  }

  @Override
  public Object getScreenEvent() {
    return TrackerScreen.VoucherScan;
  }

  // An inner, non-static class, so its provides method can read the enclosing screen's instance
  // bundler.
  @dagger.Module
  public class Module {

    @Provides
    public InstanceBundlerVoucherScanScreen providesInstanceBundler() {
      return (InstanceBundlerVoucherScanScreen) VoucherScanScreen.this.instanceBundler();
    }
  }

  @dagger.Component(dependencies = ActivityComponent.class, modules = Module.class)
  public interface Component {

    void inject(VoucherScanLayout layout);
  }
}
