/*
 * Defines the contract between locale-selection logic and its view: the service loads and applies
 * customer locales, reports results through Listener, and reads display labels through Resource.
 */
package com.ralmedor.connect.ui.screens.customer.edit

interface CustomerLocaleChangeService {
    interface Listener {
        fun showCurrentLocale(locale: String)
        fun showLocaleSelection(supportedLocales: List<String>)
        fun changeCustomerLocaleTo(locale: String?)
        fun showLocaleSelectionWithSupportedLocales(supportedLocales: List<String>)
        fun hideLocaleSelection()
    }

    /**
     * Holds the backend locale code of the current choice; null means the salon default.
     */
    var currentLocale: String?

    fun onAttach()

    fun loadLocaleSettings()

    fun onDetach()

    fun changeLocaleTo(localeName: String?)

    fun openLocaleSelection()

    interface Resource {
        fun stringResEnBe(): String
        fun stringResEnNl(): String
        fun stringResFrBe(): String
        fun stringResNl(): String
        fun stringResNlBe(): String
        fun stringResNlNl(): String
        fun stringResSalonDefault(): String
    }
}
