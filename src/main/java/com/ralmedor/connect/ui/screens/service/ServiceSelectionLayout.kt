/*
 * A custom view that shows a swipe-refreshable list of offers and their SKUs for service
 * selection, backed by a single ServiceSelectionAdapter. Dagger injection in init supplies the
 * feature switch, and onFinishInflate then builds the adapter and wires up the list and refresh
 * gesture, so every method that uses adapter!! needs inflation to have finished. The presenter
 * pushes menu data, selection and progress state in through the view interface. The adapter
 * reports user actions back through listener, which forwards them to the presenter or handles
 * scrolling and alerts locally.
 */
package com.ralmedor.connect.ui.screens.service

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.menu.Offer
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu
import com.ralmedor.connect.data.storage.entities.menu.Sku
import com.ralmedor.connect.featureswitch.FeatureSwitch
import com.ralmedor.connect.ui.adapters.service.ServiceSelectionAdapter
import com.ralmedor.connect.ui.dialogs.DialogHelper
import com.ralmedor.connect.ui.util.SoftKeyboardUtils
import com.ralmedor.connect.ui.views.base.ProgressFrameLayout
import com.ralmedor.core.DaggerService
import javax.inject.Inject
import lib.com.ralmedor.connect.R

class ServiceSelectionLayout(context: Context, attrs: AttributeSet) :
  ProgressFrameLayout<ServiceSelectionScreen.Presenter>(context, attrs),
  ServiceSelectionView {

  @Inject internal lateinit var featureSwitch: FeatureSwitch

  private var adapter: ServiceSelectionAdapter? = null

  /**
   * Read when the adapter is built, on swipe refresh and in bindItems, so a change only takes
   * effect at the next of these.
   */
  private var showAllServices: Boolean = false

  val listener = object : ServiceSelectionAdapter.Listener {
    override fun onServicesSelected(
        selectedOffer: Offer,
        selectedSkus: List<Sku>
    ) {
      presenter.onServicesSelected(selectedOffer, selectedSkus)
    }

    override fun onServiceSearchQueryChange(searchQuery: String) {
      presenter.onSearchQueryChange(searchQuery)
      // Filtering changes the list contents, so it jumps back to the top to show the first
      // matches.
      findViewById<RecyclerView>(com.ralmedor.connect.R.id.service_selection_list).scrollToPosition(0)
    }

    override fun onNotifyUserWithMessage(message: String) {
      DialogHelper.createSimpleAlertDialog(context,
          context.getString(R.string.attention), message,
          context.getString(R.string.ok)).show()
    }

    override fun onScrollToPosition(position: Int) {
      findViewById<RecyclerView>(com.ralmedor.connect.R.id.service_selection_list).scrollToPosition(position)
    }

    override fun onShowAllServices(showAllServices: Boolean) {
      // Only the presenter gets the flag here; the showAllServices field is left unchanged, so a
      // later swipe refresh still uses the stored value.
      presenter.forceRefresh(showAllServices)
    }
  }

  init {
    // Runs before onFinishInflate, so featureSwitch is set by the time the adapter is constructed.
    val component = DaggerService.getDaggerComponent(context) as ServiceSelectionScreen.Component
    component.inject(this)
  }

  override fun bindItems(
      offersMenu: OffersMenu,
      restrictPackageSelection: Boolean,
      recentServices: List<Long>,
      employeeInSelection: Employee
  ) {
    adapter!!.setRestrictPackageSelection(restrictPackageSelection)
    adapter!!.setItems(offersMenu, recentServices, employeeInSelection, showAllServices)
  }

  override fun bindSelected(selectedOffer: Offer, selectedSkus: List<Sku>) {
    findViewById<RecyclerView>(com.ralmedor.connect.R.id.service_selection_list).scrollToPosition(
        adapter!!.getItemPosition(
            selectedOffer))
  }

  override fun confirmSelection() {
    adapter!!.confirmSelection()
  }

  override fun onDetachedFromWindow() {
    // Hides the keyboard before the view leaves the window, since the search field may still hold
    // focus.
    SoftKeyboardUtils.hideSoftKeyboard(rootView as ViewGroup)
    super.onDetachedFromWindow()
  }

  override fun onFinishInflate() {
    adapter =
        ServiceSelectionAdapter(context, featureSwitch, listener, showAllServices)
    findViewById<RecyclerView>(com.ralmedor.connect.R.id.service_selection_list).adapter = adapter
    findViewById<RecyclerView>(com.ralmedor.connect.R.id.service_selection_list).layoutManager = LinearLayoutManager(context)
    findViewById<SwipeRefreshLayout>(com.ralmedor.connect.R.id.service_selection_swipe_progress_bar)
        .setOnRefreshListener { presenter.forceRefresh(showAllServices) }
    super.onFinishInflate()
  }

  fun onRestoreInstance(instanceMap: Map<String, Any>) {
    adapter!!.onRestoreInstance(instanceMap)
  }

  fun onSaveInstance(instanceMap: Map<String, Any>): MutableMap<String, Any> {
    // The adapter writes its state into the caller's map, and that same map is returned.
    adapter!!.onSaveInstance(instanceMap as MutableMap<String, Any>)
    return instanceMap
  }

  override fun setFilter(query: String) {
    adapter!!.filterItems(query)
  }

  /**
   * Only stores the flag and does not refresh; calling it before inflation also sets the adapter's
   * starting value.
   */
  fun setOnShowAllServices(showAllServices: Boolean) {
    this.showAllServices = showAllServices
  }

  override fun showProgress(visible: Boolean) {
    // The swipe-to-refresh spinner doubles as the screen's progress indicator.
    findViewById<SwipeRefreshLayout>(com.ralmedor.connect.R.id.service_selection_swipe_progress_bar).isRefreshing = visible
  }

  override fun suggestPreselect(offerId: Long, skuIds: List<Long>?) {
    adapter!!.suggestPreselect(offerId, skuIds)
  }
}
