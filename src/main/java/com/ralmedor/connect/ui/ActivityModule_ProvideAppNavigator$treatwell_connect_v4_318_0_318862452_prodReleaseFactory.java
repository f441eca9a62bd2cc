package com.ralmedor.connect.ui;

import com.ralmedor.connect.data.repository.AppointmentRepository;
import com.ralmedor.connect.data.repository.CalendarRepository;
import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.deeplinks.AppNavigator;
import com.ralmedor.connect.ui.util.Toaster;
import com.ralmedor.connect.ui.util.store.StoreContextProvider;
import com.ralmedor.connect.ui.views.reviews.ReviewPreloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the AppNavigator. It holds one provider for each of the seven collaborators:
 * session, customer, calendar and appointment repositories, the review preloader, the toaster and
 * the store context provider. On each get it resolves all seven and passes them to
 * ActivityModule's provide method, in the same parameter order the module method declares. The
 * result is checked for null, and nothing is cached here, so each get builds through the module
 * again.
 */
public final class ActivityModule_ProvideAppNavigator$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<AppNavigator> {
  public final ActivityModule module;

  /**
   * Each provider field is resolved at every get, so whether collaborators are shared between
   * navigators depends on how the providers themselves are scoped.
   */
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public final Provider<CustomerRepository> customerRepositoryProvider;

  public final Provider<CalendarRepository> calendarRepositoryProvider;

  public final Provider<AppointmentRepository> appointmentRepositoryProvider;

  public final Provider<ReviewPreloader> reviewPreloaderProvider;

  public final Provider<Toaster> toasterProvider;

  public final Provider<StoreContextProvider> storeContextProviderProvider;

  /**
   * Stores the module and providers without resolving anything; no dependency is created until get
   * is called.
   */
  public ActivityModule_ProvideAppNavigator$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
      ActivityModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<ReviewPreloader> reviewPreloaderProvider, Provider<Toaster> toasterProvider,
      Provider<StoreContextProvider> storeContextProviderProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.reviewPreloaderProvider = reviewPreloaderProvider;
    this.toasterProvider = toasterProvider;
    this.storeContextProviderProvider = storeContextProviderProvider;
  }

  @Override
  public AppNavigator get() {
    return provideInstance(module, sessionRepositoryProvider, customerRepositoryProvider, calendarRepositoryProvider, appointmentRepositoryProvider, reviewPreloaderProvider, toasterProvider, storeContextProviderProvider);
  }

  public static AppNavigator provideInstance(
      ActivityModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<ReviewPreloader> reviewPreloaderProvider, Provider<Toaster> toasterProvider,
      Provider<StoreContextProvider> storeContextProviderProvider) {
    // Java evaluates these arguments left to right, so the providers are asked in the listed
    // order, session repository first and store context provider last. If any provider throws, the
    // ones after it are not called and no navigator is built.
    return proxyProvideAppNavigator$treatwell_connect_v4_318_0_318862452_prodRelease(module, sessionRepositoryProvider.get(), customerRepositoryProvider.get(), calendarRepositoryProvider.get(), appointmentRepositoryProvider.get(), reviewPreloaderProvider.get(), toasterProvider.get(), storeContextProviderProvider.get());
  }

  /**
   * Static builder taking the same eight arguments as the constructor, in the same order.
   */
  public static ActivityModule_ProvideAppNavigator$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
      ActivityModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<ReviewPreloader> reviewPreloaderProvider, Provider<Toaster> toasterProvider,
      Provider<StoreContextProvider> storeContextProviderProvider) {
    return new ActivityModule_ProvideAppNavigator$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, sessionRepositoryProvider, customerRepositoryProvider, calendarRepositoryProvider, appointmentRepositoryProvider, reviewPreloaderProvider, toasterProvider, storeContextProviderProvider);
  }

  /**
   * Accepts already resolved collaborators, so callers that hold them can skip the providers. A
   * null returned by the module throws NullPointerException with the shown message.
   */
  public static AppNavigator proxyProvideAppNavigator$treatwell_connect_v4_318_0_318862452_prodRelease(
      ActivityModule instance, SessionRepository sessionRepository,
      CustomerRepository customerRepository, CalendarRepository calendarRepository,
      AppointmentRepository appointmentRepository, ReviewPreloader reviewPreloader,
      Toaster toaster, StoreContextProvider storeContextProvider) {
    return Preconditions.checkNotNull(instance.provideAppNavigator$treatwell_connect_v4_318_0_318862452_prodRelease(sessionRepository, customerRepository, calendarRepository, appointmentRepository, reviewPreloader, toaster, storeContextProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
