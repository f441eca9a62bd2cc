/*
 * Holds a navigable screen for choosing an offer and its SKUs, with a package-restriction flag and
 * an employee. The screen writes these values to a Parcel, rebuilds them through CREATOR, and
 * exposes them to Dagger through an inner Module. The Presenter receives them by injection and
 * builds a ServiceSelectionLoader. It forwards the loader's callbacks to the layout and drives
 * search filtering from the toolbar. The filter query and the layout's state are saved in the
 * Bundle and handed back to the loader before the next load. A confirmed selection is published
 * under the request token, and the screen navigates back.
 */
package com.ralmedor.connect.ui.screens.service

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.widget.SearchView
import com.balysv.materialmenu.MaterialMenuDrawable
import com.ralmedor.InstanceBundler
import com.ralmedor.connect.R
import com.ralmedor.connect.data.repository.RecentServicesRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.internal.ServiceSelectionResult
import com.ralmedor.connect.data.storage.entities.menu.EmployeeCategory
import com.ralmedor.connect.data.storage.entities.menu.Offer
import com.ralmedor.connect.data.storage.entities.menu.OffersMenu
import com.ralmedor.connect.data.storage.entities.menu.PreselectData
import com.ralmedor.connect.data.storage.entities.menu.Sku
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.service_selection.ServiceSelectionLoader
import com.ralmedor.connect.service_selection.ServiceSelectionLoaderImpl
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.component.toolbar.menu.SearchMenuAction
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.util.Tracker
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.component.ResultPublisher
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import com.ralmedor.core.util.Preconditions
import dagger.Provides
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Service selection. This screen lets the user choose an offer and one or more of its services
 * (SKUs).
 */
@Transition(
    R.animator.slide_in_right,
    R.animator.slide_out_left,
    R.animator.slide_in_left,
    R.animator.slide_out_right)
@Layout(R.layout.screen_service_selection)
class ServiceSelectionScreen(
    val selectedOfferId: Long,
    val selectedSkuIds: List<Long>,
    val restrictPackageSelection: Boolean,
    val employee: Employee
) : Screen<ActivityComponent, InstanceBundler>() {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ServiceSelectionScreen> =
        object : Screen.ScreenCreator<ServiceSelectionScreen>() {
          // Reads fields in exactly the order doWriteToParcel writes them: employee, offer id, SKU
          // id list, then the flag as an int. Changing one side without the other shifts every
          // later read.
          override fun doCreateFromParcel(source: Parcel): ServiceSelectionScreen {
            // readParcelable returns a nullable value, so the constructor call below asserts it
            // with !! and throws if no employee was read.
            val employee = source.readParcelable<Employee>(Employee::class.java.classLoader)
            val selectedOfferId = source.readLong()
            val selectedSkuIds = ArrayList<Long>()
            // A null class loader suffices because Long elements are stored as a built-in Parcel
            // value type.
            source.readList(selectedSkuIds, null)
            val restrictPackageSelection = source.readInt() == 1
            return ServiceSelectionScreen(
                selectedOfferId,
                selectedSkuIds,
                restrictPackageSelection,
                employee!!)
          }

          override fun newArray(size: Int): Array<ServiceSelectionScreen?> {
            return arrayOfNulls(size)
          }
        }

    /** No offer id given. */
    const val NO_OFFER_ID = -1L

    /** Extract skuId for Appt Create.  @see [ServiceSelectionScreen.forApptCreate] */
    private fun skuIdForApptCreate(sku: Sku) = sku.id

    /** Create selection for Rdv creation. */
    fun forApptCreate(
        offer: Offer?,
        skus: List<Sku>,
        employee: Employee
    ): ServiceSelectionScreen {
      // Example: a null offer and SKUs with ids 4 and 9 give offer id -1, SKU ids [4, 9] and
      // restrictPackageSelection false. toList emits one list even for no SKUs, so an empty input
      // yields an empty list.
      return ServiceSelectionScreen(
          offer?.id ?: NO_OFFER_ID,
          Observable.from(skus)
              .map {
                skuIdForApptCreate(it)
              }
              .toList()
              .toBlocking()
              .firstOrDefault(emptyList()),
          false,
          employee)
    }

    /** Extract skuId for Appt Edit.  @see [ServiceSelectionScreen.forApptEdit] */
    private fun skuIdForApptEdit(sku: Sku) = sku.id

    /** Create selection for Rdv Edition. */
    fun forApptEdit(
        offer: Offer?,
        skus: List<Sku>,
        employee: Employee
    ): ServiceSelectionScreen {
      // Same mapping as forApptCreate, but restrictPackageSelection is true.
      return ServiceSelectionScreen(
          offer?.id ?: NO_OFFER_ID,
          Observable.from(skus)
              .map {
                skuIdForApptEdit(it)
              }
              .toList()
              .toBlocking()
              .firstOrDefault(emptyList()),
          true,
          employee)
    }

    /** Extract skuId for Portfolio.  @see [ServiceSelectionScreen.forPortfolio] */
    private fun skuIdForPortfolio(sku: Sku) = sku.id

    /** Create selection for Portfolio Edition. */
    fun forPortfolio(
        offer: Offer?,
        skus: List<Sku>,
        employee: Employee
    ): ServiceSelectionScreen {
      // Produces the same values as forApptEdit, including restrictPackageSelection true.
      return ServiceSelectionScreen(
          offer?.id ?: NO_OFFER_ID,
          Observable.from(skus)
              .map { skuIdForPortfolio(it) }
              .toList()
              .toBlocking()
              .firstOrDefault(emptyList()),
          true,
          employee)
    }
  }

  /**
   * The flag is encoded as 1 or 0 and decoded by comparing with 1.
   */
  override fun doWriteToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(employee, 0)
    parcel.writeLong(selectedOfferId)
    parcel.writeList(selectedSkuIds)
    parcel.writeInt(if (restrictPackageSelection) 1 else 0)
  }

  override fun getScreenEvent(): Any {
    return TrackerScreen.ServiceSelection
  }

  /**
   * Builds the generated component with the activity component as its dependency and a fresh
   * Module that reads this screen's fields.
   */
  override fun createComponent(parent: ActivityComponent): Any {
    return DaggerServiceSelectionScreen_Component.builder()
        .activityComponent(parent)
        .module(Module())
        .build()
  }

  @dagger.Component(dependencies = [ActivityComponent::class], modules = [Module::class])
  interface Component {
    fun inject(view: ServiceSelectionLayout)
  }

  /**
   * An inner class, so each provider returns the enclosing screen's constructor values. The offer
   * id is provided as Long? to match the Presenter's parameter type.
   */
  @dagger.Module
  internal inner class Module {
    @Provides
    internal fun provideOfferId(): Long? {
      return selectedOfferId
    }

    @Provides
    internal fun provideSkuIds(): List<Long> {
      return selectedSkuIds
    }

    @Provides
    internal fun provideRestrictPackageSelection(): Boolean {
      return restrictPackageSelection
    }

    @Provides
    internal fun provideEmployee(): Employee {
      return employee
    }
  }

  class Presenter
  @Inject
  constructor(
      selectedOfferId: Long?,
      selectedSkusIds: List<Long>,
      sessionRepository: SessionRepository,
      private val toolbar: ToolbarPresenter,
      private val resultPublisher: ResultPublisher,
      private val recentServicesRepository: RecentServicesRepository,
      private val toaster: Toaster,
      private val errorDialogs: ErrorDialogPresenter,
      private val restrictPackageSelection: Boolean,
      private var selectedEmployee: Employee
  ) : SessionViewPresenter<ServiceSelectionLayout>(sessionRepository), SearchView.OnQueryTextListener {

    // Each callback dereferences view directly; the loader is attached in onLoad and detached in
    // dropView.
    private val serviceSelectionLoaderListener: ServiceSelectionLoader.Listener =
        object : ServiceSelectionLoader.Listener {
          override fun onError(error: Throwable) {
            errorDialogs.showError(
                lib.com.ralmedor.connect.R.string.service_selection_error_error_loading)
          }

          override fun onProgressShow() {
            view.showProgress(true)
          }

          override fun onProgressHide() {
            view.showProgress(false)
          }

          override fun onServiceReady(
              offersMenu: OffersMenu,
              recentServiceIds: Set<Long>,
              employeeCategories: List<EmployeeCategory>,
              employeeList: List<Employee>
          ) {
            // Replace the selected employee with its freshly loaded instance.
            for (employee in employeeList) {
              // Matches by id, so selectedEmployee becomes the loaded instance. If no loaded
              // employee has that id, the injected one is kept.
              if (employee.id == selectedEmployee.id) {
                selectedEmployee = employee
              }
            }
            view.bindItems(
                offersMenu,
                restrictPackageSelection,
                ArrayList(recentServiceIds),
                selectedEmployee)
            // Reapplies the stored query after new items are bound; an empty query skips this.
            if (filterQuery.isNotEmpty()) {
              applyFilterQuery(filterQuery)
            }
          }

          override fun onRestoreInstance(instanceMap: Map<String, Any>) {
            view.onRestoreInstance(instanceMap)
          }

          override fun onPreselectOfferAndSkus(offerId: Long, skuIds: List<Long>) {
            view.suggestPreselect(offerId, skuIds)
          }
        }

    private val serviceSelectionLoader: ServiceSelectionLoader

    private var filterQuery = ""

    /** Tracks the services filter change and reloads the list. */
    fun forceRefresh(showAllServices: Boolean) {
      if (showAllServices) {
        Tracker.get().track(TrackerEvents.ServiceSelection.ShowAllServices)
      } else {
        Tracker.get().track(TrackerEvents.ServiceSelection.HideNonBookableServices)
      }
      // Reloads with true, unlike the initial load in onLoad, then tells the view which filter
      // mode is active.
      serviceSelectionLoader.loadServices(true)
      view.setOnShowAllServices(showAllServices)
    }

    init {
      // The loader is given the IO scheduler and the Android main-thread scheduler.
      // selectedOfferId!! throws if the injected id is null; the screen factories pass -1 instead
      // of null when there is no offer.
      this.serviceSelectionLoader = ServiceSelectionLoaderImpl(
          serviceSelectionLoaderListener,
              Schedulers.io(),
              AndroidSchedulers.mainThread(),
          sessionRepository,
          recentServicesRepository)
      // Update preselectedOffer values in internal logic.
      this.serviceSelectionLoader.preselectData = PreselectData(selectedOfferId!!, selectedSkusIds)
    }

    fun initToolbar() {
      // Resets the shared toolbar and shows a check icon, whose navigation action below asks the
      // layout to confirm the selection.
      toolbar.resetToDefault()
      toolbar.setIconState(MaterialMenuDrawable.IconState.CHECK)

      // configure
      toolbar.setConfig(
          ToolbarPresenter.Config("")
              .menu(
                  SearchMenuAction(lib.com.ralmedor.connect.R.string.service_selection_search,
                      lib.com.ralmedor.connect.R.string.service_selection_search,
                      filterQuery,
                      false,
                      this))
              .navigationAction { confirmSelectionOnPresenter(this) })
    }

    fun applyFilterQuery(query: String) {
      // Forwards the query only when a view is attached. It does not change filterQuery, which
      // only onSearchQueryChange and onLoad set.
      Preconditions.runIfNotNull(view) { layout -> setFilterOnView(query, layout) }
    }

    override fun onLoad(savedInstanceState: Bundle?) {
      super.onLoad(savedInstanceState)
      // Saved values are read before onAttach and loadServices, so the loader already holds them
      // when the first load starts.
      if (savedInstanceState != null) {
        filterQuery = savedInstanceState.getString(KEY_INSTANCE_FILTER_QUERY, "")
        if (savedInstanceState.containsKey(KEY_INSTANCE_SERVICE_SELECTION)) {
          // The cast is unchecked; onSave stores a HashMap<String, Any> under this key.
          val savedState = savedInstanceState.getSerializable(KEY_INSTANCE_SERVICE_SELECTION) as
              Map<String, Any>
          serviceSelectionLoader.savedInstanceState = savedState
        }
      }
      initToolbar()
      serviceSelectionLoader.onAttach()
      serviceSelectionLoader.loadServices(false)
    }

    override fun onSave(savedInstanceState: Bundle?) {
      super.onSave(savedInstanceState)
      if (savedInstanceState != null) {
        savedInstanceState.putString(KEY_INSTANCE_FILTER_QUERY, filterQuery)
      }
      // The layout fills this map; HashMap is Serializable, which putSerializable needs.
      val state = HashMap<String, Any>()
      view.onSaveInstance(state)
      if (savedInstanceState != null) {
        savedInstanceState.putSerializable(KEY_INSTANCE_SERVICE_SELECTION, state)
      }
    }

    override fun dropView(view: ServiceSelectionLayout) {
      // The loader is detached before the superclass drops the view.
      serviceSelectionLoader.onDetach()
      super.dropView(view)
    }

    fun onSearchQueryChange(searchQuery: String) {
      this.filterQuery = searchQuery
    }

    /**
     * We validate the selection and pass selected data back.
     *
     * @param selectedOffer The selected offer if any.
     * @param selectedSkus The list of selected skus.
     */
    fun onServicesSelected(selectedOffer: Offer?, selectedSkus: List<Sku>?) {
      // Nothing is tracked, published or navigated when either the view or flow is missing.
      if (view != null && flow != null) {
        // Counts zero when selectedSkus is null.
        Tracker.get().track(TrackerEvents.ServiceSelection.Selected(selectedSkus?.size ?: 0))
        // A missing offer publishes null even if SKUs were passed. requestToken!! throws if no
        // token is set.
        resultPublisher.publish(
            requestToken!!,
            if (selectedOffer != null)
              ServiceSelectionResult(selectedOffer, selectedSkus)
            else
              null)
        flow?.goBack()
      }
    }

    override fun onQueryTextChange(query: String): Boolean {
      applyFilterQuery(query)
      // Returning false leaves SearchView's default handling in place; here both text changes and
      // submits only filter the view.
      return false
    }

    override fun onQueryTextSubmit(query: String): Boolean {
      applyFilterQuery(query)
      return false
    }

    companion object {
      /**
       * Bundle keys used by onSave and onLoad.
       */
      val KEY_INSTANCE_FILTER_QUERY = "KEY_INSTANCE_FILTER_QUERY"
      val KEY_INSTANCE_SERVICE_SELECTION = "KEY_INSTANCE_SERVICE_SELECTION"

      private fun setFilterOnView(query: String, layout: ServiceSelectionLayout) {
        layout.setFilter(query)
      }

      /**
       * Used as the toolbar's navigation action; does nothing when the presenter has no view.
       */
      private fun confirmSelectionOnPresenter(presenter: Presenter) {
        Preconditions.runIfNotNull(presenter.view) { layout -> confirmSelectionOnView(layout) }
      }

      private fun confirmSelectionOnView(layout: ServiceSelectionLayout) {
        layout.confirmSelection()
      }
    }
  }
}
