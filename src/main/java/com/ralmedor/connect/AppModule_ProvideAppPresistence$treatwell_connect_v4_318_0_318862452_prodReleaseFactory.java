/*
 * Dagger Factory for a List of AppPersistence that AppModule assembles from a
 * CustomerSearchPersistence, an AutoPrintPersistence, an ApptEventSeenPersistence and a
 * PhotoUploadPersistence. get() forwards the stored module and four providers to provideInstance,
 * which resolves each provider and passes the four instances to the proxy method, which calls the
 * module and requires a non-null list. Only the list reference is checked here; which elements it
 * holds, and in what order, is decided by the module method.
 */
package com.ralmedor.connect;

import com.ralmedor.connect.ui.screens.customer.selection.CustomerSearchPersistence;
import com.ralmedor.connect.util.AppPersistence;
import com.ralmedor.connect.util.ApptEventSeenPersistence;
import com.ralmedor.connect.util.AutoPrintPersistence;
import com.ralmedor.connect.util.PhotoUploadPersistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppModule_ProvideAppPresistence$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<List<AppPersistence>> {
   public final AppModule module;

   /**
    * Each of the four providers is queried once per get(); their results and the module are the
    * only inputs to the list.
    */
   public final Provider<CustomerSearchPersistence> customerSearchPersistenceProvider;

   public final Provider<AutoPrintPersistence> autoPrintPersistenceProvider;

   public final Provider<ApptEventSeenPersistence> apptEventSeenPersistenceProvider;

   public final Provider<PhotoUploadPersistence> photoUploadPersistenceProvider;

   /**
    * Stores the module and providers without calling them, so no dependency is resolved until
    * get() or provideInstance runs.
    */
   public AppModule_ProvideAppPresistence$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(
       AppModule module,
       Provider<CustomerSearchPersistence> customerSearchPersistenceProvider,
       Provider<AutoPrintPersistence> autoPrintPersistenceProvider,
       Provider<ApptEventSeenPersistence> apptEventSeenPersistenceProvider,
       Provider<PhotoUploadPersistence> photoUploadPersistenceProvider) {
      this.module = module;
      this.customerSearchPersistenceProvider = customerSearchPersistenceProvider;
      this.autoPrintPersistenceProvider = autoPrintPersistenceProvider;
      this.apptEventSeenPersistenceProvider = apptEventSeenPersistenceProvider;
      this.photoUploadPersistenceProvider = photoUploadPersistenceProvider;
   }

   @Override
   public List<AppPersistence> get() {
      return provideInstance(module, customerSearchPersistenceProvider, autoPrintPersistenceProvider, apptEventSeenPersistenceProvider, photoUploadPersistenceProvider);
   }

   public static AppModule_ProvideAppPresistence$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(
       AppModule module,
       Provider<CustomerSearchPersistence> customerSearchPersistenceProvider,
       Provider<AutoPrintPersistence> autoPrintPersistenceProvider,
       Provider<ApptEventSeenPersistence> apptEventSeenPersistenceProvider,
       Provider<PhotoUploadPersistence> photoUploadPersistenceProvider) {
      return new AppModule_ProvideAppPresistence$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, customerSearchPersistenceProvider, autoPrintPersistenceProvider, apptEventSeenPersistenceProvider, photoUploadPersistenceProvider);
   }

   public static List<AppPersistence> provideInstance(AppModule module,
       Provider<CustomerSearchPersistence> customerSearchPersistenceProvider,
       Provider<AutoPrintPersistence> autoPrintPersistenceProvider,
       Provider<ApptEventSeenPersistence> apptEventSeenPersistenceProvider,
       Provider<PhotoUploadPersistence> photoUploadPersistenceProvider) {
      // Java evaluates these arguments left to right, so the providers are called in the order
      // CustomerSearchPersistence, AutoPrintPersistence, ApptEventSeenPersistence,
      // PhotoUploadPersistence; an exception from one means the providers after it are never
      // asked.
      return proxyProvideAppPresistence$treatwell_connect_v4_318_0_318862452_prodRelease(module, customerSearchPersistenceProvider.get(), autoPrintPersistenceProvider.get(), apptEventSeenPersistenceProvider.get(), photoUploadPersistenceProvider.get());
   }

   public static List<AppPersistence> proxyProvideAppPresistence$treatwell_connect_v4_318_0_318862452_prodRelease(
       AppModule instance, CustomerSearchPersistence customerSearchPersistence,
       AutoPrintPersistence autoPrintPersistence,
       ApptEventSeenPersistence apptEventSeenPersistence,
       PhotoUploadPersistence photoUploadPersistence) {
      // A null list raises a NullPointerException with this message, while elements inside a
      // returned list are not checked here.
      return Preconditions.checkNotNull(instance.provideAppPresistence$treatwell_connect_v4_318_0_318862452_prodRelease(customerSearchPersistence, autoPrintPersistence, apptEventSeenPersistence, photoUploadPersistence), "Cannot return null from a non-@Nullable @Provides method");
   }
}
