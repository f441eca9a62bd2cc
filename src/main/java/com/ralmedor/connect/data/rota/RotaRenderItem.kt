/*
 * Shared shape of rota list rows, told apart by the VENUE or EMPLOYEE render type.
 */
package com.ralmedor.connect.data.rota

interface RotaRenderItem {
    val adapterItem: RotaAdapterItem
    fun renderType(): Int

    companion object {
        val VENUE = 0
        val EMPLOYEE = 1
    }
}
