/*
 * Declares the analytics calls: identify and group take settings directly, while the three
 * tracking calls take an observable of settings plus a name or path.
 */
package com.ralmedor.connect.analytics

import com.ralmedor.connect.data.storage.entities.UserSettings
import rx.Observable

interface AnalyticsRepoWrapper {

    fun identifyUser(userSettings: UserSettings)
    fun groupUser(userSettings: UserSettings)

    fun trackScreen(userSettingsObs: Observable<UserSettings>, title: String)
    fun trackEvent(userSettingsObs: Observable<UserSettings>, title: String)
    fun trackWebPageScreen(userSettingsObs: Observable<UserSettings>, urlPath: String)
}
