/*
 * Screen whose presenter turns selected characteristic IDs into display names and returns both to
 * the previous screen. The constructor packs its arguments into an InstanceBundlerLookbookScreen,
 * Module provides that bundler to Dagger, and Component injects LookbookLayout, whose Presenter
 * receives the same bundler. On load the presenter tracks an event and sets up the toolbar. When
 * given a selection it resolves names against the bundler's characteristic groups, publishes the
 * result under serviceToken and navigates back.
 */
package com.ralmedor.connect.ui.screens.lookbooks

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerLookbookScreen
import com.ralmedor.connect.data.repository.EventBusInteractor
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.PortfolioResponse
import com.ralmedor.connect.data.storage.entities.response.PortfolioImageCharacteristicGroup
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.deeplinks.AppNavigator
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter
import com.ralmedor.connect.ui.core.component.toolbar.Toolbar
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.component.ResultPublisher
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout

import dagger.Provides

import javax.inject.Inject

import lib.com.ralmedor.connect.R.string.lookbook_tag_attributes

@Transition(
    R.animator.scale_fade_in,
    R.animator.empty,
    R.animator.empty,
    R.animator.scale_fade_out
)
@Layout(R.layout.screen_lookbook)
class LookbookScreen : Screen<ActivityComponent, InstanceBundlerLookbookScreen> {
  /**
   * Every argument goes straight into the bundler, which holds all the state the presenter later
   * reads.
   */
  constructor(
    currentEmployee: Employee?,
    venueId: Long,
    isMasquerade: Boolean,
    canEditOwnCalendar: Boolean,
    portfolioImages: List<PortfolioResponse.PortfolioImage>,
    currentImagePosition: Int,
    isNewPortfolioImage: Boolean,
    newPortfolioImagePath: String,
    characteristicGroups: List<PortfolioImageCharacteristicGroup>,
    serviceName: String,
    skuName: String,
  ) {
    initInstanceBundler(InstanceBundlerLookbookScreen(
        venueId = venueId,
        currentEmployee = currentEmployee,
        isMasquerade = isMasquerade,
        canEditOwnCalendar = canEditOwnCalendar,
        portfolioImages = portfolioImages,
        currentImagePosition = currentImagePosition,
        isNewPortfolioImage = isNewPortfolioImage,
        newPortfolioImagePath = newPortfolioImagePath,
        characteristicGroups = characteristicGroups,
        serviceName = serviceName,
        skuName = skuName,
    ))
  }

  /**
   * Used by CREATOR, so a restored screen carries none of the values passed to the other
   * constructor.
   */
  constructor() {
    initInstanceBundler(InstanceBundlerLookbookScreen())
  }

  /**
   * Builds a per-screen Dagger component on top of the activity component, with a new Module whose
   * provider returns this screen's bundler.
   */
  override fun createComponent(parent: ActivityComponent): Any =
    DaggerLookbookScreen_Component.builder()
        .activityComponent(parent)
        .module(Module())
        .build()

  override fun getScreenEvent(): Any = TrackerScreen.UserPortfolio

  // Nothing to write; CREATOR recreates the screen with defaults.
  override fun doWriteToParcel(parcel: Parcel, flags: Int) {
  }

  @dagger.Module
  inner class Module {
    @Provides internal fun provideInstanceBundler(): InstanceBundlerLookbookScreen = instanceBundler()
  }

  @dagger.Component(modules = [Module::class], dependencies = [ActivityComponent::class])
  interface Component : AppDependencies {
    fun inject(view: LookbookLayout)
  }

  class Presenter @Inject constructor(
    sessionRepository: SessionRepository,
    val errorDialogs: ErrorDialogPresenter,
    val toaster: Toaster,
    val toolbar: ToolbarPresenter,
    val tracker: ITracker,
    val instanceBundler: InstanceBundlerLookbookScreen,
    val appNavigator: AppNavigator,
    val eventBusInteractor: EventBusInteractor,
    val resultPublisher: ResultPublisher,
  ) : SessionViewPresenter<LookbookLayout>(sessionRepository) {

    /**
     * Resets the shared toolbar first so settings left by an earlier screen do not carry over. The
     * back action and the icon (X on tablets, an arrow on phones) are set again on every call.
     */
    fun initToolbar() {
      toolbar.resetToDefault()
      toolbar.setStyle(Toolbar.Style.REGULAR)

      toolbar.setConfig(ToolbarPresenter.Config(lookbook_tag_attributes)
          .navigationAction { navigateBack() })

      toolbar.setIconState(
          if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.ARROW
      )
    }

    /**
     * initToolbar reads view to pick the icon, so it runs from onLoad after super.onLoad.
     */
    override fun onLoad(savedInstanceState: Bundle?) {
      super.onLoad(savedInstanceState)
      tracker.track(TrackerEvents.Lookbook.showLookbook)

      initToolbar()
    }

    private fun navigateBack() {
      // Does nothing when flow is null.
      flow?.goBack()
    }

    /**
     * Compares each entry's value, never its key, with the id of every group, characteristic and
     * child, and adds the ROOT name of each match. Example: an entry whose value equals a
     * characteristic's id adds that characteristic's name; a value that matches nothing adds no
     * name, and one that matches ids at two levels adds two names. Name order follows the
     * HashMap's iteration order, not insertion order.
     */
    fun parseCharacteristicsToUserPortfolioScreen(selectedCharacteristicsIds: HashMap<String, String>) {
      val selectedCharacteristicsNames: MutableList<String> = mutableListOf()

      selectedCharacteristicsIds.entries.map { selectedCharacteristicsId ->
        instanceBundler.characteristicGroups.map { characteristicGroup ->
          if (selectedCharacteristicsId.value == characteristicGroup.id) {
            selectedCharacteristicsNames.add(characteristicGroup.names.ROOT)
          }
          characteristicGroup.characteristics.map { characteristic ->
            if (selectedCharacteristicsId.value == characteristic.id) {
              selectedCharacteristicsNames.add(characteristic.names.ROOT)
            }
            characteristic.children.map { child ->
              if (selectedCharacteristicsId.value == child.id) {
                selectedCharacteristicsNames.add(child.names.ROOT)
              }
            }

          }
        }
      }
      // The Pair keeps the original ID map next to the resolved names, and it is published before
      // goBack leaves the screen.
      resultPublisher.publish(
          LookbookScreen.serviceToken,
          Pair(selectedCharacteristicsIds, selectedCharacteristicsNames)
      )
      appNavigator.goBack()
    }
  }

  companion object {
    /**
     * Returns the same constant on every call; it is the key under which the selection result is
     * published.
     */
    val serviceToken: String
      get() = "LookBookScreen"
    @JvmField
    val CREATOR: Parcelable.Creator<LookbookScreen> = object : Screen.ScreenCreator<LookbookScreen>() {
      override fun doCreateFromParcel(source: Parcel): LookbookScreen = LookbookScreen()

      override fun newArray(size: Int): Array<LookbookScreen?> = arrayOfNulls(size)
    }
  }
}
