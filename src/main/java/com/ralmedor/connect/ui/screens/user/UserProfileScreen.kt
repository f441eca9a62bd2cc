/*
 * Defines a navigation screen that shows one employee's profile. Its arguments are held in an
 * InstanceBundlerUserProfileScreen, which the Dagger module hands to the Presenter. The Presenter
 * builds four helpers (portfolio loader, profile photo modifier, portfolio modifier and photo
 * uploader), attaches them in onLoad and detaches them in dropView. For a photo, a dialog picks
 * camera or gallery, the uploader's media listener passes the taken file to the cropper with an
 * aspect ratio, and the crop callback either uploads a profile photo or opens the portfolio screen
 * with the cropped file. The profile photo dialog and the details button both depend on
 * canEditOwnCalendar, which is also given to the portfolio loader.
 */
package com.ralmedor.connect.ui.screens.user

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.AppPermissions
import com.ralmedor.connect.bundles.InstanceBundlerUserProfileScreen
import com.ralmedor.connect.data.repository.EmployeeRepository
import com.ralmedor.connect.data.repository.EventBusInteractor
import com.ralmedor.connect.data.repository.PortfolioRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.PhotoType
import com.ralmedor.connect.data.storage.entities.PortfolioResponse
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.photo.AppMedia
import com.ralmedor.connect.photo.MediaRepository
import com.ralmedor.connect.photo.PhotoCropper
import com.ralmedor.connect.photo.PhotoSource
import com.ralmedor.connect.photo.PhotoUploadTimer
import com.ralmedor.connect.photo.PhotoUploader
import com.ralmedor.connect.photo.PhotoUploaderInteractor
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.MultipleOptionsDialogAdapter
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.core.component.toolbar.Toolbar
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.dialogs.DialogHelper
import com.ralmedor.connect.ui.dialogs.DialogInteractor
import com.ralmedor.connect.ui.dialogs.DialogWithDelayFactory
import com.ralmedor.connect.ui.userprofile.ProfilePhotoModifier
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.ui.views.widget.AvatarInteractor
import com.ralmedor.connect.ui.views.widget.AvatarView2
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.PhotoUploadPersistence
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import dagger.Provides
import java.io.File
import java.util.Locale
import javax.inject.Inject
import lib.com.ralmedor.connect.R
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.schedulers.Schedulers

/**
 * Four slide animators are declared for entering and leaving this screen, one pair for moving
 * forward and one for moving back.
 */
@Transition(
	com.ralmedor.connect.R.animator.slide_in_right,
	com.ralmedor.connect.R.animator.slide_out_left,
	com.ralmedor.connect.R.animator.slide_in_left,
	com.ralmedor.connect.R.animator.slide_out_right
)
@Layout(com.ralmedor.connect.R.layout.screen_user_profile)
class UserProfileScreen : Screen<ActivityComponent, InstanceBundlerUserProfileScreen> {
	/**
	 * Identifies this screen to the tracker as the user profile screen.
	 */
	override fun getScreenEvent(): Any = TrackerScreen.UserProfile

	/**
	 * Nothing is written to the parcel, so none of this screen's own fields are serialized here.
	 */
	override fun doWriteToParcel(parcel: Parcel, flags: Int) {
	}

	/**
	 * Builds the bundler without isAdministrator or isComingFromDrawer, so both keep the bundler's
	 * default values.
	 */
	constructor(
		venueId: Long,
		employee: Employee?,
		isMasquerade: Boolean,
		canEditOwnCalendar: Boolean
	) {
		initInstanceBundler(
			InstanceBundlerUserProfileScreen(
				venueId = venueId,
				currentEmployee = employee,
				isMasquerade = isMasquerade,
				canEditOwnCalendar = canEditOwnCalendar
			)
		)
	}

	/**
	 * Full form that sets every argument, including isComingFromDrawer, which later decides the
	 * toolbar icon and whether back navigation is wired.
	 */
	constructor(
		venueId: Long,
		employee: Employee?,
		isAdministrator: Boolean,
		isMasquerade: Boolean,
		canEditOwnCalendar: Boolean,
		isComingFromDrawer: Boolean
	) {
		initInstanceBundler(
			InstanceBundlerUserProfileScreen(
				venueId = venueId,
				currentEmployee = employee,
				isAdministrator = isAdministrator,
				isMasquerade = isMasquerade,
				canEditOwnCalendar = canEditOwnCalendar,
				isComingFromDrawer = isComingFromDrawer
			)
		)
	}

	/**
	 * Every bundler argument takes its default value; CREATOR uses this form to rebuild the
	 * screen.
	 */
	constructor() {
		initInstanceBundler(InstanceBundlerUserProfileScreen())
	}

	/**
	 * Builds this screen's Dagger component on top of the parent activity component, adding the
	 * inner Module so the bundler can be injected.
	 */
	override fun createComponent(parent: ActivityComponent): Any =
		DaggerUserProfileScreen_Component.builder()
			.activityComponent(parent)
			.module(Module())
			.build()

	/**
	 * The module is an inner class so that its provider can read this screen's own
	 * instanceBundler().
	 */
	@dagger.Module
	inner class Module {
		@Provides
		internal fun provideInstanceBundler(): InstanceBundlerUserProfileScreen {
			// Returns the bundler set by whichever constructor ran, so the Presenter's
			// instanceBundler parameter receives these screen arguments.
			return instanceBundler()
		}
	}

	@dagger.Component(
		modules = arrayOf(Module::class),
		dependencies = arrayOf(ActivityComponent::class)
	)
	/**
	 * The component exposes AppDependencies and injects the UserProfileLayout, which is where the
	 * Presenter gets created.
	 */
	interface Component : AppDependencies {
		fun inject(view: UserProfileLayout)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<UserProfileScreen> = object : Screen.ScreenCreator<UserProfileScreen>() {
			// Ignores the parcel contents and returns a screen built with the no-argument
			// constructor.
			override fun doCreateFromParcel(source: Parcel): UserProfileScreen = UserProfileScreen()
			override fun newArray(size: Int): Array<UserProfileScreen?> = arrayOfNulls(size)
		}
	}

	/**
	 * The presenter for UserProfileLayout; it also implements PhotoCropper.Listener so that crop
	 * results come back to onImageCropSuccess.
	 */
	class Presenter @Inject constructor(
			sessionRepository: SessionRepository,
			private val toolbar: ToolbarPresenter,
			private val appNavigator: AppNavigator,
			private val dialogInteractor: DialogInteractor,
			private val appPermissions: AppPermissions,
			private val mediaRepository: MediaRepository,
			private val appMediaInteractor: AppMedia,
			private val eventBusInteractor: EventBusInteractor,
			private val photoUploadPersistence: PhotoUploadPersistence,
			private val dialogWithDelayFactory: DialogWithDelayFactory,
			private val employeeRepository: EmployeeRepository,
			private val portfolioRepository: PortfolioRepository,
			private val toaster: Toaster,
			private val photoCropper: PhotoCropper,
			val tracker: ITracker,
			val avatarInteractor: AvatarInteractor,
			val instanceBundler: InstanceBundlerUserProfileScreen)
		: SessionViewPresenter<UserProfileLayout>(sessionRepository), PhotoCropper.Listener {

		/**
		 * Each ViewProvider below reads the presenter's view at the moment get is called, so a
		 * helper sees whichever view is attached then, or null after it has been dropped.
		 */
		private val portfolioLoader = PortfolioLoader(
				view = object : ViewProvider<PortfolioLoader.View>{ override fun get() = view},
				hasEditingPermissions = instanceBundler.canEditOwnCalendar,
				portfolioRepository = portfolioRepository,
				toaster = toaster,
				ioScheduler = Schedulers.io(),
				uiScheduler = AndroidSchedulers.mainThread(),
				languageCode = Locale.getDefault().language
		)

		/**
		 * Bound to this screen's venueId and receives the session, employee repository and event
		 * bus for changing the profile photo.
		 */
		private val profilePhotoModifier = ProfilePhotoModifier(
				sessionRepository = sessionRepository,
				employeeRepository = employeeRepository,
				eventBusInteractor = eventBusInteractor,
				view = object : ViewProvider<ProfilePhotoModifier.View>{ override fun get() = view},
				toaster = toaster,
				venueId = instanceBundler.venueId,
				ioScheduler = Schedulers.io(),
				uiScheduler = AndroidSchedulers.mainThread()
		)

		/**
		 * Its action runs flow?.goBack(), so the helper can leave this screen; the safe call makes
		 * this a no-op when no flow is set.
		 */
		private val portfolioModifier = PortfolioModifier(
				view = object : ViewProvider<PortfolioModifier.View>{ override fun get() = view },
				portfolioRepository = portfolioRepository,
				toaster = toaster,
				action = {
					flow?.goBack()
				},
				ioScheduler = Schedulers.io(),
				uiScheduler = AndroidSchedulers.mainThread()
		)

		/**
		 * Property initializers and this init block run in declaration order, so the cropper
		 * listener is registered after the three helpers above but before photoUploader is built.
		 */
		init {
			photoCropper.setListener(this)
		}

		private val photoUploader: PhotoUploader = PhotoUploader(
				viewProvider = object : ViewProvider<PhotoUploader.View>{ override fun get() = view},
				listener = object : PhotoUploader.Listener {
					// After a portfolio image upload, the portfolio is reloaded through the
					// two-argument loadPortfolio, which passes no threshold.
					override fun onPortfolioImageUploadSuccess() {
						portfolioLoader.loadPortfolio(instanceBundler.venueId, instanceBundler.currentEmployee)
					}

					override fun onProfileImageUploadSuccess() {
						view?.setUserProfilePhoto()
						tracker.track(TrackerEvents.Profile.uploadPhotoFromProfile)
					}

					override fun onAssignServiceToPortfolioImageSuccess() {

					}
				},
				interactor = PhotoUploaderInteractor(
						dialogInteractor = dialogInteractor,
						appPermissions = appPermissions,
						sessionRepository = sessionRepository,
						mediaRepository = mediaRepository,
						appMedia = appMediaInteractor,
						eventBusInteractor = eventBusInteractor,
						photoUploadPersistence = photoUploadPersistence,
						tracker = tracker,
						employee = instanceBundler.currentEmployee
				),
				appMediaListeners = mapOf(
						PhotoType.PROFILE to object : AppMedia.Listener {
							// Profile photos are cropped at a 1:1 ratio, for example a square
							// avatar.
							override fun onImageTakeSuccess(image: File) {
								photoCropper.cropFile(1f, 1f, image, PhotoType.PROFILE)
							}
						},
						PhotoType.PORTFOLIO to object : AppMedia.Listener {
							override fun onImageTakeSuccess(image: File) {
								// Portfolio photos are cropped at a 3:4 ratio, for example 300 px
								// wide by 400 px tall.
								photoCropper.cropFile(3f, 4f, image, PhotoType.PORTFOLIO)
							}
						}
				),
				appMedia = appMediaInteractor,
				toaster = toaster,
				tracker = tracker,
				photoUploadTimer = PhotoUploadTimer(photoUploadPersistence),
				dialogWithDelayFactory = dialogWithDelayFactory,
				ioScheduler = Schedulers.io(),
				uiScheduler = AndroidSchedulers.mainThread()
		)

		/**
		 * Order: the base presenter loads first, then tracking, toolbar setup, the four helper
		 * attaches, the details button state and finally the avatar listener.
		 */
		override fun onLoad(savedInstanceState: Bundle?) {
			super.onLoad(savedInstanceState)
			tracker.track(TrackerEvents.Profile.showUserProfile)
			initToolbar()
			profilePhotoModifier.onAttach()
			portfolioModifier.onAttach()
			photoUploader.onAttach()
			portfolioLoader.onAttach()
			setUserDetailsEnabled(instanceBundler.canEditOwnCalendar)

			// Forwards the avatar's has-photo state to the layout; that state is the userHasPhoto
			// value openPhotoUploadDialog later branches on.
			view?.findViewById<AvatarView2>(com.ralmedor.connect.R.id.user_profile_photo)!!.setListener(
				object : AvatarView2.Listener {
					override fun setUserPhotoState(userHasPhoto: Boolean) {
						view?.setUserPhotoState(userHasPhoto)
					}
				})
		}

		/**
		 * Detaches the same four helpers attached in onLoad before handing off to the base
		 * dropView.
		 */
		override fun dropView(view: UserProfileLayout?) {
			profilePhotoModifier.onDetach()
			portfolioModifier.onDetach()
			photoUploader.onDetach()
			portfolioLoader.onDetach()
			super.dropView(view)
		}

		/**
		 * The details button is enabled only when the employee may edit their own calendar.
		 */
		fun setUserDetailsEnabled(canEditOwnCalendar: Boolean) {
			if (canEditOwnCalendar)
				view.enableUserDetailsButton()
			else
				view.disableUserDetailsButton()
		}

		/**
		 * Returns an empty string when there is no current employee or the employee has no job
		 * title.
		 */
		fun getJobTitle() : String {
			return instanceBundler.currentEmployee?.jobTitle ?: ""
		}

		/**
		 * Returns an empty string when either the employee or its name is null.
		 */
		fun getUserName() : String {
			return instanceBundler.currentEmployee?.name ?: ""
		}

		fun goToUserDetails() {
			tracker.track(TrackerEvents.Profile.goToUserDetails)
			// Passes isComingFromDrawer through so the details screen knows how this profile was
			// reached.
			appNavigator.navigateToUserDetails(instanceBundler.isComingFromDrawer, instanceBundler.currentEmployee)
		}

		/**
		 * Starts from the default toolbar with the profile title; when the screen was not opened
		 * from the drawer, a second config replaces the title with the employee's name and makes
		 * the navigation icon go back.
		 */
		fun initToolbar() {
			toolbar.resetToDefault()
			toolbar.setStyle(Toolbar.Style.REGULAR)
			toolbar.setConfig(ToolbarPresenter.Config(R.string.user_profile_screen_title))
			if (!instanceBundler.isComingFromDrawer) {
				// Tablets always get an X icon; on phones the icon is an arrow when the screen was
				// pushed and a burger when it came from the drawer.
				toolbar.setIconState(
						if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X
						else MaterialMenuDrawable.IconState.ARROW
				)
				toolbar.setConfig(
						ToolbarPresenter.Config(instanceBundler.currentEmployee?.name ?: "")
								.navigationAction { flow?.goBack() }
				)
			} else
				toolbar.setIconState(
						if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X
						else MaterialMenuDrawable.IconState.BURGER
				)
		}

		/**
		 * Same load as the upload-success path, but with a caller-supplied threshold.
		 */
		fun loadPortfolio(threshold: Int) {
			portfolioLoader.loadPortfolio(instanceBundler.venueId, instanceBundler.currentEmployee, threshold)
		}

		/**
		 * Opens the portfolio viewer at the tapped image with an empty path and false as the last
		 * flag; unlike openPortfolioScreen, it tracks nothing.
		 */
		fun openLookbookScreen(portfolioImages: List<PortfolioResponse.PortfolioImage>, currentImagePosition: Int) {
			appNavigator.navigateToUserPortfolio("", portfolioImages, currentImagePosition, instanceBundler.currentEmployee, false)
		}

		fun openPhotoUploadDialog(context: Context, userHasPhoto: Boolean) {
			// Without calendar-edit permission the tap is ignored and no event is tracked.
			if (!instanceBundler.canEditOwnCalendar) return
			tracker.track(TrackerEvents.Profile.clickUserProfilePhoto)
			if (userHasPhoto)
				// Two dialog variants exist: with a photo the list also offers removal, and
				// without one it offers only camera, gallery and cancel.
				showPhotoUploadPhotoDialog(context)
			else
				showPhotoUploadNoPhotoDialog(context)
		}

		fun openPortfolioScreen(portfolioImages: MutableList<PortfolioResponse.PortfolioImage>, currentImagePosition: Int) {
			tracker.track(TrackerEvents.Profile.openPortfolioPhoto)
			appNavigator.navigateToUserPortfolio("", portfolioImages, currentImagePosition, instanceBundler.currentEmployee, false)
		}

		fun openPortfolioUploadDialog(context: Context) {
			// Portfolio uploads offer camera as the first choice and gallery as the second; unlike
			// the profile dialog, this one is not gated by permission.
			DialogHelper.createDoubleChoiceAlertDialog(context = context,
					titleResId = R.string.user_profile_portfolio_upload_dialog_title,
					contentResId = R.string.user_profile_portfolio_upload_dialog_content,
					firstChoiceResId = R.string.user_profile_portfolio_upload_selection_camera,
					secondChoiceResId = R.string.user_profile_portfolio_upload_selection_gallery,
					colorResId = ContextCompat.getColor(context, 2131099684),
					firstChoiceListener = { photoUploader.openUserPortfolioPhotoUpload(PhotoSource.CAMERA) },
					secondChoiceListener = { photoUploader.openUserPortfolioPhotoUpload(PhotoSource.GALLERY) }
			)
		}

		fun setEmployeeDescription() {
			// Null and empty notes both show the bio suggestion; for example notes = "" shows the
			// suggestion, while notes = "Hi" shows "Hi".
			if(instanceBundler.currentEmployee?.notes.isNullOrEmpty())
				view.showUserBioSuggestion()
			else
				view.showUserBio(instanceBundler.currentEmployee?.notes!!)
		}

		fun showPhotoUploadNoPhotoDialog(context: Context) {
			// lateinit lets the option actions refer to the dialog before it is assigned; they can
			// only run after build() has returned and set it.
			lateinit var dialog: MaterialDialog
			dialog = MaterialDialog.Builder(context)
				.title(R.string.user_profile_dialog_title)
				.content(R.string.user_profile_dialog_content)
				.adapter(
					MultipleOptionsDialogAdapter(context,
						R.array.dialog_photo_upload_no_photo,
						arrayListOf<Action0>(Action0 {
							// Every option dismisses the dialog after starting its action, and the
							// last option only dismisses.
							tracker.track(TrackerEvents.Profile.editUserProfilePhotoCamera)
							photoUploader.openUserProfilePhotoUpload(PhotoSource.CAMERA)
							dialog.dismiss()
						}, Action0 {
							tracker.track(TrackerEvents.Profile.editUserProfilePhotoLibrary)
							photoUploader.openUserProfilePhotoUpload(PhotoSource.GALLERY)
							dialog.dismiss()
						}, Action0 {
							dialog.dismiss()
						})
					), LinearLayoutManager(context))
				.build()
			// The window animation must be set on the built dialog before show().
			dialog.window!!.setWindowAnimations(R.style.Theme_Ralmedor_Dialog_WindowAnimations)
			dialog.show()
		}

		fun showPhotoUploadPhotoDialog(context: Context) {
			lateinit var dialog: MaterialDialog
			dialog = MaterialDialog.Builder(context)
				.title(R.string.user_profile_dialog_title)
				.content(R.string.user_profile_dialog_content)
				.adapter(
					MultipleOptionsDialogAdapter(context,
						R.array.dialog_photo_upload_photo_available,
						arrayListOf<Action0>(Action0 {
							tracker.track(TrackerEvents.Profile.removeUserProfilePhoto)
							// Removal uses the current employee's id and goes through the profile
							// photo modifier rather than the uploader.
							profilePhotoModifier.deletePhoto(employeeId = instanceBundler.currentEmployee!!.id)
							dialog.dismiss()
						}, Action0 {
							tracker.track(TrackerEvents.Profile.editUserProfilePhotoCamera)
							photoUploader.openUserProfilePhotoUpload(PhotoSource.CAMERA)
							dialog.dismiss()
						}, Action0 {
							tracker.track(TrackerEvents.Profile.editUserProfilePhotoLibrary)
							photoUploader.openUserProfilePhotoUpload(PhotoSource.GALLERY)
							dialog.dismiss()
						}, Action0 {
							dialog.dismiss()
						})
					), LinearLayoutManager(context))
				.build()
			dialog.window!!.setWindowAnimations(R.style.Theme_Ralmedor_Dialog_WindowAnimations)
			dialog.show()
		}

		/**
		 * Called by the cropper once a file has been cropped: profile crops are uploaded directly,
		 * and any photo type other than profile or portfolio shows an upload error.
		 */
		override fun onImageCropSuccess(image: File, photoType: PhotoType) {
			when(photoType) {
				PhotoType.PROFILE -> photoUploader.uploadEmployeePhoto(image)
				PhotoType.PORTFOLIO -> {
					// After a 700 ms delay, opens the portfolio screen with the cropped file's
					// path, an empty image list, position 0 and true as the last flag, unlike the
					// viewing calls that pass an empty path and false.
					Handler().postDelayed({
						appNavigator.navigateToUserPortfolio(image.path, emptyList<PortfolioResponse.PortfolioImage>(), 0, instanceBundler.currentEmployee, true)
					}, 700)
				}
				else -> toaster.showErrorUploadingPhoto()
			}
		}

	}
}
