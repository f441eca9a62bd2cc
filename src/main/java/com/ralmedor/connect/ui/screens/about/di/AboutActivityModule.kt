/*
 * Dagger module installed by AboutActivityComponent; it declares no bindings of its own.
 */
package com.ralmedor.connect.ui.screens.about.di

import dagger.Module

@Module
abstract class AboutActivityModule {

}
