// Stand-in for the StarIO extension SDK's com.starmicronics.starioextension.IConnectionCallback.
package com.starmicronics.starioextension

interface IConnectionCallback {
    fun onConnected(connected: Boolean, resultCode: Int)
    fun onDisconnected()
}
