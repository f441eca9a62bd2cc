/*
 * Supplies the Customer for the details screen by asking CustomerDetailsScreen.Module for it with
 * a CustomerRepository. get delegates to provideInstance, which resolves the repository from its
 * provider and passes it to the static proxy method, which calls the module and rejects a null
 * result. Each get asks the module again, so nothing is cached here.
 */
package com.ralmedor.connect.ui.screens.customer.details;

import com.ralmedor.connect.data.repository.CustomerRepository;
import com.ralmedor.connect.data.storage.entities.customer.Customer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerDetailsScreen_Module_ProvidesClient$treatwell_connect_v4_318_0_318862452_prodReleaseFactory implements Factory<Customer> {
    /**
     * The module instance is held for the factory's lifetime and receives every call.
     */
    public final CustomerDetailsScreen.Module module;
    public final Provider<CustomerRepository> customerRepositoryProvider;

    public CustomerDetailsScreen_Module_ProvidesClient$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(CustomerDetailsScreen.Module module, Provider<CustomerRepository> customerRepositoryProvider) {
        this.module = module;
        this.customerRepositoryProvider = customerRepositoryProvider;
    }

    @Override
    public Customer get() {
        return provideInstance(module, customerRepositoryProvider);
    }

    public static Customer provideInstance(CustomerDetailsScreen.Module module, Provider<CustomerRepository> customerRepositoryProvider) {
        return proxyProvidesClient$treatwell_connect_v4_318_0_318862452_prodRelease(module, customerRepositoryProvider.get());
    }

    public static CustomerDetailsScreen_Module_ProvidesClient$treatwell_connect_v4_318_0_318862452_prodReleaseFactory create(CustomerDetailsScreen.Module module, Provider<CustomerRepository> customerRepositoryProvider) {
        return new CustomerDetailsScreen_Module_ProvidesClient$treatwell_connect_v4_318_0_318862452_prodReleaseFactory(module, customerRepositoryProvider);
    }

    public static Customer proxyProvidesClient$treatwell_connect_v4_318_0_318862452_prodRelease(CustomerDetailsScreen.Module instance, CustomerRepository customerRepository) {
        // A null Customer from the module throws NullPointerException with this message instead of
        // reaching the screen, since the module's method is not marked @Nullable.
        return Preconditions.checkNotNull(instance.providesClient$treatwell_connect_v4_318_0_318862452_prodRelease(customerRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
