package com.ralmedor.connect

/**
 * Provides the application's [AppComponent].
 */
class AppComponentProvider(private val appComponent: AppComponent) : AppComponents {
	override fun app(): AppComponent = appComponent
}
