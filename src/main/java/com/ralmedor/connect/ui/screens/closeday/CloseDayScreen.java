/*
 * Defines the navigation screen for closing a day's cash register and its presenter. The screen
 * carries its settings in an InstanceBundlerCloseDay, and its Dagger component provides that
 * bundler and injects the layout. On load, the presenter restores amounts from the bundler,
 * fetches the daily report once and feeds the expected cash to CloseDayPriceWatcher. The watcher
 * in turn enables the toolbar's close action. Requesting close checks the input, counts confirmed
 * appointments and either asks for confirmation or closes at once through CloseDayLoader. Success
 * replaces the screen with the settlement report. On dropView, state goes back into the bundler
 * and subscriptions end.
 */
package com.ralmedor.connect.ui.screens.closeday;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.zenrito.connect.ui.util.ScreenHelper;
import com.ralmedor.connect.AppDependencies;
import com.ralmedor.connect.R;
import com.ralmedor.connect.bundles.InstanceBundlerCloseDay;
import com.ralmedor.connect.data.repository.CalendarRepository;
import com.ralmedor.connect.data.repository.PosRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.Channel;
import com.ralmedor.connect.data.storage.entities.DailyReport;
import com.ralmedor.connect.data.storage.entities.Price;
import com.ralmedor.connect.data.storage.entities.Venue;
import com.ralmedor.connect.data.storage.entities.appt.Appointment;
import com.ralmedor.connect.data.storage.entities.response.CloseDayResponse;
import com.ralmedor.connect.data.tracking.TrackerEvents;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.menu.StateMenuAction;
import com.ralmedor.connect.ui.core.container.SessionViewPresenter;
import com.ralmedor.connect.ui.screens.closeday.report.SettlementReportScreen;
import com.ralmedor.connect.ui.util.ErrorType;
import com.ralmedor.connect.ui.util.FlowHelper;
import com.ralmedor.connect.ui.views.widget.PriceFormatter;
import com.ralmedor.connect.util.Tracker;
import com.ralmedor.connect.util.rx.RxUtils;
import com.ralmedor.core.anim.Transition;
import com.ralmedor.core.component.IntentLauncherService;
import com.ralmedor.core.container.Screen;
import com.ralmedor.core.container.annotation.Layout;
import com.ralmedor.core.util.Preconditions;
import com.ralmedor.printer.PrinterService;

import dagger.Provides;

import flow.Flow;
import flow.History;

import java.text.DecimalFormat;

import javax.inject.Inject;

import kotlin.Unit;

import org.joda.money.CurrencyUnit;
import org.joda.time.LocalDate;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@Transition({R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out})
@Layout(R.layout.screen_close_day)
public class CloseDayScreen
      extends Screen<ActivityComponent, InstanceBundlerCloseDay> {

   // doCreateFromParcel does not read the parcel itself; it returns a screen built with a default
   // bundler.
   public static final Parcelable.Creator<CloseDayScreen> CREATOR = new Screen.ScreenCreator() {
      @Override
      public CloseDayScreen doCreateFromParcel(Parcel parcel) {
         return new CloseDayScreen();
      }

      @Override
      public CloseDayScreen[] newArray(int size) {
         return new CloseDayScreen[size];
      }
   };

   public CloseDayScreen() {
      initInstanceBundler(new InstanceBundlerCloseDay());
   }

   public CloseDayScreen(@NonNull final Channel channel,
                         @NonNull final Venue.PosType posType,
                         @NonNull final LocalDate dateToClose,
                         @NonNull final CurrencyUnit currencyUnit,
                         final boolean showCashBalance) {
      // The bundler keeps these values plus the amounts saved on dropView, so the presenter can
      // rebuild its state after the view is recreated.
      initInstanceBundler(new InstanceBundlerCloseDay(channel, posType, currencyUnit, dateToClose, showCashBalance));
   }

   @Override
   public Object getScreenEvent() {
      return TrackerScreen.CloseDay;
   }

   @Override
   public Object createComponent(@NonNull ActivityComponent parentComponent) {
      // A fresh Module is created inside this screen instance, so it provides this screen's own
      // bundler.
      return DaggerCloseDayScreen_Component.builder()
            .activityComponent(parentComponent)
            .module(new Module())
            .build();
   }

   @dagger.Module
   public class Module {

      @Provides
      public InstanceBundlerCloseDay provideInstanceBundler() { return (InstanceBundlerCloseDay) instanceBundler(); }

   }

   @dagger.Component(
         dependencies = ActivityComponent.class,
         modules = Module.class)
   public interface Component extends AppDependencies {

      /**
       * Called from CloseDayLayout's constructor to set its presenter.
       */
      void inject(CloseDayLayout view);

   }

   public static class Presenter extends SessionViewPresenter<CloseDayLayout> {

      public final LocalDate dateToClose;
      public final CloseDayLoader closeDayLoader;
      public final CloseDayPriceWatcher priceWatcher;
      public final CalendarRepository calendarRepository;
      public final PosRepository posRepository;
      public final ToolbarPresenter toolbarPresenter;
      public final ErrorDialogPresenter errorDialogPresenter;
      public final PrinterService printerService;
      public final IntentLauncherService intentLauncherService;
      public final SharedPreferences preferences;
      public final ErrorDialogPresenter dialogErrorPresenter;
      public final CurrencyUnit currencyUnit;
      public final InstanceBundlerCloseDay instanceBundler;

      /**
       * Both subscriptions are kept so dropView can cancel them; closeDaySubscription is replaced
       * on each close request.
       */
      public Subscription dailyReportSubscription;
      public Subscription closeDaySubscription;

      @Inject
      public Presenter(SessionRepository sessionRepository,
                       CalendarRepository calendarRepository,
                       PosRepository posRepository,
                       ToolbarPresenter toolbarPresenter,
                       ErrorDialogPresenter dialogErrorPresenter,
                       PrinterService printerService,
                       IntentLauncherService intentLauncherService,
                       SharedPreferences preferences,
                       InstanceBundlerCloseDay instanceBundler,
                       ErrorDialogPresenter errorDialogPresenter) {
         super(sessionRepository);
         this.calendarRepository = calendarRepository;
         this.posRepository = posRepository;
         this.toolbarPresenter = toolbarPresenter;
         this.dateToClose = instanceBundler.getDateToClose();
         this.dialogErrorPresenter = dialogErrorPresenter;
         this.printerService = printerService;
         this.intentLauncherService = intentLauncherService;
         this.preferences = preferences;
         this.currencyUnit = instanceBundler.getCurrencyUnit();
         this.instanceBundler = instanceBundler;
         this.errorDialogPresenter = errorDialogPresenter;

         // priceWatcherListener is a field initializer, and those run before this constructor
         // body, so it is already non-null here. The view supplier is read lazily, so the watcher
         // sees whichever view is attached at the time of the call.
         priceWatcher = new CloseDayPriceWatcher(() -> (CloseDayLayout) getView(),
               priceWatcherListener,
               new PriceFormatter(new DecimalFormat()),
               currencyUnit,
               instanceBundler.getShowCashBalance());

         closeDayLoader = new CloseDayLoader(() -> (CloseDayLayout) getView(),
               sessionRepository,
               posRepository,
               dialogErrorPresenter,
               Schedulers.io(),
               AndroidSchedulers.mainThread());
      }

      @Override
      public void onLoad(Bundle savedInstanceState) {
         super.onLoad(savedInstanceState);
         checkAndSuggestGoogleKeyboard(getView().getContext(), intentLauncherService, preferences);
         getView().bindCurrencyInfo(currencyUnit);

         // Restores any amounts saved by an earlier dropView; on a first load these come from a
         // bundler that dropView has not yet filled.
         priceWatcher.init(instanceBundler.getAmountEntered(), instanceBundler.getAmountInDrawer());

         // The report is fetched only on a fresh load. After a state restore, the amounts from the
         // bundler are used instead of fetching again.
         if (savedInstanceState == null) {
            dailyReportSubscription = posRepository.getDailyReport(dateToClose)
                  .compose(RxUtils.applyAsyncSchedulers())
                  .compose(RxUtils.showProgressBar(getView()))
                  .subscribe(this::onDailyReportLoaded, this::onDailyReportError);
         }

         // The loader attaches after the report request is set up and detaches first in dropView.
         closeDayLoader.onAttach();
      }

      @Override
      public void dropView(CloseDayLayout view) {
         // State is saved before unsubscribing, so the bundler holds the last amounts the watcher
         // saw. The next onLoad passes them back through priceWatcher.init.
         closeDayLoader.onDetach();

         CloseDayPriceWatcher.InstanceCache instanceCache = priceWatcher.saveInstance();
         instanceBundler.setAmountEntered(instanceCache.getAmountEntered());
         instanceBundler.setAmountInDrawer(instanceCache.getAmountInDrawer());

         // Cancelling both requests keeps their callbacks from reaching a layout that is being
         // dropped.
         Preconditions.runIfNotNull(dailyReportSubscription, Subscription::unsubscribe);
         Preconditions.runIfNotNull(closeDaySubscription, Subscription::unsubscribe);
         super.dropView(view);
      }

      private void onDailyReportLoaded(DailyReport dailyReport) {
         CloseDayLayout view = getView();
         if (view != null) {
            // A null entered amount is passed with the report's expected cash. How the watcher
            // treats null is up to CloseDayPriceWatcher.init.
            priceWatcher.init(null, dailyReport.getExpectedCashInDrawer());
         }
      }

      private void onDailyReportError(Throwable error) {
         // Any report error is shown as FORBIDDEN, logged with the cause attached, and the screen
         // then goes back.
         errorDialogPresenter.showError(ErrorType.FORBIDDEN);

         Timber.e(new IllegalStateException("error while fetching daily report", error));
         Preconditions.runIfNotNull(getFlow(), Flow::goBack);
      }

      public void openDrawer() {
         // The two callbacks only record success or failure with the tracker; the screen shows
         // nothing either way.
         printerService.openDrawerAsAction(() -> {
            Tracker.get().track(TrackerEvents.CloseDay.OpenCashDrawerSuccess);
            return Unit.INSTANCE;
         }, done -> {
            Tracker.get().track(TrackerEvents.CloseDay.OpenCashDrawerFailure);
            return Unit.INSTANCE;
         });
      }

      private void onNavigationClicked() {
         Preconditions.runIfNotNull(getFlow(), Flow::goBack);
      }

      /**
       * Each enable or disable rebuilds the whole toolbar menu. The action lambda reads the
       * watcher's values when the menu item is tapped, not when it was enabled.
       */
      public final CloseDayPriceWatcher.Listener priceWatcherListener = new CloseDayPriceWatcher.Listener() {
         @Override
         public void enableDayClose(boolean isEnabled) {
            setDayCloseMenu(new StateMenuAction(
                  lib.com.ralmedor.connect.R.string.close_day,
                  isEnabled,
                  true,
                  () -> requestCloseDay(priceWatcher.isAmountEntered(), priceWatcher.amountEntered(), priceWatcher.amountInDrawer())));
         }
      };

      public final void setDayCloseMenu(@NonNull StateMenuAction dayCloseMenu) {
         // The toolbar is reset before the new config is applied. On tablets the navigation icon
         // is an X, otherwise a back arrow. The title is the close date as day/month/year.
         toolbarPresenter.resetToDefault();
         toolbarPresenter.setIconState(ScreenHelper.isTablet(getView()) ? MaterialMenuDrawable.IconState.X : MaterialMenuDrawable.IconState.ARROW);
         ToolbarPresenter.Config config = new ToolbarPresenter.Config(dateToClose.toString("dd/MM/yyyy"))
               .navigationAction(this::onNavigationClicked)
               .menu(dayCloseMenu);

         toolbarPresenter.setConfig(config);
      }

      public final void requestCloseDay(boolean isAmountEntered, @NonNull Price amountEntered, @NonNull Price amountInDrawer) {
         // With no amount entered, the input shows its error and no request is made.
         if (!isAmountEntered) {
            Preconditions.runIfNotNull(getView(), view -> view.showErrorOnEmptyInput(true));
            return;
         }

         // The chain refreshes the calendar for the day, loads its treatment appointments and
         // keeps only the confirmed ones. For example, five appointments with two confirmed give a
         // list of size two.
         closeDaySubscription = calendarRepository.fetch(dateToClose.toDateTimeAtStartOfDay())
               .flatMap(notUsed -> calendarRepository.loadTreatmentAppointments(dateToClose.toDateTimeAtStartOfDay()))
               .flatMap(Observable::from)
               .filter(Appointment::isConfirmed)
               .toList()
               .compose(RxUtils.applyAsyncSchedulers())
               .compose(RxUtils.showProgressBar(getView()))
               .subscribe(confirmedAppointments -> {
                  // With no confirmed appointments the day closes without a dialog; otherwise the
                  // user must confirm, and the dialog shows the count.
                  if (confirmedAppointments.isEmpty()) {
                     closeDay(amountEntered, amountInDrawer);
                     return;
                  }

                  Preconditions.runIfNotNull(getView(), view ->
                        view.onCloseDayConfirmation(confirmedAppointments.size(), amountEntered, amountInDrawer));
               }, errorDialogPresenter::showError);
      }

      public void changeAmountEntered(@NonNull final Price amountEntered) {
         priceWatcher.changeEnteredAmount(amountEntered);
      }

      public void closeDay(@NonNull final Price amountEntered, @NonNull final Price amountInDrawer) {
         // The loader performs the close and calls showSettlementReport with the cash correction
         // on success.
         closeDayLoader.closeDay(dateToClose, amountEntered, this::showSettlementReport);
      }

      private Unit showSettlementReport(final CloseDayResponse.CashCorrection cashCorrection) {
         Preconditions.runIfNotNull(getFlow(), flow -> {
            History.Builder history = flow.getHistory().buildUpon();
            // Popping this screen before pushing the report means that going back from the report
            // skips the close-day screen.
            history.pop();
            history.push(new SettlementReportScreen(
                  instanceBundler.getChannel(),
                  instanceBundler.getPosType(),
                  dateToClose,
                  cashCorrection
            ).showAs(FlowHelper.screenModeFor(getView())));

            flow.setHistory(history.build(), Flow.Direction.REPLACE);
         });

         return Unit.INSTANCE;
      }
   }
}
