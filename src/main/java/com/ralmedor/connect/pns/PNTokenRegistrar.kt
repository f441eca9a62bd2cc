/*
 * Contract for a component that receives each newly issued push token.
 */
package com.ralmedor.connect.pns

interface PNTokenRegistrar {
    fun newToken(token: String)
}
