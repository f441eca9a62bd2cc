/*
 * Binds the license view to a lifecycle, adding nothing beyond LifecyclePresenter.
 */
package com.ralmedor.connect.ui.screens.license

import androidx.lifecycle.Lifecycle
import com.ralmedor.connect.util.presenter.LifecyclePresenter
import javax.inject.Inject

/**
 * Presenter for the license screen.
 */
class LicenseScreenPresenter @Inject constructor() : LifecyclePresenter<LicenseView>() {
    /**
     * Only delegates, so attaching behaves exactly as the base class does.
     */
    override fun attachView(view: LicenseView, viewLifecycle: Lifecycle) {
        super.attachView(view, viewLifecycle)
    }
}
