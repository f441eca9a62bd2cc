/*
 * Defines the sales-report screen for Flow navigation, along with its Dagger wiring and its
 * presenter. The screen holds no state of its own: writing to a parcel stores nothing, and reading
 * one always yields a fresh instance. Its component depends on the activity component and injects
 * SalesReportLayout. In onLoad the presenter builds a SalesReportService that works on the IO
 * scheduler and delivers on the Android main thread. It also sets up the drawer and toolbar,
 * attaches the service and, on a first load, shows the day before today. dropView detaches the
 * service, so loadSalesReport is only usable between onLoad and dropView.
 */
package com.ralmedor.connect.ui.screens.salesreport;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.zenrito.connect.ui.util.ScreenHelper;
import com.ralmedor.InstanceBundler;
import com.ralmedor.connect.AppDependencies;
import com.ralmedor.connect.R;
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.tracking.SegmentScreen;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.sales_report.NewSalesReportModelConverterImpl;
import com.ralmedor.connect.sales_report.SalesReportModelConverterImpl;
import com.ralmedor.connect.sales_report.SalesReportRepositoryProvider;
import com.ralmedor.connect.sales_report.SalesReportService;
import com.ralmedor.connect.sales_report.SalesReportServiceImpl;
import com.ralmedor.connect.testing.IdlingResourceProvider;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.ViewProvider;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarContainer;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.core.container.SessionViewPresenter;
import com.ralmedor.connect.ui.views.widget.DateSwitcherFormatterDailyImpl;
import com.ralmedor.connect.ui.views.widget.DateSwitcherFormatterMonthlyImpl;
import com.ralmedor.connect.ui.views.widget.DateSwitcherFormatterWeeklyImpl;
import com.ralmedor.connect.ui.views.widget.DateSwitcherManager;
import com.ralmedor.core.anim.Transition;
import com.ralmedor.core.container.Screen;
import com.ralmedor.core.container.annotation.Layout;
import com.ralmedor.core.util.Preconditions;

import flow.Flow;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Transition({R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out})
@Layout(R.layout.screen_sales_report)
public class SalesReportScreen extends Screen<ActivityComponent, InstanceBundler> {

    // Nothing is read from the parcel because doWriteToParcel writes nothing, so each restored
    // screen starts empty.
    public static final Parcelable.Creator<SalesReportScreen> CREATOR = new Screen.ScreenCreator() {
        @Override
        public SalesReportScreen doCreateFromParcel(Parcel in) {
            return new SalesReportScreen();
        }

        @Override
        public SalesReportScreen[] newArray(int size) {
            return new SalesReportScreen[size];
        }
    };

    @Override
    public Object getScreenEvent() {
        // Reports this screen as TrackerScreen.SalesReport. This is separate from the per-range
        // analytics that Presenter.trackScreen sends.
        return TrackerScreen.SalesReport;
    }

    @Override
    public Object createComponent(ActivityComponent parentComponent) {
        // Builds a new component on each call, chained to the activity component so the
        // presenter's dependencies resolve from there.
        return DaggerSalesReportScreen_Component.builder()
                .activityComponent(parentComponent)
                .module(new Module())
                .build();
    }

    @Override
    public void doWriteToParcel(Parcel dest, int flags) {
        // No-op
    }

    // Adds no bindings; everything the component needs comes from ActivityComponent.
    @dagger.Module
    public static class Module {
    }

    // Because it extends AppDependencies, this component exposes those dependencies as well as
    // injecting the layout.
    @dagger.Component(dependencies = ActivityComponent.class, modules = Module.class)
    public interface Component extends AppDependencies {
        void inject(SalesReportLayout view);
    }

    public static class Presenter extends SessionViewPresenter<SalesReportLayout> {

        public final SessionRepository sessionRepository;
        public final ErrorDialogPresenter errorDialogPresenter;
        public final StringResourcesSalesReportRepository stringResourcesRepository;
        public final DrawerPresenter drawerPresenter;
        public final ToolbarPresenter toolbarPresenter;
        public final SalesReportRepositoryProvider salesReportRepositoryProvider;
        public final IdlingResourceProvider idlingResourceProvider;
        /**
         * Unlike the fields above it, this one is not final.
         */
        public AnalyticsRepoWrapper analyticsRepoWrapper;

        /**
         * Null until onLoad creates it, and replaced by a new instance on each later onLoad, so
         * any call that uses it needs onLoad to have run first.
         */
        public SalesReportService service;

        @Inject
        public Presenter(
                DrawerPresenter drawerPresenter,
                SessionRepository sessionRepository,
                ErrorDialogPresenter errorDialogPresenter,
                ToolbarPresenter toolbarPresenter,
                SalesReportRepositoryProvider salesReportRepositoryProvider,
                StringResourcesSalesReportRepository stringResourcesRepository,
                IdlingResourceProvider idlingResourceProvider,
                AnalyticsRepoWrapper analyticsRepoWrapper) {

            super(sessionRepository);
            this.drawerPresenter = drawerPresenter;
            this.toolbarPresenter = toolbarPresenter;
            this.salesReportRepositoryProvider = salesReportRepositoryProvider;
            this.errorDialogPresenter = errorDialogPresenter;
            this.sessionRepository = sessionRepository;
            this.stringResourcesRepository = stringResourcesRepository;
            this.idlingResourceProvider = idlingResourceProvider;
            this.analyticsRepoWrapper = analyticsRepoWrapper;
        }

        /**
         * Used as the toolbar's navigation action; it goes back through the Flow returned by
         * getFlow().
         */
        private void navigateBack() {
            Preconditions.runIfNotNull(getFlow(), Flow::goBack);
        }

        /**
         * Puts the caller's view into the toolbar's right-hand custom slot.
         */
        public void attachFilterWidget(@NonNull View view) {
            toolbarPresenter.setCustomViewRight(view);
        }

        /**
         * Resets the toolbar, then picks the close icon on tablets and the back arrow otherwise.
         * It reads getView(), so a view must be attached. The title config carries navigateBack as
         * its navigation action, and the toolbar is left in composable mode.
         */
        public final void initToolbar() {
            toolbarPresenter.resetToDefault();
            toolbarPresenter.setIconState(ScreenHelper.isTablet(getView())
                    ? MaterialMenuDrawable.IconState.X : MaterialMenuDrawable.IconState.ARROW);
            toolbarPresenter.setConfig(new ToolbarPresenter.Config(lib.com.ralmedor.connect.R.string.sales_report_title));
            toolbarPresenter.setConfig(new ToolbarPresenter.Config(lib.com.ralmedor.connect.R.string.sales_report_title)
                    .navigationAction(this::navigateBack));
            toolbarPresenter.setMode(ToolbarContainer.Mode.COMPOSABLE);
        }

        /**
         * Forwards the range and its type to the service, which onLoad must already have created.
         */
        public void loadSalesReport(
                @NonNull LocalDate dateFrom,
                @NonNull LocalDate dateTo,
                @NonNull DateSwitcherManager.DateRangeType dateRangeType) {
            service.loadSalesReport(dateFrom, dateTo, dateRangeType);
        }

        @Override
        public void onLoad(Bundle savedInstanceState) {
            super.onLoad(savedInstanceState);

            // The view is passed as a supplier so the service reads whatever view is current when
            // it needs one. The currency code is read from the session cache once here and shared
            // by both model converters. Daily, weekly and monthly formatters are handed over for
            // the date switcher.
            service = new SalesReportServiceImpl(
                    () -> getView(),
                    Schedulers.io(), AndroidSchedulers.mainThread(),
                    salesReportRepositoryProvider,
                    new SalesReportModelConverterImpl(sessionRepository.getCachedCurrencyCode(), stringResourcesRepository),
                    new NewSalesReportModelConverterImpl(sessionRepository.getCachedCurrencyCode(), stringResourcesRepository),
                    sessionRepository,
                    new DateSwitcherFormatterDailyImpl(stringResourcesRepository),
                    new DateSwitcherFormatterWeeklyImpl(),
                    new DateSwitcherFormatterMonthlyImpl(stringResourcesRepository),
                    errorDialogPresenter,
                    idlingResourceProvider
            );

            drawerPresenter.setConfig(new DrawerPresenter.Config(0));

            initToolbar();

            // Attached only after the service exists and the toolbar is set up.
            service.onAttach();

            // Only a fresh load picks a date; on restore this step is skipped.
            if (savedInstanceState == null) {
                getView().changeDate(LocalDate.now().minusDays(1));
            }
            // Runs on every load, restored or not, and always reports the daily range.
            trackScreen(DateSwitcherManager.DateRangeType.DAILY);
        }

        @Override
        public void onReload() {
            // Reload changes only the drawer config; the service and toolbar set up in onLoad stay
            // as they are.
            drawerPresenter.setConfig(new DrawerPresenter.Config(1));
        }
        /**
         * Sends a screen event for the daily and monthly ranges only; any other range type falls
         * to default and sends nothing.
         */
        public void trackScreen(DateSwitcherManager.DateRangeType dateRangeType) {
            switch (dateRangeType) {
                case DAILY:
                    analyticsRepoWrapper.trackScreen(sessionRepository.getSettings(), SegmentScreen.DailySales.getTitle());
                    break;
                case MONTHLY:
                    analyticsRepoWrapper.trackScreen(sessionRepository.getSettings(), SegmentScreen.MonthlySales.getTitle());
                    break;
                default:
                    break;
            }

        }
        @Override
        public void dropView(SalesReportLayout view) {
            // The service is detached before the base presenter drops the view.
            service.onDetach();
            super.dropView(view);
        }
    }
}
