/*
 * Event bus abstraction with attach and detach lifecycle calls and two posting methods.
 */
package com.ralmedor.connect.data.repository

interface EventBusInteractor {
    fun onAttach()
    fun onDetach()
    fun post(anyObject: Any)
    fun postOnUi(anyObject: Any)
}
