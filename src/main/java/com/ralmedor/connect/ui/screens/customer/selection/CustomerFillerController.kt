/*
 * Drives a customer search-and-select input by turning each user or loader event into a CFInput
 * snapshot built from the cached state and the public flags. renderInput sends that snapshot to
 * stateHandler, which produces the render data and the next cache. It then pushes the result, the
 * clear and prepay-only controls and the data protection notice to the listener. Search results
 * arrive through searchLoaderView, which a CustomerSearchLoader reaches only after
 * attachCustomerSearchLoader installs a provider for it. saveInstance and restoreInstance carry
 * the cache across instances.
 */
package com.ralmedor.connect.ui.screens.customer.selection

import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.ViewProviderEmpty

class CustomerFillerController(private val stateHandler: CustomerFillerStateHandler, private val listener: Listener) {
  /**
   * Search calls below use a safe call, so they do nothing until a loader is attached.
   */
  private var customerSearchLoader: CustomerSearchLoader? = null

  private var progressVisible = false
  /**
   * Holds the last value passed to setProgressVisible and becomes isLoading in most snapshots.
   */
  private var progressShown = false

  interface Listener {
    fun render(renderData: CFRenderData)
    fun showClear(enabled: Boolean)
    fun showClientAsPrepayOnly(prepayOnlyClient: Boolean)
    fun showDataProtectionNotice(visible: Boolean, checked: Boolean)
    fun showProgress()
    fun hideProgress()
  }

  /**
   * Passed as defaultSuggestions in every snapshot; starts as a single walk-in customer.
   */
  var defaultCustomers: List<Customer> = listOf(Customer.asWalkIn())

  /**
   * Replaced as a whole by each renderInput, through stateHandler.cacheData; every snapshot reads
   * its fields from here.
   */
  private var cache: CFCache = CFCache.default()
  /**
   * Last output of stateHandler.render; the suggestion queries below inspect its type.
   */
  private var renderData: CFRenderData = CFRenderClear(showName = true, showDetails = false, showNotes = false)

  /**
   * These flags are read when a snapshot is built, so a change shows only on the next render.
   */
  var canEditCustomerDetails = true
  var showCustomerDetails = true
  var canChangeSelectedCustomer = true

  /**
   * Each result callback hides progress before rendering, so the snapshot goes out with isLoading
   * false.
   */
  private val searchLoaderView = object : CustomerSearchLoader.View {
    override fun showProgress() {
      setProgressVisible(true)
    }

    override fun hideProgress() {
      setProgressVisible(false)
    }

    // On error the typed name stays and the suggestions are emptied.
    override fun showError(throwable: Throwable) {
      setProgressVisible(false)
      renderInput(CFInput(
        isLoading = progressShown,
        searchHasFocus = cache.hasFocus,
        showCustomerDetails = showCustomerDetails,
        canEditCustomerDetails = canEditCustomerDetails,
        searchTerm = cache.basicInput.name,
        suggestions = emptyList(),
        defaultSuggestions = defaultCustomers,
        selectedCustomer = cache.selectedCustomer,
        nameMask = cache.nameMask
      ))
    }

    // Leaves progress and rendering untouched.
    override fun showOffline() {
    }

    // Uses the loader's search term rather than the cached name.
    override fun showSearchResultEmpty(searchTerm: String) {
      setProgressVisible(false)
      renderInput(CFInput(
        isLoading = progressShown,
        searchHasFocus = cache.hasFocus,
        showCustomerDetails = showCustomerDetails,
        canEditCustomerDetails = canEditCustomerDetails,
        searchTerm = searchTerm,
        suggestions = emptyList(),
        defaultSuggestions = defaultCustomers,
        selectedCustomer = cache.selectedCustomer,
        nameMask = cache.nameMask
      ))
    }

    override fun showSearchResults(customers: List<Customer>, searchTerm: String) {
      setProgressVisible(false)
      renderInput(CFInput(
        isLoading = progressShown,
        searchHasFocus = cache.hasFocus,
        showCustomerDetails = showCustomerDetails,
        canEditCustomerDetails = canEditCustomerDetails,
        searchTerm = searchTerm,
        suggestions = customers,
        defaultSuggestions = defaultCustomers,
        selectedCustomer = cache.selectedCustomer,
        nameMask = cache.nameMask
      ))
    }
  }

  fun getCustomerSearchLoaderView(): CustomerSearchLoader.View = searchLoaderView

  /**
   * The render still carries the old progress state, because progress is hidden only after it;
   * losing focus also stops any running search.
   */
  fun focusChange(hasFocus: Boolean) {
    renderInput(CFInput(
      isLoading = progressShown,
      searchHasFocus = hasFocus,
      showCustomerDetails = showCustomerDetails,
      canEditCustomerDetails = canEditCustomerDetails,
      searchTerm = cache.basicInput.name,
      suggestions = cache.suggestions,
      defaultSuggestions = defaultCustomers,
      selectedCustomer = cache.selectedCustomer,
      nameMask = cache.nameMask
    ))
    if (!hasFocus) {
      setProgressVisible(false)
      customerSearchLoader?.stopLoading()
    }
  }

  fun hideSuggestions() {
    setProgressVisible(false)
    renderInput(CFInput(
      isLoading = progressShown,
      searchHasFocus = cache.hasFocus,
      showCustomerDetails = showCustomerDetails,
      canEditCustomerDetails = canEditCustomerDetails,
      searchTerm = cache.basicInput.name,
      suggestions = emptyList(),
      defaultSuggestions = defaultCustomers,
      selectedCustomer = cache.selectedCustomer,
      nameMask = cache.nameMask
    ))
  }

  /**
   * True when stateHandler would not show the data protection notice for the current selection and
   * input.
   */
  fun ignoreSendMassEmails(): Boolean {
    return !stateHandler.shouldShowDataProtectionNoticeOnInputChange(cache.selectedCustomer, cache.basicInput, canEditCustomerDetails)
  }

  /**
   * With no selected customer and a non-empty name, a search starts with progress shown. An empty
   * name, or an existing selection, stops the loader and starts nothing. Example: unfocused, name
   * "Al", nothing selected: progress is hidden and the loader stopped, then progress is shown and
   * a search starts.
   */
  fun inputChangeName(hasFocus: Boolean, name: String) {
    if (!hasFocus || name.isEmpty() || cache.selectedCustomer != null) {
      setProgressVisible(false)
      customerSearchLoader?.stopLoading()
    }
    if (cache.selectedCustomer == null && name.isNotEmpty()) {
      setProgressVisible(true)
      customerSearchLoader?.search(name)
    }
    // Shows the cached suggestions until the loader answers through searchLoaderView.
    renderInput(CFInput(
      isLoading = progressShown,
      searchHasFocus = hasFocus,
      showCustomerDetails = showCustomerDetails,
      canEditCustomerDetails = canEditCustomerDetails,
      searchTerm = name,
      suggestions = cache.suggestions,
      defaultSuggestions = defaultCustomers,
      selectedCustomer = cache.selectedCustomer,
      nameMask = cache.nameMask
    ))
  }

  fun inputChangeSendMassEmails(isChecked: Boolean) {
    // Updates only the cache; nothing is rendered and the notice is not refreshed.
    cache = CFCache.sendMassEmailsChange(cache, isChecked)
  }

  fun inputEmpty() = cache.basicInput.name.isEmpty()

  fun isCustomerSelected() = cache.selectedCustomer != null

  /**
   * Reads the flag stored by setFirstTimeCustomer; setProgressVisible writes progressShown
   * instead.
   */
  fun isFirstTimeCustomer() = progressVisible

  fun setFirstTimeCustomer(value: Boolean) {
    this.progressVisible = value
  }

  fun isInEditMode() = CustomerUtils.isInEditMode(isCustomerSelected(), basicInputNotEmpty(cache), stateHandler.shouldShowDataProtectionNoticeOnInputChange(cache.selectedCustomer, cache.basicInput, canEditCustomerDetails))

  fun isNamedWalkIn() = CustomerUtils.isNamedWalkIn(cache)

  /**
   * Example: name "Ann" with empty email and phone gives true; notes are not checked.
   */
  fun isOnlyNameInputPresent() = cache.basicInput.name.isNotEmpty() && cache.basicInput.email.isEmpty() && cache.basicInput.phone.isEmpty()

  fun isSuggestionsShown() = renderData is CFRenderSuggestions

  /**
   * True only when suggestions are being rendered and they hold exactly one walk-in customer.
   */
  fun isSuggestionsWithOnlyWalkin()  = renderData
    .let {
      if (it is CFRenderSuggestions) {
        it.suggestions.size == 1 && it.suggestions.first().isWalkIn()
      } else {
        false
      }
    }

  fun isWalkIn() = CustomerUtils.isWalkIn(cache)

  /**
   * Keeps the cached name and replaces the other fields, then refreshes only the notice, without a
   * render.
   */
  fun optionalInputChange(phone: String, email: String, notes: String, sendMassEmails: Boolean) {
    cache = CFCache.basicInputChange(cache, CFBasicInput(
      cache.basicInput.name,
      phone,
      email,
      notes,
      sendMassEmails
    ))
    updateDataProtectionNotice(cache.selectedCustomer, cache.basicInput, canEditCustomerDetails)
  }

  /**
   * The order matters: cacheData needs the fresh renderData and the previous basicInput, and the
   * notice reads cache.basicInput only after the cache is replaced.
   */
  fun renderInput(inputData: CFInput) {
    this.renderData = stateHandler.render(inputData)
    cache = stateHandler.cacheData(inputData, renderData, cache.basicInput)
    listener.render(renderData)
    updateInputControls(inputData)
    updateDataProtectionNotice(inputData.selectedCustomer, cache.basicInput, inputData.canEditCustomerDetails)
  }

  /**
   * The provider hands out searchLoaderView, so loader callbacks reach this controller until it is
   * detached.
   */
  fun attachCustomerSearchLoader(customerSearchLoader: CustomerSearchLoader) {
    this.customerSearchLoader = customerSearchLoader
    customerSearchLoader?.viewProvider = object : ViewProvider<CustomerSearchLoader.View> {
      override fun get(): CustomerSearchLoader.View? {
        return getCustomerSearchLoaderView()
      }
    }
  }

  /**
   * Resets to an empty, unfocused, unselected state with no mask; the loader itself is not
   * stopped.
   */
  fun clear() {
    setProgressVisible(false)
    renderInput(CFInput(
      isLoading = false,
      searchHasFocus = false,
      showCustomerDetails = showCustomerDetails,
      canEditCustomerDetails = canEditCustomerDetails,
      searchTerm = "",
      suggestions = emptyList(),
      defaultSuggestions = defaultCustomers,
      selectedCustomer = null,
      nameMask = ""
    ))
  }

  /**
   * Example: customer 5 is selected and suggestions are cached, and an update arrives for customer
   * 5. The first block drops the suggestions and the selection. The update check then rebuilds the
   * cache from the original cacheData through fromCustomerUpdate.
   */
  fun restoreInstance(cacheData: CFCache, customerUpdate: Customer?, customerDelete: Customer?): CFCache {
    var cache = cacheData.copy()
    // An updated or deleted customer may be stale in the suggestions, so they are dropped
    if (((customerUpdate != null) && cache.suggestions.isNotEmpty()) || (customerDelete != null && cache.suggestions.isNotEmpty())) {
      cache = CFCache(
        hasFocus = cache.hasFocus,
        suggestions = emptyList(),
        selectedCustomer = null,
        nameMask = cache.nameMask,
        basicInput = CFBasicInput(
          cache.basicInput.name,
          cache.basicInput.phone,
          cache.basicInput.email,
          cache.basicInput.notes,
          cache.basicInput.sendMassEmails
        )
      )
    }
    // Compares against cacheData, because the block above may already have cleared the selection
    // in the local copy.
    if (customerUpdate != null && cacheData.selectedCustomer != null) {
      if (customerUpdate.id == cacheData.selectedCustomer!!.id) {
        cache = CFCache.fromCustomerUpdate(customerUpdate, cacheData)
      }
    }
    // Runs after the update check, so if both match, the delete result wins.
    if (customerDelete != null && cacheData.selectedCustomer != null) {
      if (customerDelete.id == cacheData.selectedCustomer!!.id) {
        cache = CFCache.fromCustomerDelete(cacheData)
      }
    }
    // Set before rendering, so cacheData keeps the restored basicInput.
    this.cache = cache
    // Renders without focus and with an empty mask, whatever mask was cached.
    renderInput(CFInput(
      isLoading = false,
      searchHasFocus = false,
      showCustomerDetails = showCustomerDetails,
      canEditCustomerDetails = canEditCustomerDetails,
      searchTerm = cache.basicInput.name,
      suggestions = cache.suggestions,
      defaultSuggestions = defaultCustomers,
      selectedCustomer = cache.selectedCustomer,
      nameMask = ""
    ))
    // Returns the restored value, not the cache that renderInput has just replaced.
    return cache
  }

  fun saveInstance(): CFCache {
    return cache
  }

  /**
   * A null customer renders with an empty search term; suggestions are always cleared.
   */
  fun selectCustomer(customer: Customer?, nameMask: String) {
    setProgressVisible(false)
    renderInput(CFInput(
      isLoading = progressShown,
      searchHasFocus = cache.hasFocus,
      showCustomerDetails = showCustomerDetails,
      canEditCustomerDetails = canEditCustomerDetails,
      searchTerm = customer?.name ?: "",
      suggestions = emptyList(),
      defaultSuggestions = defaultCustomers,
      selectedCustomer = customer,
      nameMask = nameMask
    ))
  }

  fun selectedCustomer() = cache.selectedCustomer

  private fun updateInputControls(inputData: CFInput) {
    listener.showClear(stateHandler.shouldShowClearOnInputChange(inputData, canChangeSelectedCustomer))
    listener.showClientAsPrepayOnly(stateHandler.showClientAsPrepayOnly(inputData.selectedCustomer))
  }

  private fun updateDataProtectionNotice(selectedCustomer: Customer?, basicInput: CFBasicInput, canEditCustomerDetails: Boolean) {
    val visible = stateHandler.shouldShowDataProtectionNoticeOnInputChange(selectedCustomer, basicInput, canEditCustomerDetails)
    listener.showDataProtectionNotice(visible, stateHandler.shouldDataProtectionNoticeBeEnabled(basicInput, visible))
  }

  /**
   * Only progressShown changes here; the listener is told on every call, even when the value is
   * the same.
   */
  private fun setProgressVisible(value: Boolean) {
    progressShown = value
    if (value) {
      listener.showProgress()
    } else {
      listener.hideProgress()
    }
  }

  /**
   * An empty provider replaces the real one, so late loader callbacks no longer reach
   * searchLoaderView.
   */
  fun detachCustomerSearchLoader() {
    customerSearchLoader?.viewProvider = ViewProviderEmpty()
    customerSearchLoader = null
  }

  fun extractNamedWalkInNotes() = CustomerUtils.extractNamedWalkIn(cache)

  /**
   * Focus alone counts as input: empty name, phone and email with hasFocus true returns true.
   */
  fun basicInputNotEmpty(cacheData: CFCache): Boolean {
    return cacheData.basicInput.name.isNotEmpty() || cacheData.basicInput.phone.isNotEmpty() || cacheData.basicInput.email.isNotEmpty() || cacheData.hasFocus
  }
}
