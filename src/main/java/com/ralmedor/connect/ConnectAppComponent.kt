package com.ralmedor.connect

/**
 * The app's root component under the name that [ConnectAppComponentProvider] gives it.
 */
typealias ConnectAppComponent = AppComponent
