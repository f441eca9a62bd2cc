/*
 * Dagger subcomponent built with AboutActivityModule that fills injected fields in AboutActivity,
 * AboutScreenFragment and LicenseScreenFragment, and extends the shared ActivityComponent
 * contract.
 */
package com.ralmedor.connect.ui.screens.about.di

import com.ralmedor.connect.ui.activities.about.AboutActivity
import com.ralmedor.connect.ui.screens.about.AboutScreenFragment
import com.ralmedor.connect.ui.screens.license.LicenseScreenFragment
import com.ralmedor.connect.util.di.ActivityComponent
import dagger.Subcomponent

@Subcomponent(modules = [AboutActivityModule::class])
interface AboutActivityComponent : ActivityComponent {
    fun inject(activity: AboutActivity)
    fun inject(aboutScreenFragment: AboutScreenFragment)
    fun inject(licenseScreenFragment: LicenseScreenFragment)
}
