/*
 * Shows one employee's portfolio images as a Flow/Mortar screen, wired by a Dagger component that
 * injects a Presenter into UserPortfolioLayout. Screen state lives in an
 * InstanceBundlerUserPortfolioScreen that the constructor fills and the Module exposes, so the
 * Presenter reads and updates the offer, images and redirect flag through it. The Presenter hands
 * loading to PortfolioLoader, deletion to PortfolioModifier, and uploads and service assignment to
 * PhotoUploader. Results from service selection and the lookbook come back through ResultPublisher
 * in onEnterScope; a lookbook result fills the characteristic lists that later uploads and
 * assignments send.
 */
package com.ralmedor.connect.ui.screens.portfolio

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable

import androidx.core.content.ContextCompat

import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.AppPermissions
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerUserPortfolioScreen
import com.ralmedor.connect.data.repository.EmployeeRepository
import com.ralmedor.connect.data.repository.EventBusInteractor
import com.ralmedor.connect.data.repository.PortfolioRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.PortfolioResponse
import com.ralmedor.connect.data.storage.entities.internal.ServiceSelectionResult
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.photo.AppMedia
import com.ralmedor.connect.photo.MediaRepository
import com.ralmedor.connect.photo.PhotoUploadTimer
import com.ralmedor.connect.photo.PhotoUploader
import com.ralmedor.connect.photo.PhotoUploaderInteractor
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.adapters.service.OffersMenuProvider
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.dialogs.DialogHelper
import com.ralmedor.connect.ui.dialogs.DialogInteractor
import com.ralmedor.connect.ui.dialogs.DialogWithDelayFactory
import com.ralmedor.connect.ui.screens.lookbooks.LookbookScreen
import com.ralmedor.connect.ui.screens.service.ServiceSelectionScreen
import com.ralmedor.connect.ui.screens.user.PortfolioLoader
import com.ralmedor.connect.ui.screens.user.PortfolioModifier
import com.ralmedor.connect.ui.util.FlowHelper
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.PhotoUploadPersistence
import com.ralmedor.connect.util.PortfolioUriPicker
import com.ralmedor.connect.util.Preconditions
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.component.ResultPublisher
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout

import dagger.Provides

import flow.Flow

import java.io.File
import java.util.Locale

import javax.inject.Inject

import mortar.MortarScope

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.schedulers.Schedulers

@Transition(R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.scale_fade_out)
@Layout(R.layout.screen_user_portfolio)
class UserPortfolioScreen : Screen<ActivityComponent, InstanceBundlerUserPortfolioScreen> {

    /**
     * The tracker screen value reported for this screen.
     */
    override fun getScreenEvent(): Any = TrackerScreen.UserPortfolio

    /**
     * Packs every argument into the instance bundler, whose argument order differs from this one:
     * venueId comes before currentEmployee. newPortfolioImagePath only matters when it is
     * non-empty; onEnterScope then prefers it over the view's current image.
     */
    constructor(
            currentEmployee: Employee?,
            venueId: Long,
            isMasquerade: Boolean,
            canEditOwnCalendar: Boolean,
            portfolioImages: List<PortfolioResponse.PortfolioImage>,
            currentImagePosition: Int,
            isNewPortfolioImage: Boolean,
            newPortfolioImagePath: String) {
        initInstanceBundler(InstanceBundlerUserPortfolioScreen(venueId, currentEmployee, isMasquerade, canEditOwnCalendar, portfolioImages,
                currentImagePosition, isNewPortfolioImage, newPortfolioImagePath))
    }

    /**
     * Creates the screen with a default bundler; CREATOR uses this when rebuilding from a parcel.
     */
    constructor() {
        initInstanceBundler(InstanceBundlerUserPortfolioScreen())
    }

    /**
     * Builds the screen's Dagger component on top of the parent ActivityComponent, with a new
     * Module bound to this screen instance.
     */
    override fun createComponent(parent: ActivityComponent): Any {
        return DaggerUserPortfolioScreen_Component.builder()
                .activityComponent(parent)
                .module(Module())
                .build()
    }

    /**
     * Inner class, so it can call this screen's instanceBundler(); this is how the Presenter's
     * injected bundler is supplied.
     */
    @dagger.Module
    internal inner class Module {
        @Provides
        internal fun provideInstanceBundler(): InstanceBundlerUserPortfolioScreen {
            return instanceBundler()
        }
    }

    /**
     * Writes nothing, so a screen restored through CREATOR has a default bundler and none of the
     * constructor's values.
     */
    override fun doWriteToParcel(parcel: Parcel, flags: Int) {

    }

    /**
     * Adds AppDependencies to the component and injects the layout, which is how the Presenter
     * reaches the view.
     */
    @dagger.Component(modules = [Module::class], dependencies = [ActivityComponent::class])
    interface Component : AppDependencies {
        fun inject(view: UserPortfolioLayout)
    }

    /**
     * Keeps no view reference of its own: every helper and callback reads the current view, which
     * is null once the view is dropped.
     */
    class Presenter @Inject
    constructor(
            sessionRepository: SessionRepository,
            val errorDialogs: ErrorDialogPresenter,
            val toaster: Toaster,
            val toolbar: ToolbarPresenter,
            val tracker: ITracker,
            val instanceBundler: InstanceBundlerUserPortfolioScreen,
            val appNavigator: AppNavigator,
            val portfolioRepository: PortfolioRepository,
            val portfolioUriPicker: PortfolioUriPicker,
            val offersMenuProvider: OffersMenuProvider,
            val dialogInteractor: DialogInteractor,
            val appPermissions: AppPermissions,
            val mediaRepository: MediaRepository,
            val appMediaInteractor: AppMedia,
            val eventBusInteractor: EventBusInteractor,
            val photoUploadPersistence: PhotoUploadPersistence,
            val dialogWithDelayFactory: DialogWithDelayFactory,
            val employeeRepository: EmployeeRepository,
            val resultPublisher: ResultPublisher
    ) : SessionViewPresenter<UserPortfolioLayout>(sessionRepository) {

        // Filled from the lookbook result and sent with every portfolio upload or service
        // assignment. Each lookbook result replaces what an earlier one added.
        private val characteristicValues = ArrayList<String>()
        // Display list built from the lookbook result's second element and shown by
        // showCharacteristicsAndCheckmark; it is cleared together with characteristicValues.
        private val characteristics = ArrayList<PortfolioResponse.Characteristic>()

        private val portfolioLoader: PortfolioLoader
        private val portfolioModifier: PortfolioModifier
        private val photoUploader: PhotoUploader

        // Tags the service selection request in showServiceSelection, and onEnterScope checks and
        // consumes the result under the same string, so both must use this getter.
        private val serviceRequestToken: String
            get() = "ServiceRequest-" + Presenter::class.java.name

        // Each ViewProvider returns the view at call time rather than capturing it, so a helper
        // finishing work after dropView gets null instead of a stale layout.
        init {
            // Built with the canEditOwnCalendar flag, IO and main-thread schedulers, and the
            // device language code from the default locale.
            portfolioLoader = PortfolioLoader(
                    object : ViewProvider<PortfolioLoader.View>{
                        override fun get(): PortfolioLoader.View? {
                            return view
                        }
                    },
                    instanceBundler.canEditOwnCalendar,
                    portfolioRepository,
                    toaster,
                    Schedulers.io(),
                    AndroidSchedulers.mainThread(),
                    Locale.getDefault().language)

            // Receives goBackFlow as its callback action, so the screen leaves the flow when the
            // modifier invokes it.
            portfolioModifier = PortfolioModifier(
                    object : ViewProvider<PortfolioModifier.View> {
                        override fun get(): PortfolioModifier.View? {
                            return view
                        }
                    },
                    portfolioRepository,
                    toaster,
                    Action0 { goBackFlow() },
                    Schedulers.io(),
                    AndroidSchedulers.mainThread()
                )

            // Of the three listener callbacks, only portfolio upload and service assignment
            // success leave the screen; profile image success does nothing here.
            photoUploader = PhotoUploader(
                    object : ViewProvider<PhotoUploader.View> {
                        override fun get(): PhotoUploader.View? {
                            return view
                        }
                    },
                    object : PhotoUploader.Listener {
                        override fun onProfileImageUploadSuccess() {
                        }

                        override fun onPortfolioImageUploadSuccess() {
                            goBackFlow()
                        }

                        override fun onAssignServiceToPortfolioImageSuccess() {
                            goBackFlow()
                        }
                    },
                PhotoUploaderInteractor(
                    dialogInteractor,
                    appPermissions,
                    sessionRepository,
                    mediaRepository,
                    appMediaInteractor,
                    eventBusInteractor,
                    photoUploadPersistence,
                    tracker,
                    instanceBundler.currentEmployee
                ),
                    appMediaInteractor,
                    emptyMap(),
                    toaster,
                    tracker,
                    PhotoUploadTimer(photoUploadPersistence),
                    dialogWithDelayFactory,
                    Schedulers.io(),
                    AndroidSchedulers.mainThread()
                )
        }

        // Runs every time the scope is entered, including on return from another screen. It first
        // re-shows any offer stored in the bundler, then handles at most one pending result: a
        // service selection result is checked first, and a lookbook result only when there is
        // none.
        override fun onEnterScope(scope: MortarScope?) {
            super.onEnterScope(scope)

            if (instanceBundler.selectedOffer != null) {
                view.setPortfolioService(instanceBundler.selectedOffer, instanceBundler.selectedOffer!!.skus, false)
            }

            // Consuming removes the result, so it is handled once. The offer is stored in the
            // bundler so later entries can restore it. Characteristics load only for an offer id
            // above zero, and the lookbook opens only when groups come back. It uses the new image
            // path when non-empty, otherwise the view's current image.
            if (resultPublisher.hasResult(serviceRequestToken)) {
                val compositeResult = resultPublisher.consume(serviceRequestToken, ServiceSelectionResult::class.java)
                view.setPortfolioService(compositeResult.get().offer, compositeResult.get().skus, false)
                instanceBundler.selectedOffer = compositeResult.get().offer

                if (compositeResult.get().offer.id > 0) {
                    portfolioLoader.loadCharacteristicsForService(compositeResult.get().offer.id) {
                        if (it.characteristicGroups.isNotEmpty()) {
                            appNavigator.navigateToLookbook(
                                if (instanceBundler.newPortfolioImagePath.isNotEmpty()) instanceBundler.newPortfolioImagePath else view.getPortfolioImageForPosition(),
                                instanceBundler.portfolioImages,
                                instanceBundler.currentImagePosition,
                                instanceBundler.currentEmployee,
                                instanceBundler.isNewPortfolioImage,
                                it.characteristicGroups,
                                compositeResult.get().offer.name,
                                compositeResult.get().skus.firstOrNull()?.name ?: "" // only the first sku is used
                            )
                        }
                    }
                }
            } else if (resultPublisher.hasResult(LookbookScreen.serviceToken)) {
                if (instanceBundler.selectedOffer != null) {
                    view.setPortfolioService(instanceBundler.selectedOffer, instanceBundler.selectedOffer!!.skus, false)
                }

                // The first element is read as a map of chosen values and the second as a list of
                // strings. Clearing first makes each lookbook result replace the previous one.
                // Each map value is wrapped in double quotes, so a value of abc becomes "abc" with
                // the quotes included. Iteration follows HashMap order, so value order is not
                // fixed.
                val compositeResult = resultPublisher.consume(LookbookScreen.serviceToken, Pair::class.java)
                if (compositeResult.isPresent) {
                    characteristicValues.clear()
                    characteristics.clear()
                    for (entry in (compositeResult.get().first as HashMap<String, String>).entries) {
                        characteristicValues.add(String.format("\"%s\"", entry.value.toString()))
                    }

                    for (image in compositeResult.get().second as List<String>) {
                        characteristics.add(PortfolioResponse.Characteristic(image))
                    }
                    // Posts to the main looper with a 300 ms delay and checks the view again,
                    // since it may be dropped before the post runs.
                    Handler(Looper.getMainLooper()).postDelayed({ if (view != null) showCharacteristicsAndCheckmark() }, 300L)
                }
            }
        }

        // Tracks the visit, attaches the modifier, and hides the toolbar.
        override fun onLoad(savedInstanceState: Bundle?) {
            super.onLoad(savedInstanceState)

            tracker.track(TrackerEvents.Portfolio.showUserPortfolio)
            portfolioModifier.onAttach()
            toolbar.hide()

            // The redirect flag is cleared before navigating, so coming back to this screen does
            // not open service selection again. Only a new image can trigger it.
            if (instanceBundler.isNewPortfolioImage) {
                if (instanceBundler.redirectToServiceSelection) {
                    instanceBundler.redirectToServiceSelection = false
                    selectPortfolioService()
                }
            }
        }

        // Detaches the modifier before the superclass drops the view, pairing with onAttach in
        // onLoad.
        override fun dropView(view: UserPortfolioLayout) {
            portfolioModifier.onDetach()
            super.dropView(view)
        }

        // Does nothing without a current employee or without a flow.
        fun selectPortfolioService() {
            if (instanceBundler.currentEmployee == null) {
                return
            }

            flow?.let { showServiceSelection(it) }
        }

        // Opens service selection with the stored offer preselected, an empty list, the employee
        // (checked non-null by the caller), and a screen mode matched to the current view. The
        // request token routes the result back to onEnterScope.
        private fun showServiceSelection(flow: Flow) {
            flow.set(ServiceSelectionScreen.forPortfolio(
                    instanceBundler.selectedOffer,
                    emptyList(),
                    instanceBundler.currentEmployee!!).showAs(FlowHelper.screenModeFor(view)).withRequestToken(serviceRequestToken))
        }

        // The confirm action tracks the removal and deletes using the bundler's venue and employee
        // ids. It asserts that an employee is present. The cancel action does nothing.
        fun openDeleteDialog(context: Context, portfolioPhotoId: Long) {
            DialogHelper.createDoubleChoiceAlertDialog(
                    context,
                    lib.com.ralmedor.connect.R.string.user_portfolio_delete_dialog_title,
                    lib.com.ralmedor.connect.R.string.user_portfolio_delete_dialog_content,
                    lib.com.ralmedor.connect.R.string.user_portfolio_delete_selection_delete,
                    lib.com.ralmedor.connect.R.string.user_portfolio_delete_selection_cancel,
                    ContextCompat.getColor(context, R.color.red),
                    {
                        tracker.track(TrackerEvents.Portfolio.removePortfolioPhoto)
                        portfolioModifier.deletePortfolioImage(instanceBundler.venueId, instanceBundler.currentEmployee!!.id, portfolioPhotoId)
                    }, {}
            )
        }

        // Precondition: position must be a valid index into portfolioImages. Only an empty list or
        // a missing taxonomy stops it early. The lookbook gets the image's xl URI, or an empty
        // string, plus the bundler's currentImagePosition rather than this position. It opens only
        // if the service has characteristic groups.
        fun navigateToLookbookScreen(position: Int) {
            if (instanceBundler.portfolioImages.isEmpty()) {
                return
            }

            if (instanceBundler.portfolioImages[position].taxonomy == null) {
                return
            }

            portfolioLoader.loadCharacteristicsForService(instanceBundler.portfolioImages[position].taxonomy!!.serviceId
            ) {
                if (it.characteristicGroups.isNotEmpty()) {
                    appNavigator.navigateToLookbook(
                            instanceBundler.portfolioImages[position].uris?.xl ?: "",
                            instanceBundler.portfolioImages,
                            instanceBundler.currentImagePosition,
                            instanceBundler.currentEmployee,
                            instanceBundler.isNewPortfolioImage,
                            it.characteristicGroups,
                            instanceBundler.portfolioImages[position].taxonomy!!.serviceName,
                            instanceBundler.portfolioImages[position].taxonomy?.skuName ?: ""
                    )
                }
            }
        }

        // Leaves this screen through Flow when there is one, and does nothing otherwise.
        private fun goBackFlow() {
            if (flow != null) {
                flow!!.goBack()
            }
        }

        // Sends the current characteristicValues, so only characteristics chosen in a lookbook
        // before this call are included.
        fun uploadPortfolioImage(image: File, serviceId: Int, skuId: Int?) {
            photoUploader.uploadPortfolioPhoto(image, serviceId, skuId, characteristicValues)
        }

        // Like uploadPortfolioImage, but it targets an existing image and also passes the
        // bundler's venue id.
        fun assignServiceToPortfolioImage(serviceImageId: Long, serviceId: Int, skuId: Int?) {
            photoUploader.assignServiceToPortfolioImage(instanceBundler.venueId, serviceImageId, serviceId, skuId, characteristicValues)
        }

        // The checkmark is always shown; the second argument is true only when at least one
        // characteristic exists.
        private fun showCharacteristicsAndCheckmark() {
            view.showCheckmarkButton()
            view.displayCharacteristicsList(characteristics, !characteristics.isEmpty())
        }

        // Goes back through appNavigator instead of Flow, unlike goBackFlow.
        fun closePortfolioView() {
            appNavigator.goBack()
        }
    }


    /**
     * Parcel factory for the screen.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPortfolioScreen> = object : ScreenCreator<UserPortfolioScreen>() {
            // Ignores the parcel and returns a default screen, matching doWriteToParcel, which
            // writes nothing.
            override fun doCreateFromParcel(source: Parcel): UserPortfolioScreen {
                return UserPortfolioScreen()
            }

            // Array of the requested size with every slot null.
            override fun newArray(size: Int): Array<UserPortfolioScreen?> {
                return arrayOfNulls(size)
            }
        }
    }
}
