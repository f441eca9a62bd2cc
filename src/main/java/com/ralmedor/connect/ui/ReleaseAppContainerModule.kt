/*
 * Dagger module that supplies singleton instances of the default app container and the NONE
 * activity hierarchy server.
 */
package com.ralmedor.connect.ui

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ReleaseAppContainerModule {

    @Provides
    @Singleton
    internal fun provideAppContainer(): AppContainer = AppContainer.DEFAULT()

    @Provides
    @Singleton
    internal fun provideActivityHierarchyServer(): ActivityHierarchyServer =
        ActivityHierarchyServer.NONE
}
