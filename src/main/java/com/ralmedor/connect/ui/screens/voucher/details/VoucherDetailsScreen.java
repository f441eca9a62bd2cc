/*
 * A navigable screen shows one e-voucher's details and lets the user redeem it. The voucher
 * travels through a Parcel as a Gson JSON string, is handed to Dagger by Module and injected into
 * Presenter. Presenter styles the toolbar by the voucher's status, fills the layout, and runs the
 * redeem API call. It keeps a redeemed flag that it saves to and restores from the instance
 * Bundle, so the redeemed state survives recreation; success switches the toolbar icon and layout,
 * while failure shows an error dialog and re-enables the button.
 */
package com.ralmedor.connect.ui.screens.voucher.details;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.ralmedor.InstanceBundler;
import com.ralmedor.connect.R;
import com.ralmedor.connect.data.api.ApiErrorHelper;
import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.EVoucher;
import com.ralmedor.connect.data.storage.entities.request.EVoucherRedeemRequest;
import com.ralmedor.connect.data.tracking.TrackerEvents;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.Toolbar;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.core.container.SessionViewPresenter;
import com.ralmedor.connect.ui.util.ErrorType;
import com.ralmedor.connect.util.Preconditions;
import com.ralmedor.connect.util.Serializers;
import com.ralmedor.connect.util.Tracker;
import com.ralmedor.connect.util.rx.RxUtils;
import com.ralmedor.core.anim.Transition;
import com.ralmedor.core.container.Screen;
import com.ralmedor.core.container.annotation.Layout;

import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dagger.Provides;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

@Layout(R.layout.screen_voucher_details)
@Transition({
    R.animator.slide_in_bot,
    R.animator.custom_in,
    R.animator.custom_out,
    R.animator.slide_out_bot
})
public class VoucherDetailsScreen extends Screen<ActivityComponent, InstanceBundler> {

  public static final Parcelable.Creator<VoucherDetailsScreen> CREATOR = new Screen.ScreenCreator() {
    @Override
    public VoucherDetailsScreen doCreateFromParcel(Parcel source) {
      // Reads back the single JSON string that doWriteToParcel writes, so the two must keep the
      // same parcel layout.
      EVoucher voucher = Serializers.getGson().fromJson(source.readString(), EVoucher.class);
      return new VoucherDetailsScreen(voucher);
    }

    @Override
    public VoucherDetailsScreen[] newArray(int size) {
      return new VoucherDetailsScreen[size];
    }
  };

  public final EVoucher voucher;

  public VoucherDetailsScreen(EVoucher voucher) {
    this.voucher = voucher;
  }

  @Override
  public void doWriteToParcel(Parcel dest, int flags) {
    dest.writeString(Serializers.getGson().toJson(voucher));
  }

  @Override
  public Object createComponent(ActivityComponent componentContainer) {
    // The component takes the shared presenters from the ActivityComponent and adds this screen's
    // voucher through Module.
    return DaggerVoucherDetailsScreen_Component.builder()
        .activityComponent(componentContainer)
        .module(new Module())
        .build();
  }

  @Override
  public Object getScreenEvent() {
    return TrackerScreen.VoucherDetails;
  }

  @dagger.Component(modules = Module.class, dependencies = ActivityComponent.class)
  public interface Component {
    void inject(VoucherDetailsLayout layout);
  }

  @dagger.Module
  public class Module {
    @Provides
    public EVoucher provideEVoucher() {
      // The factory rejects a null return, so a screen built with a null voucher fails at
      // injection.
      return getVoucher(VoucherDetailsScreen.this);
    }
  }

  public static class Presenter extends SessionViewPresenter<VoucherDetailsLayout> {
    public final ConnectApi connectApi;
    public final EVoucher voucher;
    public final ToolbarPresenter toolbarPresenter;
    public final DrawerPresenter drawerPresenter;
    public final ErrorDialogPresenter errorDialogPresenter;

    /**
     * Becomes true after a successful redeem or when the saved Bundle says so, and is written back
     * under "voucher_redeemed" in onSave.
     */
    public boolean voucherRedeemed;
    /**
     * Held so dropView can cancel a redeem call still in flight.
     */
    public Subscription redeemSubscription;

    @Inject
    public Presenter(
        ToolbarPresenter toolbarPresenter, DrawerPresenter drawerPresenter, ConnectApi connectApi, SessionRepository sessionRepository,
        EVoucher voucher,
        ErrorDialogPresenter errorDialogPresenter) {
      super(sessionRepository);
      this.toolbarPresenter = toolbarPresenter;
      this.drawerPresenter = drawerPresenter;
      this.connectApi = connectApi;
      this.voucher = voucher;
      this.errorDialogPresenter = errorDialogPresenter;
    }

    @Override
    public void onLoad(Bundle savedInstanceState) {
      super.onLoad(savedInstanceState);
      // The formatted price becomes the toolbar title and the voucher title its subtitle.
      configureToolbar(voucher.getPrice().getFormatted(), voucher.getTitle(), voucher.getEvoucherStatusCode());
      getView().setVoucherDetails(voucher.getEvoucherStatusCode(), voucher.getStatusDate(), voucher.getRecipientName());
      // A fresh load has no Bundle and keeps the flag false; only a saved true restores the
      // redeemed view.
      if (savedInstanceState != null && savedInstanceState.getBoolean("voucher_redeemed", false)) {
        voucherRedeemed = true;
        getView().setVoucherRedeemed();
      }
    }

    @Override
    public void onReload() {
      // On reload only the drawer config is set again; the toolbar styling from onLoad is left as
      // is.
      drawerPresenter.setConfig(new DrawerPresenter.Config(1));
    }

    @Override
    public void onSave(Bundle outState) {
      super.onSave(outState);
      outState.putBoolean("voucher_redeemed", voucherRedeemed);
    }

    @Override
    public void dropView(VoucherDetailsLayout view) {
      // Unsubscribing before the view is detached stops a late response from running its callbacks
      // for this screen.
      Preconditions.runIfNotNull(redeemSubscription, Subscription::unsubscribe);
      super.dropView(view);
    }

    public final void configureToolbar(String title, String subtitle, EVoucher.StatusCode statusCode) {
      // Reset first so styling left by an earlier screen does not carry over.
      toolbarPresenter.resetToDefault();
      toolbarPresenter.setStyle(Toolbar.Style.LARGE);

      toolbarPresenter.setTextColor(com.zenrito.utils.R.color.white_alpha_87);
      toolbarPresenter.setIconState(MaterialMenuDrawable.IconState.X);

      toolbarPresenter.setConfig(new ToolbarPresenter.Config(title)
          .subtitle(subtitle));
      // ACTIVE and RESERVED share one color set; every other status, null included, takes the else
      // branch.
      if (statusCode == EVoucher.StatusCode.ACTIVE || statusCode == EVoucher.StatusCode.RESERVED) {
        toolbarPresenter.setBackgroundTint(2131099684, 2131099755);
        toolbarPresenter.setIconColor(2131099875);
      } else {
        toolbarPresenter.setBackgroundTint(2131099753, 2131099753);
        toolbarPresenter.setIconColor(com.zenrito.utils.R.color.base_coral);
      }
      drawerPresenter.setConfig(new DrawerPresenter.Config(1));
    }

    public void redeemVoucher() {
      // doOnSubscribe sits after delaySubscription, so the button is disabled when subscribe is
      // called, not after the 300 ms delay.
      redeemSubscription = getVoucherRedeemObservable()
          .delaySubscription(300L, TimeUnit.MILLISECONDS)
          .compose(RxUtils.applyAsyncSchedulers())
          .doOnSubscribe(() -> onRedeemStarted())
          .subscribe(res -> onRedeemSucceeded(res), redeemErrorAction());
    }

    public Observable<Object> getVoucherRedeemObservable() {
      // Needs a current session: the supplier id comes from its venue and the request body carries
      // its venue id, with the voucher reference as the key.
      return connectApi.redeemEVoucher(getSession().getVenue().getSupplierId(), voucher.getReference(), new EVoucherRedeemRequest(getSession().getVenueId()));
    }

    public final Action1<Throwable> redeemErrorAction() {
      // Returned as an Action1 so the subscribe call can take the failure handler as a value.
      return this::onRedeemFailed;
    }

    private void onRedeemStarted() {
      // Disable button
      Preconditions.runIfNotNull(getView(), layout -> disableRedeemButton(layout));
    }

    /**
     * The response body is ignored; any success marks the voucher redeemed and the button stays
     * disabled.
     */
    private void onRedeemSucceeded(Object response) {
      Tracker.get().track(TrackerEvents.VoucherDetails.EvoucherRedemptionComplete);
      voucherRedeemed = true;
      toolbarPresenter.setIconState(MaterialMenuDrawable.IconState.CHECK);
      Preconditions.runIfNotNull(getView(), VoucherDetailsLayout::setVoucherRedeemed);
    }

    private void onRedeemFailed(Throwable error) {
      // Only HTTP 404 maps to a type: a 404 shows VOUCHER_CODE_NOT_FOUND, while a 500 or a network
      // error passes the raw throwable to the dialog.
      final ErrorType errorType = ApiErrorHelper.getErrorStatusCode(error) == HttpURLConnection.HTTP_NOT_FOUND ? ErrorType.VOUCHER_CODE_NOT_FOUND : null;
      if (errorType != null) {
        errorDialogPresenter.showError(errorType);
      } else {
        errorDialogPresenter.showError(error);
      }
      // re-enable button
      Preconditions.runIfNotNull(getView(), layout -> enableRedeemButton(layout));
    }

    /**
     * Static helpers that take the layout, so they fit the runIfNotNull lambdas used on start and
     * failure.
     */
    public static void enableRedeemButton(VoucherDetailsLayout layout) {
      layout.setRedeemEnabled(true);
    }

    public static void disableRedeemButton(VoucherDetailsLayout layout) {
      layout.setRedeemEnabled(false);
    }
  }

  public static EVoucher getVoucher(VoucherDetailsScreen screen) {
    return screen.voucher;
  }
}
