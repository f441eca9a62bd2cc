/*
 * Injects the app version name and passes it to the about screen each time a view is attached,
 * once the base class attach has run.
 */
package com.ralmedor.connect.ui.activities

import androidx.lifecycle.Lifecycle
import com.ralmedor.connect.AppModule
import com.ralmedor.connect.util.presenter.LifecyclePresenter
import javax.inject.Inject

class AboutScreenPresenter @Inject constructor(
    @AppModule.VersionName
    val versionName: String
) : LifecyclePresenter<AboutScreenView>() {

    override fun attachView(view: AboutScreenView, viewLifecycle: Lifecycle) {
        super.attachView(view, viewLifecycle)

        view.bindScreenData(
            versionName = versionName
        )
    }
}
