/*
 * Shows a venue's products so the user can pick one. The screen builds a Dagger component whose
 * module hands the screen's InstanceBundlerProductListScreen to the nested Presenter. The
 * Presenter sets up the toolbar and starts a ProductsLoader in onLoad, passes trimmed search
 * queries to it, and cancels its work in dropView. Picking an existing product or creating a new
 * item publishes a CheckoutProduct through ResultPublisherWrapper under a fixed key, then goes
 * back in the flow. The bundler holds the currency, the employees, the venue id and the last query
 * that returned a result, and the screen, module and presenter all read it.
 */
package com.ralmedor.connect.ui.screens.product

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem
import com.balysv.materialmenu.MaterialMenuDrawable
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.AppModule
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerProductListScreen
import com.ralmedor.connect.core.component.ResultPublisherWrapper
import com.ralmedor.connect.data.repository.ProductRepository
import com.ralmedor.connect.data.repository.RecentProductPrefsRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.Product
import com.ralmedor.connect.data.storage.entities.internal.CheckoutProduct
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.testing.IdlingResourceProvider
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarContainer
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuActionDrawable
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.util.SoftKeyboardUtils
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.util.ITracker
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import dagger.Provides
import javax.inject.Inject
import org.joda.money.CurrencyUnit
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Layout(R.layout.screen_product_list)
@Transition(R.animator.empty, R.animator.empty, R.animator.empty, R.animator.empty)
class ProductListScreen : Screen<ActivityComponent, InstanceBundlerProductListScreen> {
  /**
   * Stores every argument in the instance bundler, which the Module later gives to the Presenter;
   * venueId is the venue the ProductsLoader queries.
   */
  constructor(currencyUnit: CurrencyUnit, currentEmployee: Employee?, employees: List<Employee>, venueId: Long) : super() {
    initInstanceBundler(InstanceBundlerProductListScreen(currencyUnit = currencyUnit, currentEmployee = currentEmployee, employees = employees, venueId = venueId))
  }

  /**
   * Starts from a default bundler; the parcel CREATOR below rebuilds screens through this
   * constructor.
   */
  constructor() : super() {
    initInstanceBundler(InstanceBundlerProductListScreen())
  }

  override fun getScreenEvent(): Any {
    return TrackerScreen.ProductList
  }

  /**
   * Builds the Dagger component on top of the activity's component, with a new Module tied to this
   * screen instance.
   */
  override fun createComponent(parent: ActivityComponent): Any {
    return DaggerProductListScreen_Component.builder().activityComponent(parent).module(Module()).build()
  }

  override fun doWriteToParcel(parcel: Parcel, flags: Int) {}

  @dagger.Component(modules = [Module::class], dependencies = [ActivityComponent::class])
  interface Component : AppDependencies {
    fun inject(view: ProductListLayout)
  }

  @dagger.Module
  inner class Module {
    @Provides
	internal fun provideInstanceBundler(): InstanceBundlerProductListScreen {
      return instanceBundler()
	}
  }
  
	class Presenter @Inject constructor(sessionRepository: SessionRepository,
												 @AppModule.VersionName val versionName: String,
												 private val productRepository: ProductRepository,
												  private val toolbar: ToolbarPresenter,
												 private val tracker: ITracker,
												 private val resultPublisherWrapper: ResultPublisherWrapper,
												 val errorDialogs: ErrorDialogPresenter,
												 val toaster: Toaster,
												 val instanceBundler: InstanceBundlerProductListScreen,
												 val recentProductPrefsRepository: RecentProductPrefsRepository,
												 val idlingResourceProvider: IdlingResourceProvider) :
		SessionViewPresenter<ProductListLayout>(sessionRepository) {
	  /**
	   * Recent product ids read in onLoad; querySearchProducts reads them, so it depends on onLoad
	   * having run first.
	   */
	  private lateinit var productsList: List<Long>
		/**
		 * The ViewProvider returns the current view, which is null once the view is dropped. The
		 * listener stores each query that produced a result in the bundler, so onLoad can repeat
		 * that query later.
		 */
		private val productsLoader: ProductsLoader = ProductsLoader(
		  venueId = instanceBundler.venueId,
		  view = object : ViewProvider<ProductsLoader.View> {
			override fun get(): ProductsLoader.View? = view
		  },
		  listener = object : ProductsLoader.Listener {
			override fun onQueryChange(query: String) {
			  instanceBundler.query = query
			}
		  },
		  productRepository = productRepository,
		  ioScheduler = Schedulers.io(),
		  uiScheduler = AndroidSchedulers.mainThread(),
		  idlingResourceProvider = idlingResourceProvider)

		private fun onAddProductClicked() {
			view.openAddProductDialog(tracker, "")
		}

		private fun onNavigateBack() {
			SoftKeyboardUtils.hideSoftKeyboard(view)
			flow?.goBack()
		}

		/**
		 * Resets the toolbar and removes its widgets before configuring it, so settings from an
		 * earlier screen do not carry over. Tablets get an X navigation icon and other devices an
		 * arrow. The create action is always shown and opens the add-product dialog.
		 */
		fun initToolbar() {
			toolbar.resetToDefault()
			toolbar.removeWidgets()
			toolbar.setMode(ToolbarContainer.Mode.COMPOSABLE)
			toolbar.setIconState(if (ScreenHelper.isTablet(view)) MaterialMenuDrawable.IconState.X else MaterialMenuDrawable.IconState.ARROW)
			toolbar.setConfig(ToolbarPresenter.Config(view.context.getString(lib.com.ralmedor.connect.R.string.product_dialog_title))
				.menu(arrayListOf(MenuAction(lib.com.ralmedor.connect.R.string.product_selection_create_new,
					MenuActionDrawable(lib.com.ralmedor.connect.R.drawable.ab_add_icon),
					MenuItem.SHOW_AS_ACTION_ALWAYS,
					{ onAddProductClicked() })))
				.navigationAction({ onNavigateBack() }))
		}

		/**
		 * Uses a different key than selectProduct, so subscribers can tell a newly created item
		 * from a picked product.
		 */
		fun newItemCreated(productItem: CheckoutProduct) {
			resultPublisherWrapper.publish("de273f20-e774-4a9d-b90e-c7c96a611ce2", productItem)
			flow?.goBack()
		}

	override fun onLoad(savedInstanceState: Bundle?) {
	  super.onLoad(savedInstanceState)
	  this.initToolbar()

	  // The first load passes loadFromDatabase = false and reuses the stored query; later searches
	  // through querySearchProducts use the loader's default of true.
	  productsList = recentProductPrefsRepository.getRecentProductsFromPrefs()
	  val query = instanceBundler.query
	  productsLoader.loadProducts(query, productsList, loadFromDatabase = false)
	}

	override fun onReload() = Unit

		/**
		 * Trims the query before loading, so " milk " and "milk" send the same request.
		 */
		fun querySearchProducts(query: String) {
		  productsLoader.loadProducts(query.trim(), productsList)
		}

		fun selectProduct(product: Product) {
			val currentEmployeeValue = instanceBundler.currentEmployee
			// The employee id is null when the screen was given no current employee.
			resultPublisherWrapper.publish("5da15f8f-0711-458b-a4a1-7d92221a690b", CheckoutProduct.from(product, currentEmployeeValue?.id))
			SoftKeyboardUtils.hideSoftKeyboard(view)
			flow?.goBack()
		}

		fun showUnknownError() {
			toaster.showUnknownError()
		}

		/**
		 * Cancels any pending load before the view is released, so no result reaches a detached
		 * view.
		 */
		override fun dropView(view: ProductListLayout) {
			productsLoader.onDetach()
			super.dropView(view)
		}
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<ProductListScreen> = object : Screen.ScreenCreator<ProductListScreen>() {
			override fun doCreateFromParcel(source: Parcel): ProductListScreen = ProductListScreen()
			override fun newArray(size: Int): Array<ProductListScreen?> = arrayOfNulls<ProductListScreen>(size)
		}
	}
}
