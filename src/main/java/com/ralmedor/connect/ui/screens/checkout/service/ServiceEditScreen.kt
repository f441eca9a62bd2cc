/*
 * Edits a service line of a checkout and hands the edited state back to the screen that opened it.
 * The appointment, its name, original and current price, discount, prepaid and package flags and
 * the marketplace travel in an instance bundler. The Dagger component provides that bundler to
 * ServiceEditLayout, which changes it. The Presenter then publishes the same bundler under a
 * request token and navigates back.
 */
package com.ralmedor.connect.ui.screens.checkout.service

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerServiceEditScreen
import com.ralmedor.connect.core.component.ResultPublisherWrapper
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Price
import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout

import dagger.Provides

import javax.inject.Inject

@Transition(R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out)
@Layout(R.layout.screen_service_edit)
class ServiceEditScreen : Screen<ActivityComponent, InstanceBundlerServiceEditScreen> {

    companion object {
        /**
         * Rebuilds the screen from a parcel through the no-argument constructor, so the source
         * parcel is not read here.
         */
        @JvmField val CREATOR: Parcelable.Creator<ServiceEditScreen> = object : Screen.ScreenCreator<ServiceEditScreen>() {
            override fun doCreateFromParcel(source: Parcel): ServiceEditScreen = ServiceEditScreen()
            override fun newArray(size: Int): Array<ServiceEditScreen?> = arrayOfNulls(size)
        }
    }

    override fun getScreenEvent(): Any = TrackerScreen.Unknown

    constructor(
            appt: Appointment,
            appointmentName: String,
            originalPrice: Price,
            price: Price,
            discount: Int,
            prepaid: Boolean,
            isPackageAppt: Boolean,
            marketplace: String
    ) {
        // ServiceEditLayout writes price and discount, reads the name, prepaid and package flags,
        // and leaves originalPrice and marketplace as given.
        initInstanceBundler(InstanceBundlerServiceEditScreen(appt, appointmentName, originalPrice, price, discount, prepaid, isPackageAppt, marketplace))
    }

    constructor() {
        initInstanceBundler(InstanceBundlerServiceEditScreen())
    }

    /**
     * Each component depends on the parent activity component and gets a fresh Module bound to
     * this screen instance.
     */
    override fun createComponent(parent: ActivityComponent): Any {
        return DaggerServiceEditScreen_Component.builder()
                .activityComponent(parent)
                .module(Module())
                .build()
    }

    @dagger.Module
    inner class Module {
        @Provides
        internal fun provideInstanceBundler(): InstanceBundlerServiceEditScreen {
            return instanceBundler()
        }
    }

    @dagger.Component(dependencies = [ActivityComponent::class], modules = [Module::class])
    interface Component : AppDependencies {
        fun inject(view: ServiceEditLayout)
    }

    class Presenter
    @Inject constructor(
            sessionRepository: SessionRepository,
            val toolbar: ToolbarPresenter,
            val resultPublisher: ResultPublisherWrapper,
            val instanceBundler: InstanceBundlerServiceEditScreen
    ) : SessionViewPresenter<ServiceEditLayout>(sessionRepository) {

        // Publishes the whole bundler, with price and discount as last written by the layout. No
        // check is made here. Only the layout's save button is held disabled for a blank name.
        fun saveService() {
            resultPublisher.publish("REQUEST_TOKEN_EDIT_SERVICE", instanceBundler)
            flow?.goBack()
        }

        private fun setupToolbar() {
            toolbar.resetToDefault()
            // Tablets get an X icon and other devices an arrow. Both go back without publishing
            // anything.
            val iconState = if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.ARROW
            toolbar.setIconState(iconState)
            toolbar.setConfig(ToolbarPresenter.Config(view.context.getString(lib.com.ralmedor.connect.R.string.checkout_service_edit_service_toolbar)).navigationAction { flow?.goBack() })
        }

        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)
            setupToolbar()
        }
    }
}
