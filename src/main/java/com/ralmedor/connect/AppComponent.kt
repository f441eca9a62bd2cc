/*
 * Declares the Dagger root graph as a singleton-scoped component that injects the application, the
 * two push services and an avatar view. Initializer builds it by passing each module instance to
 * the generated builder. AppModule and ServiceModule receive the application, and the other
 * modules are created with no arguments.
 */
package com.ralmedor.connect

import com.ralmedor.connect.data.api.ApiModule
import com.ralmedor.connect.data.api.ReleaseApiModule
import com.ralmedor.connect.data.DataModule
import com.ralmedor.connect.data.ReleaseDataModule
import com.ralmedor.connect.data.repository.RepositoryModule
import com.ralmedor.connect.data.storage.DatabaseModule
import com.ralmedor.connect.pns.PNIDService
import com.ralmedor.connect.pns.PNMessageService
import com.ralmedor.connect.ui.ReleaseAppContainerModule
import com.ralmedor.connect.ui.views.widget.AvatarView2
import dagger.Component
import javax.inject.Singleton
import kotlin.jvm.JvmStatic

/**
 * Root Dependency Graph
 */
@Component(
	modules = [
		AppModule::class,
		ServiceModule::class,
		ReleaseDataModule::class,
		ReleaseAppContainerModule::class
	]
)
@Singleton
interface AppComponent : AppDependencies {

	fun inject(app: ConnectApplication)
	fun inject(service: PNIDService)
	fun inject(service: PNMessageService)
	fun injectView(avatarView2: AvatarView2)
	/**
	 * Each init call builds a new graph with its own singletons, so the caller must keep the
	 * result and share it.
	 */
	object Initializer {
		// JvmStatic lets Java code call init directly on Initializer.
		@JvmStatic
		fun init(app: ConnectApplication): AppComponent = DaggerAppComponent.builder()
			.appModule(AppModule(app))
			.apiModule(ApiModule())
			.releaseApiModule(ReleaseApiModule())
			.dataModule(DataModule())
			.releaseDataModule(ReleaseDataModule())
			.releaseAppContainerModule(ReleaseAppContainerModule())
			.repositoryModule(RepositoryModule())
			.databaseModule(DatabaseModule())
			.serviceModule(ServiceModule(app))
			.build()
	}
}
