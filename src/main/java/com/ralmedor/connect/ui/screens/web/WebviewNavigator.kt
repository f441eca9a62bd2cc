/*
 * Contract for switching the web view to the page of a given PageInfoType.
 */
package com.ralmedor.connect.ui.screens.web

interface WebviewNavigator {
    fun loadPage(pageInfoType: PageInfoType)
}
