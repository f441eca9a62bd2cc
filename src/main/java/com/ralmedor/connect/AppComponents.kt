package com.ralmedor.connect

/**
 * Top interface for the different sub-element of the application.
 */
interface AppComponents {

	fun app(): AppComponent

}
