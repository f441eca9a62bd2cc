/*
 * Dagger subcomponent that injects SetupTaxIdActivity, drawing its bindings from
 * SetupTaxIdActivityModule.
 */
package com.ralmedor.connect.ui.screens.onboarding.taxid.di

import com.ralmedor.connect.ui.screens.onboarding.taxid.SetupTaxIdActivity
import com.ralmedor.connect.util.di.ActivityComponent
import dagger.Subcomponent

@Subcomponent(modules = [(SetupTaxIdActivityModule::class)])
interface SetupTaxIdActivityComponent : ActivityComponent {
    /**
     * Fills the given activity's injectable members from this subcomponent's graph.
     */
    fun inject(activity: SetupTaxIdActivity)
}
