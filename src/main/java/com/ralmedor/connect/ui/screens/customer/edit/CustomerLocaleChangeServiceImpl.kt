/*
 * Fetches the session's supported customer locales on the io scheduler, renames known locale codes
 * with device translations, and stores them on the UI scheduler. They are kept as a map from
 * display name to backend code, headed by a salon-default entry that maps to null. That map drives
 * both the picker list and changeLocaleTo, which turns a display name into a backend code for the
 * listener. currentLocale survives reloads: after each load the display name for the stored code
 * is looked up again, and a code no longer offered falls back to the salon default.
 */
package com.ralmedor.connect.ui.screens.customer.edit

import androidx.annotation.VisibleForTesting
import com.ralmedor.connect.data.repository.SessionRepository
import rx.Scheduler
import rx.Subscription
import timber.log.Timber

/**
 * Loads the salon's supported customer locales and lets the user pick one.
 * Locale codes with a known device translation are shown by that translation.
 */
class CustomerLocaleChangeServiceImpl(
        private val listener: CustomerLocaleChangeService.Listener,
        private val resources: CustomerLocaleChangeService.Resource,
        private val sessionRepository: SessionRepository,
        private val ioScheduler: Scheduler,
        private val uiScheduler: Scheduler
) : CustomerLocaleChangeService {

    private val subscriptions = mutableListOf<Subscription>()
    /**
     * Keeps insertion order, so the salon-default label, which is put first and maps to null,
     * heads the picker list.
     */
    private val supportedLocales = mutableMapOf<String, String?>()
    override var currentLocale: String? = null
    val codeTranslationsByDeviceLocale = mapOf(
            "en_BE" to resources.stringResEnBe(),
            "en_NL" to resources.stringResEnNl(),
            "fr_BE" to resources.stringResFrBe(),
            "nl" to resources.stringResNl(),
            "nl_BE" to resources.stringResNlBe(),
            "nl_NL" to resources.stringResNlNl()
    )

    override fun onAttach() {
        // no implementation
    }

    override fun loadLocaleSettings() {
        val subscription = sessionRepository
                .fetchSession()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ session ->
                    val remappedSupported =  supportedLocalesRemapByDeviceLocale(
                        supportedLocales = session.userSettings.channelInfo.supportedLocales ?: mapOf(),
                        codeTranslationsByDeviceLocale =codeTranslationsByDeviceLocale
                    )
                    // Runs only on the UI scheduler after remapping; a session without supported
                    // locales leaves just the default entry.
                    handleLocaleSettings(remappedSupported)

                }, { error ->
                    Timber.tag("CUSTOMER_EDIT").e(error, "Error loading customer locale selection")
                    listener.hideLocaleSelection()
                })
        subscriptions.add(subscription)
    }

    override fun onDetach() {
        subscriptions.forEach { it.unsubscribe() }
    }

    override fun openLocaleSelection() {
        val supportedLocales = supportedLocalesAsList()
        listener.showLocaleSelectionWithSupportedLocales(supportedLocales)
    }

    override fun changeLocaleTo(localeName: String?) {
        // A null name or an unknown name falls back to the salon default, and so does any call
        // made before a load fills the map.
        if (localeName == null || !supportedLocales.containsKey(localeName)) {
            currentLocale = null
            listener.showCurrentLocale(resources.stringResSalonDefault())
            listener.changeCustomerLocaleTo(null)
        } else {
            val backendLocaleName = supportedLocales[localeName]
            currentLocale = backendLocaleName
            listener.showCurrentLocale(localeName)
            listener.changeCustomerLocaleTo(backendLocaleName)
        }
    }

    fun supportedLocalesAsList(): List<String> = supportedLocales.map { it.key }

    fun findKeyByValue(map: Map<String, String?>, value: String?): String? =
            map.filterValues { it == value }.map { it.key }.firstOrNull()

    fun handleLocaleSettings (supportedLocales: Map<String, String>?) {
        this.supportedLocales.clear()
        this.supportedLocales[resources.stringResSalonDefault()] = null
        this.supportedLocales.putAll(supportedLocales ?: mapOf())
        // A size of two means the default plus one locale, which leaves nothing to choose, so the
        // picker is hidden.
        if (this.supportedLocales.size <= 2) {
            listener.hideLocaleSelection()
        } else {
            listener.showLocaleSelection(supportedLocalesAsList())
        }
        // Reselects the stored code: a null currentLocale matches the default entry, whose value
        // is null, while a code no longer offered finds no key and resets to the default.
        changeLocaleTo(findKeyByValue(this.supportedLocales, this.currentLocale))
    }

    /**
     * This method gets a map with display names as [key] and locale codes as [value].
     * Every display name whose locale code is found in [codeTranslationsByDeviceLocale]
     * is replaced by that translation; the returned map still maps display names to locale codes.
     */
    @VisibleForTesting
    fun supportedLocalesRemapByDeviceLocale(
        supportedLocales: Map<String, String>,
        codeTranslationsByDeviceLocale: Map<String, String>
    ): Map<String, String> {
        // Example: {"English" to "en_BE", "Dutch" to "nl"} with the translation en_BE to "Engels"
        // is inverted to code-to-name, gets "Engels" swapped in, and is inverted back to {"Engels"
        // to "en_BE", "Dutch" to "nl"}; if codes or names repeat, only the last entry is kept.
        val defaultMap = supportedLocales.map { it.value to it.key }.toMap().toMutableMap()
        val intersectingLanguageCodes = defaultMap.keys.intersect(codeTranslationsByDeviceLocale.keys)
        defaultMap.putAll(codeTranslationsByDeviceLocale.filterKeys { it in intersectingLanguageCodes })
        return defaultMap.map { it.value to it.key }.toMap()
    }
}
