/*
 * Supplies the app's ConnectAppComponent to whoever needs it.
 */
package com.ralmedor.connect

interface ConnectAppComponentProvider {
    fun getConnectAppComponent(): ConnectAppComponent
}
