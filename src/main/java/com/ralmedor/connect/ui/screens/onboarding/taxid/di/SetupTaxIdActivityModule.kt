/*
 * Empty Dagger module; it adds no bindings to the tax ID subcomponent.
 */
package com.ralmedor.connect.ui.screens.onboarding.taxid.di

import dagger.Module

@Module
abstract class SetupTaxIdActivityModule
