/*
 * Defines a navigation screen that carries the name of a deeplink target and, when its presenter
 * loads, hands off to the matching activity. The screen keeps that name in an instance bundler.
 * Its Dagger component depends on the activity component and uses a Module that provides the same
 * bundler, so the presenter injected into the layout reads the name set in the constructor. The
 * presenter converts the name back to the enum and, for ABOUT, leaves this screen and launches the
 * about activity.
 */
package com.ralmedor.connect.ui.screens.intermediate_deeplink

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.MVPConvertedScreensDeeplink
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.activities.about.AboutActivity
import com.ralmedor.connect.ui.core.component.toolbar.DrawerPresenter
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.util.InstanceBundlerIntermediateDeeplink
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout

import dagger.Provides

import javax.inject.Inject

@Transition(R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out)
@Layout(R.layout.screen_intermediate_deeplink)
class IntermediateScreenDeeplink : Screen<ActivityComponent, InstanceBundlerIntermediateDeeplink> {

    /**
     * The bundler is created without a deeplink name, and the CREATOR uses this constructor when
     * it rebuilds the screen from a parcel.
     */
    constructor() {
        initInstanceBundler(InstanceBundlerIntermediateDeeplink())
    }

    /**
     * Only the enum constant's name is stored, so the presenter has to turn it back into the enum
     * with valueOf.
     */
    constructor(mvpConvertedScreensDeeplink : MVPConvertedScreensDeeplink) {
        initInstanceBundler(InstanceBundlerIntermediateDeeplink(mvpConvertedScreensDeeplink.name))
    }

    override fun getScreenEvent(): Any = TrackerScreen.None

    override fun createComponent(parent: ActivityComponent): Any =
        DaggerIntermediateScreenDeeplink_Component.builder()
            .activityComponent(parent)
            .module(Module())
            .build()

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<IntermediateScreenDeeplink> = object : Screen.ScreenCreator<IntermediateScreenDeeplink>() {
            override fun newArray(size: Int): Array<IntermediateScreenDeeplink?> = arrayOfNulls(size)
            override fun doCreateFromParcel(source: Parcel): IntermediateScreenDeeplink =
                IntermediateScreenDeeplink()
        }
    }

    /**
     * Writes nothing, so no deeplink name goes through the parcel.
     */
    override fun doWriteToParcel(parcel: Parcel?, flags: Int) {
    }

    @dagger.Component(dependencies = arrayOf(ActivityComponent::class), modules = arrayOf(Module::class))
    interface Component: AppDependencies {
        fun inject(reviewsLayout: IntermediateDeeplinkLayout)
    }

    @dagger.Module
    inner class Module {
        @Provides internal fun provideInstanceBundler(): InstanceBundlerIntermediateDeeplink = instanceBundler()
    }

    class Presenter @Inject constructor(
        internal val drawer: DrawerPresenter,
        sessionRepository: SessionRepository,
        internal val instanceBundler: InstanceBundlerIntermediateDeeplink)
    : SessionViewPresenter<IntermediateDeeplinkLayout>(sessionRepository) {

        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)

            // Enum valueOf throws IllegalArgumentException if the stored name matches no constant.
            val deepLink = MVPConvertedScreensDeeplink.valueOf(instanceBundler.mvpConvertedScreensDeeplink)
            // Every value other than ABOUT falls through and does nothing.
            when (deepLink) {
                MVPConvertedScreensDeeplink.ABOUT -> {
                    // Leave this placeholder screen before opening the converted one
                    flow?.goBack()
                    AboutActivity.launch(view.context)
                }
                else -> { }
            }
        }
    }
}
