/*
 * Dagger module that builds the app's repositories and a few helpers from shared dependencies such
 * as ConnectApi, BriteDatabase, SharedPreferences, Gson, FileUtils and SessionRepository. Every
 * method except createReviewsRepository is @Singleton, so the component builds each of those once
 * and hands the same instance to every consumer. Several providers depend on others in this
 * module: CalendarRepository needs CalendarDBBridge, the appointment and block repositories need
 * CalendarRepository, and SessionRepository and SessionRepositorySupport need
 * SessionStateRepository, so Dagger builds them in dependency order.
 */
package com.ralmedor.connect.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.ralmedor.connect.CrashlyticsLogger;
import com.ralmedor.connect.CustomerSupportProvider;
import com.ralmedor.connect.LoginWatcher;
import com.ralmedor.connect.analytics.AnalyticsRepoWrapper;
import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.data.prefs.BooleanPreference;
import com.ralmedor.connect.data.providers.DatabaseProviderImpl;
import com.ralmedor.connect.data.providers.GsonProviderImpl;
import com.ralmedor.connect.data.storage.DbReader;
import com.ralmedor.connect.data.storage.DbWriter;
import com.ralmedor.connect.pns.GlobalIdentifier;
import com.ralmedor.connect.pns.PNTokenUpdater;
import com.ralmedor.connect.repository.LastRefreshTrackerImpl;
import com.ralmedor.connect.repository.SettingsRefresher;
import com.ralmedor.connect.ui.DeviceInfo;
import com.ralmedor.connect.ui.adapters.service.EmployeeCategoriesProvider;
import com.ralmedor.connect.ui.adapters.service.EmployeeCategoriesProviderImpl;
import com.ralmedor.connect.ui.adapters.service.OffersMenuProvider;
import com.ralmedor.connect.ui.adapters.service.OffersMenuProviderImpl;
import com.ralmedor.connect.ui.screens.review.ReviewsRepositoryAndroid;
import com.ralmedor.connect.ui.views.reviews.ReviewPreloader;
import com.ralmedor.connect.ui.views.reviews.ReviewsRepository;
import com.ralmedor.connect.util.ApptEventSeenPersistence;
import com.ralmedor.connect.util.CustomerSupportProviderZendesk;
import com.ralmedor.connect.util.CustomerSupportProviderZopim;
import com.ralmedor.connect.util.FileUtils;
import com.ralmedor.connect.util.ITracker;
import com.ralmedor.connect.util.PhotoUploadPersistence;
import com.ralmedor.connect.util.RefreshService;
import com.ralmedor.printer.TechnicalEventLoggerObs;

import java.net.CookieManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class RepositoryModule
{
	@Provides
	@Singleton
	public CalendarRepository provideCalendarRepository(final ConnectApi api,
													   final SessionRepository sessionRepository,
													   final BriteDatabase database,
													   final CalendarDBBridge calendarDBBridge,
													   final CrashlyticsLogger crashlyticsLogger)
	{
		// The CalendarDBBridge comes from provideCalendarDBBridge below, built over the injected
		// BriteDatabase.
		return new CalendarRepositoryImpl(api, sessionRepository, database, calendarDBBridge, crashlyticsLogger);
	}

	@Provides
	@Singleton
	public CheckoutRepository provideCheckoutRepository(final SharedPreferences preferences,
													   final ConnectApi api,
													   final BriteDatabase database)
	{
		return new CheckoutRepositoryImpl(preferences, api, database);
	}

	@Provides
	@Singleton
	public CustomerRepository provideCustomerRepository(final ConnectApi api,
													   final SessionRepository sessionRepository,
													   final BriteDatabase database,
													   final SharedPreferences preferences,
													   final Gson gson)
	{
		// Wraps the injected BriteDatabase three ways, as DatabaseProviderImpl, DbReader and
		// DbWriter, and wraps Gson in GsonProviderImpl. These wrappers are created only here, so
		// they are built once together with the singleton.
		return new CustomerRepositoryImpl(api, sessionRepository, new DatabaseProviderImpl(database), preferences, new GsonProviderImpl(gson), new DbReader(database), new DbWriter(database));
	}

	@Provides
	@Singleton
	public EmployeeRepository provideEmployeeRepository(final ConnectApi api)
	{
		return new EmployeeRepositoryImpl(api);
	}

	@Provides
	@Singleton
	public SettingsRefresher.LastRefreshTracker provideLastRefreshTracker()
	{
		// Takes no dependencies; SessionRepository receives this same tracker instance through
		// createSessionRepository.
		return new LastRefreshTrackerImpl();
	}

	@Provides
	@Singleton
	public OrderRepository provideOrderRepository(final ConnectApi api,
												 final BriteDatabase database)
	{
		return new OrderRepositoryImpl(api, database);
	}

	@Provides
	@Singleton
	public PortfolioRepository providePortfolioRepository(final ConnectApi api)
	{
		return new PortfolioRepositoryImpl(api);
	}

	@Provides
	@Singleton
	public PosRepository providePosRepository(final ConnectApi api,
											 final SessionRepository sessionRepository,
											 final FileUtils fileUtils)
	{
		// Needs FileUtils besides the API and session, as do the receipt, remittance and
		// settlement repositories.
		return new PosRepositoryImpl(api, sessionRepository, fileUtils);
	}

	@Provides
	@Singleton
	public PosTssRepository providePosTssRepository(final ConnectApi api)
	{
		return new PosTssRepositoryImpl(api);
	}

	@Provides
	@Singleton
	public ProductRepository provideProductRepository(final ConnectApi api,
													 final BriteDatabase database)
	{
		return new ProductRepositoryImpl(api, database);
	}

	@Provides
	@Singleton
	public ReceiptRepository createReceiptRepository(final ConnectApi api,
													 final FileUtils fileUtils)
	{
		return new ReceiptRepositoryImpl(api, fileUtils);
	}

	@Provides
	@Singleton
	public SearchRepository createSearchRepository(final ConnectApi api, final SessionRepository sessionRepository)
	{
		// SearchRepository is a concrete class with no interface binding, so consumers inject the
		// class itself; the same holds for BlockRepository, SettlementRepository and
		// RemittanceRepository.
		return new SearchRepository(api, sessionRepository);
	}

	@Provides
	@Singleton
	public UnconfirmedApptRepository createUnconfirmedApptRepository(final ConnectApi api,
																	 final SessionRepository sessionRepository,
																	 final BriteDatabase database)
	{
		return new UnconfirmedApptRepositoryImpl(api, sessionRepository, database);
	}

	@Provides
	@Singleton
	public AppointmentRepository provideAppointmentRepository(final ConnectApi api,
															  final CalendarRepository calendarRepository,
															  final SessionRepository sessionRepository,
															  final BriteDatabase database)
	{
		// Receives the singleton CalendarRepository, so appointment and calendar code share one
		// instance; BlockRepository below does the same.
		return new AppointmentRepositoryImpl(api, calendarRepository, sessionRepository, database);
	}

	@Provides
	@Singleton
	public AppointmentEventsRepository provideAppointmentEventsRepository(final ConnectApi api)
	{
		return new AppointmentEventsRepositoryImpl(api);
	}

	@Provides
	@Singleton
	public BlockRepository provideBlockRepository(final ConnectApi api,
												 final CalendarRepository calendarRepository,
												 final SessionRepository sessionRepository,
												 final BriteDatabase database)
	{
		return new BlockRepository(api, calendarRepository, sessionRepository, database);
	}

	@Provides
	@Singleton
	public VenueRepository createVenueRepository(final ConnectApi api)
	{
		return new VenueRepositoryImpl(api);
	}

	@Provides
	@Singleton
	public SessionStateRepository createSessionStateRepository(final SharedPreferences preferences,
															   final BriteDatabase database,
															   final CookieManager cookieManager,
															   final android.webkit.CookieManager webViewCookieManager,
															   final Gson gson,
															   final PNTokenUpdater pnTokenUpdater,
															   final OffersMenuProvider offerMenuModifier,
															   final EmployeeCategoriesProvider employeeCategoriesProvider,
															   final LoginWatcher loginWatcher,
															   final ITracker tracker,
															   final BooleanPreference restoredFromZopim)
	{
		// OffersMenuProvider and EmployeeCategoriesProvider come from the singleton providers
		// further down, so this repository shares those instances with every other consumer.
		return new SessionStateRepositoryImpl(preferences, database, cookieManager, webViewCookieManager, gson, pnTokenUpdater, offerMenuModifier, employeeCategoriesProvider, loginWatcher, restoredFromZopim);
	}

	@Provides
	@Singleton
	public TeamRotaRepository createTeamRotaRepository(final ConnectApi api)
	{
		return new TeamRotaRepositoryImpl(api);
	}

	@Provides
	@Singleton
	public ChecklistsRepository provideChecklistsRepository(final ConnectApi api)
	{
		return new ChecklistsRepositoryImpl(api);
	}

	@Provides
	@Singleton
	public SettlementRepository createSettlementRepository(final ConnectApi api,
														   final FileUtils fileUtils)
	{
		return new SettlementRepository(api, fileUtils);
	}

	@Provides
	@Singleton
	public ReviewPreloader createReviewPreloader(final SessionRepository sessionRepository,
												 final ReviewsRepository reviewsRepository)
	{
		// The preloader is a singleton, but ReviewsRepository is unscoped. The preloader therefore
		// keeps the one ReviewsRepository it received when it was first built, while every other
		// injection point gets its own.
		return new ReviewPreloader(sessionRepository, reviewsRepository);
	}

	@Provides
	public ReviewsRepository createReviewsRepository(final ConnectApi api,
													 final CustomerRepository customerRepository)
	{
		return new ReviewsRepositoryAndroid(api, customerRepository);
	}

	@Provides
	@Singleton
	public RemittanceRepository createRemittanceRepository(final ConnectApi api, final FileUtils fileUtils)
	{
		return new RemittanceRepository(api, fileUtils);
	}

	@Provides
	@Singleton
	public SupplierRepository createSupplierRepository(final ConnectApi api)
	{
		return new SupplierRepositoryImpl(api);
	}

	@Provides
	@Singleton
	public EmployeeCategoriesProvider provideEmployeeCategoriesProvider()
	{
		return new EmployeeCategoriesProviderImpl();
	}

	@Provides
	@Singleton
	public OffersMenuProvider provideOffersMenuProvider()
	{
		return new OffersMenuProviderImpl();
	}

	@Provides
	@Singleton
	public SessionRepositorySupport createSessionRepositorySupport(final ApiInteractor apiInteractor,
																	  final SessionRepository sessionRepository,
																	  final SessionStateRepository stateRepository,
																	  final GlobalIdentifier globalIdentifier,
																	  final EventBusInteractor eventBus,
																	  final PhotoUploadPersistence photoUploadPersistence,
																	  final ITracker tracker,
																	  final CustomerSupportProvider customerSupportProvider,
																	  final CustomerSupportProviderZopim customerSupportProviderZopim)
	{
		// Arguments follow the constructor's order, not this method's: sessionRepository comes
		// before apiInteractor, and globalIdentifier before stateRepository. Keep that order when
		// adding parameters.
		return new SessionRepositorySupportImpl(sessionRepository,
			apiInteractor,
			globalIdentifier,
			stateRepository,
			eventBus,
			photoUploadPersistence,
			tracker,
			customerSupportProvider,
			customerSupportProviderZopim);
	}

	@Provides
	@Singleton
	public SessionRepository createSessionRepository(final ConnectApi api,
														final SessionStateRepository sessionStateRepository,
														final GlobalIdentifier globalIdentifier,
														final RefreshService refreshService,
														final SettingsRefresher.LastRefreshTracker lastRefreshTracker,
														final CrashlyticsLogger crashlyticsLogger,
														final ITracker tracker,
														final ApptEventSeenPersistence apptEventSeenPersistence,
														final PhotoUploadPersistence photoUploadPersistence,
														final CustomerSupportProvider customerSupportProvider,
														final CustomerSupportProviderZopim customerSupportProviderZopim,
														final CustomerSupportProviderZendesk customerSupportProviderZendesk,
														final TechnicalEventLoggerObs technicalEventLoggerObs,
														final DeviceInfo deviceInfo,
														final AnalyticsRepoWrapper analytics)
	{
		// Passes all fifteen dependencies in the same order as this method's parameters.
		return new SessionRepositoryImpl(api, sessionStateRepository, globalIdentifier, refreshService, lastRefreshTracker,
			crashlyticsLogger, tracker, apptEventSeenPersistence, photoUploadPersistence, customerSupportProvider,
			customerSupportProviderZopim, customerSupportProviderZendesk, technicalEventLoggerObs, deviceInfo, analytics);
	}

	@Provides
	@Singleton
	public RecentProductPrefsRepository createRecentProductPrefsRepository(final Gson gson,
																		   final SharedPreferences preferences)
	{
		// A new RecentProductListHandler is created here for this repository; since the method is
		// singleton-scoped, this happens once. Note that gson comes before preferences in this
		// constructor.
		return new RecentProductPrefsRepositoryImpl(gson, preferences, new RecentProductListHandler());
	}

	@Provides
	@Singleton
	public TechnicalEventLogRepository createTechnicalEventLogRepository(final ConnectApi api)
	{
		return new TechnicalEventLogRepositoryImpl(api);
	}

	@Provides
	@Singleton
	public CalendarDBBridge provideCalendarDBBridge(BriteDatabase database)
	{
		// Singleton-scoped, so CalendarRepositoryImpl and any other consumer use one bridge over
		// the database.
		return new CalendarDBBridgeImpl(database);
	}

	@Provides
	@Singleton
	public RecentServicesRepository createRecentServicesRepository(final SharedPreferences preferences,
																   final Gson gson)
	{
		// See RecentServicesRepositoryImpl for the format: one preferences key per employee id,
		// holding a JSON map.
		return new RecentServicesRepositoryImpl(preferences, gson);
	}
}
