/*
 * Supplies singleton services to the Dagger graph: a locale-change resource built on the
 * application object, a Firebase token provider, and a refresh service. The class and its provider
 * methods are open, so a subclass can swap any provider, for example to supply fakes. Each
 * provider runs at most once per component because of @Singleton.
 */
package com.ralmedor.connect

import com.ralmedor.connect.pns.FirebaseTokenProvider
import com.ralmedor.connect.pns.FirebaseTokenProviderImpl
import com.ralmedor.connect.ui.screens.customer.edit.CustomerLocaleChangeService
import com.ralmedor.connect.ui.screens.customer.edit.CustomerLocaleChangeServiceResource
import com.ralmedor.connect.util.RefreshService
import com.ralmedor.connect.util.RefreshServiceImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Module
open class ServiceModule(private val connectApplication: ConnectApplication) {

    @Provides
    @Singleton
    internal open fun provideCustomerLocaleChangeResource(): CustomerLocaleChangeService.Resource {
        return CustomerLocaleChangeServiceResource(connectApplication)
    }

    @Provides
    @Singleton
    internal open fun provideFirebaseTokenProvider(): FirebaseTokenProvider {
        return FirebaseTokenProviderImpl()
    }

    @Provides
    @Singleton
    internal open fun provideRefreshService(): RefreshService {
        // The refresh service gets RxJava's io scheduler for background work and the Android
        // main-thread scheduler for delivering results.
        val ioScheduler: Scheduler = Schedulers.io()
        val uiScheduler: Scheduler = AndroidSchedulers.mainThread()

        return RefreshServiceImpl(
            ioScheduler = ioScheduler,
            uiScheduler = uiScheduler
        )
    }

}
