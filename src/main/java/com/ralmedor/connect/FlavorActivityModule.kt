/*
 * Dagger module that binds AppUpdater to the release implementation, built from the activity and
 * the tracker.
 */
package com.ralmedor.connect

import com.ralmedor.connect.ui.ConnectActivity
import com.ralmedor.connect.util.AppUpdater
import com.ralmedor.connect.util.AppUpdaterRelease
import com.ralmedor.connect.util.ITracker
import dagger.Module
import dagger.Provides

@Module
class FlavorActivityModule {
    @Provides
    internal fun provideAppUpdater(activity: ConnectActivity, tracker: ITracker): AppUpdater {
        return AppUpdaterRelease(activity, tracker)
    }
}
