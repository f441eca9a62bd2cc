/*
 * Dagger singleton provider that plants a CrashlyticsTree in Timber and returns the list of all
 * planted trees.
 */
package com.ralmedor.connect

import dagger.Module
import dagger.Provides
import timber.log.Timber
import javax.inject.Singleton

@Module
class FlavorModule {

    @Provides
    @Singleton
    internal fun provideLogger(crashlyticsLogger: CrashlyticsLogger): List<Timber.Tree> {
        Timber.plant(CrashlyticsTree(crashlyticsLogger))
        return Timber.forest()
    }

}
