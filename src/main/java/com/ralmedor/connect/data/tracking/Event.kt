/*
 * Read-only shape of a tracked analytics event, implemented by TEvent.
 */
package com.ralmedor.connect.data.tracking

interface Event {
    val screen: String
    val category: String
    val action: String
    val label: String?
    val property: String?
    val value: Double?
    val versionNum: Int
}
