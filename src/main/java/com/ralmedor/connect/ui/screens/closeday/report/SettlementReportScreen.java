/*
 * Defines the settlement report screen: its navigation key, its Dagger wiring and its presenter.
 * The screen keeps the channel, POS type, closed date and an optional cash correction in an
 * instance bundler, which its Module hands to the component so the presenter receives them. On
 * load, the presenter sets up the toolbar, attaches a SettlementReportLoader and starts loading
 * the report for the closed date. Toolbar actions open or print the report, and dropView detaches
 * the loader. The loader reaches the layout only through a supplier that reads the presenter's
 * current view.
 */
package com.ralmedor.connect.ui.screens.closeday.report;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.zenrito.connect.ui.util.ScreenHelper;
import com.ralmedor.connect.AppDependencies;
import com.ralmedor.connect.AppPermissions;
import com.ralmedor.connect.FileIOInteractor;
import com.ralmedor.connect.R;
import com.ralmedor.connect.bundles.InstanceBundlerSettlementReportScreen;
import com.ralmedor.connect.data.repository.PosRepository;
import com.ralmedor.connect.data.repository.ReceiptRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.storage.entities.Channel;
import com.ralmedor.connect.data.storage.entities.Venue;
import com.ralmedor.connect.data.storage.entities.response.CloseDayResponse;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.core.container.SessionViewPresenter;
import com.ralmedor.connect.util.ExternalServiceLauncher;
import com.ralmedor.connect.util.MenuActionFactory;
import com.ralmedor.core.anim.Transition;
import com.ralmedor.core.container.Screen;
import com.ralmedor.core.container.annotation.Layout;
import com.ralmedor.core.util.Preconditions;
import com.ralmedor.printer.PrinterErrorToCallbackResolver;
import com.ralmedor.printer.PrinterService;
import com.ralmedor.printer.PrinterServiceErrorMessageProvider;
import com.ralmedor.printer.PrinterServiceErrorReporter;

import dagger.Provides;

import flow.Flow;

import java.util.List;

import kotlin.Unit;

import org.joda.time.LocalDate;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Layout(R.layout.screen_settlement_report)
@Transition({
	R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out
})
public class SettlementReportScreen extends Screen<ActivityComponent, InstanceBundlerSettlementReportScreen> {

	// Packs all four values into the bundler. Only cashCorrection may be null, and it is later
	// passed unchanged to printing.
	public SettlementReportScreen(@NonNull final Channel channel,
								  @NonNull final Venue.PosType posType,
								  @NonNull final LocalDate selectedDate,
								  @Nullable final CloseDayResponse.CashCorrection cashCorrection) {
		initInstanceBundler(new InstanceBundlerSettlementReportScreen(channel,
			posType,
			selectedDate,
			cashCorrection));
	}

	@Override
	public Object getScreenEvent() {
		return TrackerScreen.SettlementReport;
	}

	@Override
	public Object createComponent(ActivityComponent parentComponent) {
		// Builds a new component on each call, with a new Module tied to this screen instance, so
		// the bundler it provides is this screen's own.
		return DaggerSettlementReportScreen_Component.builder()
			.activityComponent(parentComponent)
			.module(new Module())
			.build();
	}

	// Takes shared services from ActivityComponent. inject fills in the layout's presenter.
	@dagger.Component(dependencies = ActivityComponent.class, modules = Module.class)
	public interface Component extends AppDependencies {
		void inject(SettlementReportLayout settlementReportLayout);
	}

	@dagger.Module
	public class Module {
		@Provides
		public InstanceBundlerSettlementReportScreen provideInstanceBundler() {
			return SettlementReportScreen.this.instanceBundler();
		}
	}

	// The parcel is not read here. The screen starts with a bundler built by its no-argument
	// constructor.
	public SettlementReportScreen(Parcel in) {
		initInstanceBundler(new InstanceBundlerSettlementReportScreen());
	}

	// newArray sizes arrays of this screen type. doCreateFromParcel rebuilds a screen through the
	// parcel constructor.
	public static final Parcelable.Creator<SettlementReportScreen> CREATOR = new Screen.ScreenCreator() {

		@Override
		public SettlementReportScreen[] newArray(int size) {
			return new SettlementReportScreen[size];
		}

		@Override
		public SettlementReportScreen doCreateFromParcel(Parcel source) {
			return new SettlementReportScreen(source);
		}
	};

	// Owns one loader for its whole lifetime, while the layout can attach in onLoad and leave in
	// dropView.
	public static class Presenter extends SessionViewPresenter<SettlementReportLayout> {

		public final ToolbarPresenter toolbarPresenter;
		public final SettlementReportLoader loader;
		public final InstanceBundlerSettlementReportScreen instanceBundler;

		public Presenter(SessionRepository sessionRepository,
						 PosRepository posRepository,
						 ToolbarPresenter toolbarPresenter,
						 ErrorDialogPresenter errorDialogPresenter,
						 PrinterService printerService,
						 FileIOInteractor fileIOInteractor,
						 AppPermissions appPermissions,
						 PrinterServiceErrorReporter printerServiceErrorReporterService,
						 PrinterServiceErrorMessageProvider printerServiceErrorMessageProvider,
						 ExternalServiceLauncher externalServiceLauncher,
						 InstanceBundlerSettlementReportScreen instanceBundler,
						 ReceiptRepository receiptRepository) {
			super(sessionRepository);
			this.toolbarPresenter = toolbarPresenter;
			// The supplier resolves the view each time it is called, so the loader sees the layout
			// attached at that moment rather than one fixed at construction. The io scheduler and
			// the main-thread scheduler are the loader's two schedulers.
			loader = new SettlementReportLoader(() -> viewOf(this),
				new SettlementReportInteractor(appPermissions,
					sessionRepository,
					posRepository,
					fileIOInteractor,
					receiptRepository),
				printerService,
				errorDialogPresenter,
				new PrinterErrorToCallbackResolver(printerServiceErrorReporterService,
					printerServiceErrorMessageProvider),
				externalServiceLauncher,
				Schedulers.io(),
				AndroidSchedulers.mainThread());
			this.instanceBundler = instanceBundler;
		}

		/**
		 * Returns whichever view is attached when called, typed as the loader's view interface.
		 */
		public static SettlementReportLoader.View viewOf(Presenter presenter) {
			return presenter.getView();
		}

		@Override
		public void onLoad(final Bundle savedInstanceState) {
			// Attaches the loader before sending it any load request, and configures the toolbar
			// first so its menu exists when loading starts.
			super.onLoad(savedInstanceState);
			configureToolbar();
			loader.onAttach();
			loader.loadSettlementReport(instanceBundler.getClosedDate());
		}

		public final void configureToolbar() {
			toolbarPresenter.resetToDefault();
			// Tablets get a close icon and phones a back arrow. Either icon uses navigateBack as
			// the navigation action.
			toolbarPresenter.setIconState(ScreenHelper.isTablet(getView()) ? MaterialMenuDrawable.IconState.X
				: MaterialMenuDrawable.IconState.ARROW);
			toolbarPresenter.setConfig(new ToolbarPresenter.Config(lib.com.ralmedor.connect.R.string.settlement_report).navigationAction(this::navigateBack)
				.menu(buildMenu()));
		}

		public final List buildMenu() {
			// The two false flags and the POS type decide which actions the factory returns. The
			// first callback opens the report and the second prints it. Each lambda returns
			// Unit.INSTANCE to fit the factory's function parameters.
			return MenuActionFactory.INSTANCE.printableMenuActionsByPosTypeAndChannel(false,
				false,
				instanceBundler.getPosType(),
				() -> {
					openReport();
					return Unit.INSTANCE;
				},
				() -> {
					onPrintRequested(Presenter.this);
					return Unit.INSTANCE;
				});
		}

		/**
		 * Bridge used by the print menu callback. It has the same effect as calling printReport
		 * directly.
		 */
		public static void onPrintRequested(Presenter presenter) {
			presenter.printReport();
		}

		public final void printReport() {
			// LITE venues have no printing
			if (instanceBundler.getPosType() == Venue.PosType.LITE) {
				return;
			}
			// Prints with the bundler's closed date and cash correction, and the correction may be
			// null.
			loader.printSettlementReport(instanceBundler.getClosedDate(), instanceBundler.getCashCorrection());
		}

		private void navigateBack() {
			// Does nothing when no Flow is available. Otherwise it goes back one screen.
			Preconditions.runIfNotNull(getFlow(), Presenter::goBack);
		}

		public static void goBack(Flow flow) {
			flow.goBack();
		}

		public void openReport() {
			// Opens the already loaded report for the closed date through the loader.
			loader.openSettlementReport(instanceBundler.getClosedDate());
		}

		public void reloadReport() {
			// Repeats the load that onLoad performs. The layout's permission button calls it.
			loader.loadSettlementReport(instanceBundler.getClosedDate());
		}

		@Override
		public void dropView(SettlementReportLayout view) {
			// Detaches the loader first, while the view is still attached to this presenter.
			loader.onDetach();
			super.dropView(view);
		}
	}
}
