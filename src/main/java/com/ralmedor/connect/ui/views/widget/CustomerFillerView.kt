/*
 * Hosts a customer picker form, built with Anko inside a FrameLayout: a name search field, phone,
 * email and notes fields, an SMS invite banner and a data-protection checkbox. Events from the
 * child views go to CustomerFillerController, which holds the selection and search state. The
 * controller calls back into render with one CFRenderData variant, which sets visibility, text and
 * enabled state on the children. After each render, notifyInputChanged reads the fields back into
 * the controller and passes them on to InputChangeListener. Screen-level effects such as full
 * screen, the suggestion list, the keyboard and external intents go out through
 * ExternalViewListener, and CFCache carries state through saveInstance and restoreInstance.
 */
package com.ralmedor.connect.ui.views.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralmedor.connect.data.storage.entities.appt.Appointment
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.ui.screens.customer.selection.CFBasicInput
import com.ralmedor.connect.ui.screens.customer.selection.CFCache
import com.ralmedor.connect.ui.screens.customer.selection.CFRenderBasicInput
import com.ralmedor.connect.ui.screens.customer.selection.CFRenderClear
import com.ralmedor.connect.ui.screens.customer.selection.CFRenderData
import com.ralmedor.connect.ui.screens.customer.selection.CFRenderDetailReadOnly
import com.ralmedor.connect.ui.screens.customer.selection.CFRenderDetailVisibilityChange
import com.ralmedor.connect.ui.screens.customer.selection.CFRenderLoading
import com.ralmedor.connect.ui.screens.customer.selection.CFRenderSelectedCustomer
import com.ralmedor.connect.ui.screens.customer.selection.CFRenderSelectedCustomerUpdate
import com.ralmedor.connect.ui.screens.customer.selection.CFRenderSuggestions
import com.ralmedor.connect.ui.screens.customer.selection.CFSelection
import com.ralmedor.connect.ui.screens.customer.selection.CustomerFillerController
import com.ralmedor.connect.ui.screens.customer.selection.CustomerFillerStateHandler
import com.ralmedor.connect.ui.screens.customer.selection.CustomerInputHasOnlyNotes
import com.ralmedor.connect.ui.screens.customer.selection.CustomerInputInvalid
import com.ralmedor.connect.ui.screens.customer.selection.CustomerInputIsValid
import com.ralmedor.connect.ui.screens.customer.selection.CustomerInputValidator
import com.ralmedor.connect.ui.screens.customer.selection.CustomerSearchLoader
import com.ralmedor.connect.ui.screens.customerday.InviteViaSmsNoteCoordinator
import com.ralmedor.connect.ui.util.enable
import com.ralmedor.connect.ui.util.enableIf
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.setBottomMargin
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.util.visibleIf
import com.ralmedor.connect.util.CommonInputValidatorAndroid
import com.ralmedor.connect.util.ITracker

import lib.com.ralmedor.connect.R

import org.jetbrains.anko.custom.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

import rx.Subscription
import rx.functions.Action1

@Suppress("MemberVisibilityCanBePrivate", "unused")
class CustomerFillerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives screen-level requests such as full screen, the suggestion list, intents, toasts and
     * keyboard hiding. Every call site uses a safe call, so while this is null those requests are
     * dropped.
     */
    var externalViewListener: ExternalViewListener? = null

    /**
     * Built in init from customerInputValidator and handed to the controller, which owns all
     * selection and search state.
     */
    private val stateHandler: CustomerFillerStateHandler
    /**
     * Every setter below that mirrors a flag forwards the value here, and the controller answers
     * through the listener object created in init.
     */
    private val controller: CustomerFillerController
    /**
     * Called from notifyInputChanged with the current customer, the basic input and the
     * ignoreSendMassEmails flag.
     */
    var inputChangeListener: InputChangeListener? = null
    /**
     * The state handler keeps the instance created in init. Assigning a new validator later
     * changes only the phone and email click checks and isCustomerInputValid, not the handler.
     */
    var customerInputValidator: CustomerInputValidator

    /**
     * Cancelled in onDetachedFromWindow. No code in this class assigns it, so a caller must set it
     * for that cancel to have any effect.
     */
    var delaySubscription: Subscription? = null

    /**
     * The initializer writes the backing field directly and skips this setter, so the controller
     * only receives a value once the property is assigned. The local copy also gates onInputClick
     * and is passed to validation in isCustomerInputValid.
     */
    var showCustomerDetails: Boolean = false
        set(value) {
            field = value
            controller.showCustomerDetails = value
        }

    /**
     * Mirrored into the controller on assignment only, in the same way as showCustomerDetails.
     */
    var canEditCustomerDetails: Boolean = true
        set(value) {
            field = value
            controller.canEditCustomerDetails = value
        }

    /**
     * Defaults to a one-element list holding the walk-in customer from
     * Customer.CREATOR.asWalkIn(). The controller sees a list only when one is assigned here.
     */
    var defaultCustomers: List<Customer> = listOf(Customer.CREATOR.asWalkIn())
        set(value) {
            field = value
            controller.defaultCustomers = value
        }

    /**
     * Forwarded to the controller on assignment, which uses it when deciding whether a different
     * customer may be selected.
     */
    var canChangeSelectedCustomer: Boolean = true
        set(value) {
            field = value
            controller.canChangeSelectedCustomer = value
        }

    /**
     * All of these are assigned inside the Anko block in init. Reading one before that block has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var viewInputSearch: AnimatingCustomerInput
    private lateinit var viewInputTextPhone: InlineInputText
    private lateinit var viewInputTextEmail: InlineInputText
    private lateinit var viewContainerDetailsInput: LinearLayout
    private lateinit var viewInputNotes: InlineInputArea
    private lateinit var viewBannerInviteViaSms: InviteViaSmsNote
    private lateinit var viewInputSendMassEmails: CustomerDataProtectionNote

    /**
     * Forwarded to the data-protection note. The setter touches a lateinit view, so it only works
     * after construction.
     */
    var actionOpenUrl: ((String) -> Unit)? = null
        set(value) {
            field = value
            viewInputSendMassEmails.actionOpenUrl = value
        }

    /**
     * Also handed to the search input. The phone and email click handlers, the notes focus handler
     * and the walk-in check on focus loss read it here.
     */
    var tracker: ITracker? = null
        set(value) {
            field = value
            viewInputSearch.tracker = value
        }

    /**
     * Passed to the SMS invite banner, which uses it in tryShowingInviteViaSmsNote.
     */
    var inviteViaSmsCoordinator: InviteViaSmsNoteCoordinator? = null
        set(value) {
            field = value
            viewBannerInviteViaSms.setInviteViaSmsNoteCoordinator(value)
        }

    /**
     * Implemented by the host to receive every snapshot that notifyInputChanged takes of the form.
     */
    interface InputChangeListener {
        fun inputChange(customer: Customer?, basicInput: CFBasicInput, ignoreSendMassEmails: Boolean)
    }

    init {
        // A single validator configured with "GBP" is shared by the state handler, the phone and
        // email click checks, and isCustomerInputValid.
        customerInputValidator = CustomerInputValidator(CommonInputValidatorAndroid("GBP"))
        stateHandler = CustomerFillerStateHandler.createDefault(customerInputValidator)

        // The controller's callbacks map straight onto child views. The lateinit views are only
        // assigned later in init, so the controller must not call these before the layout block
        // has run.
        controller = CustomerFillerController(stateHandler, object : CustomerFillerController.Listener {
            override fun showProgress() = viewInputSearch.showProgress()
            override fun hideProgress() = viewInputSearch.hideProgress()
            // Switches the search input's photo according to the prepay-only flag.
            override fun showClientAsPrepayOnly(prepayOnly: Boolean) = viewInputSearch.changeCustomerInputPhoto(prepayOnly)
            override fun showClear(show: Boolean) {
                if (show) viewInputSearch.showClearInput() else viewInputSearch.hideClearInput()
            }

            // Sets both the visibility and the checked state of the note in one call, so a hidden
            // note still carries the controller's checked value.
            override fun showDataProtectionNotice(show: Boolean, checked: Boolean) {
                viewInputSendMassEmails.visibleIf(show)
                viewInputSendMassEmails.setChecked(checked)
            }

            // Each variant sets the visibility of the name, details and notes, and some also
            // refill, enable or disable the fields. Every branch, including CFRenderLoading, then
            // falls through to notifyInputChanged.
            override fun render(renderData: CFRenderData) {
                when (renderData) {
                    is CFRenderClear -> {
                        viewInputSearch.visibleIf(renderData.showName)
                        viewContainerDetailsInput.visibleIf(renderData.showDetails)
                        viewInputNotes.visibleIf(renderData.showNotes)

                        externalViewListener?.onChangeSuggestionsToContent()

                        viewInputSearch.inputRestore("")
                        viewInputTextPhone.inputText = ""
                        viewInputTextEmail.inputText = ""
                        viewInputNotes.inputText = ""

                        viewInputSearch.inputEnable()
                        viewInputTextPhone.inputEnable()
                        viewInputTextEmail.inputEnable()
                        viewInputNotes.enable()

                        viewInputSearch.inputClearFocus()
                        viewInputTextPhone.setError("")
                        viewInputTextEmail.setError("")
                        viewInputNotes.setError("")
                    }
                    is CFRenderBasicInput -> {
                        viewInputSearch.visibleIf(renderData.showName)
                        viewContainerDetailsInput.visibleIf(renderData.showDetails)
                        viewInputNotes.visibleIf(renderData.showNotes)

                        viewInputSearch.inputRestore(renderData.name)
                        viewInputTextPhone.inputText = renderData.phone
                        viewInputTextEmail.inputText = renderData.email
                        viewInputNotes.inputText = renderData.notes

                        viewInputSearch.inputEnable()
                        viewInputTextPhone.inputEnable()
                        viewInputTextEmail.inputEnable()
                        viewInputNotes.inputEnable()

                        externalViewListener?.onChangeSuggestionsToContent()
                    }
                    is CFRenderDetailVisibilityChange -> {
                        viewInputSearch.visibleIf(renderData.showName)
                        viewContainerDetailsInput.visibleIf(renderData.showDetails)
                        viewInputNotes.visibleIf(renderData.showNotes)
                        externalViewListener?.onChangeSuggestionsToContent()
                    }
                    is CFRenderDetailReadOnly -> {
                        viewInputSearch.visibleIf(renderData.showName)
                        viewContainerDetailsInput.visible()
                        viewInputTextPhone.visibleIf(renderData.showPhone)
                        viewInputTextEmail.visibleIf(renderData.showEmail)
                        viewInputNotes.visibleIf(renderData.showNotes)

                        viewInputSearch.inputRestore(renderData.name)
                        viewInputTextPhone.inputText = renderData.phone
                        viewInputTextEmail.inputText = renderData.email
                        viewInputNotes.inputText = renderData.notes

                        viewInputSearch.inputDisable()
                        viewInputTextPhone.inputDisable()
                        viewInputTextEmail.inputDisable()
                        viewInputNotes.inputDisable()

                        externalViewListener?.onChangeSuggestionsToContent()
                        viewInputSearch.inputClearFocus()
                        viewInputTextPhone.setError("")
                        viewInputTextEmail.setError("")
                        viewInputNotes.setError("")
                    }
                    is CFRenderLoading -> {
                        // Nothing to render while loading.
                    }
                    is CFRenderSelectedCustomer -> {
                        viewInputSearch.visibleIf(renderData.showName)
                        viewContainerDetailsInput.visibleIf(renderData.showDetails)
                        viewInputNotes.visibleIf(renderData.showNotes)

                        viewInputSearch.inputRestore(renderData.name)
                        viewInputTextPhone.inputText = renderData.phone
                        viewInputTextEmail.inputText = renderData.email
                        viewInputNotes.inputText = renderData.notes

                        viewInputSearch.inputEnableIf(renderData.enableEditName)
                        viewInputTextPhone.inputEnableIf(renderData.enableEditPhone)
                        viewInputTextEmail.inputEnableIf(renderData.enableEditEmail)
                        viewInputNotes.enableIf(renderData.enableEditNotes)

                        externalViewListener?.onChangeSuggestionsToContent()
                        viewInputSearch.inputClearFocus()
                        externalViewListener?.hideKeyboard()
                    }
                    is CFRenderSelectedCustomerUpdate -> {
                        viewInputSearch.visibleIf(renderData.showName)
                        viewContainerDetailsInput.visibleIf(renderData.showDetails)
                        viewInputNotes.visibleIf(renderData.showNotes)
                        externalViewListener?.onChangeSuggestionsToContent()
                    }
                    is CFRenderSuggestions -> {
                        viewInputSearch.visible()
                        viewContainerDetailsInput.gone()
                        viewInputNotes.gone()

                        externalViewListener?.onChangeContentToSuggestions(renderData.searchTerm, renderData.suggestions)
                    }
                }
                // Sends the values the branch just wrote back to the controller and the listener.
                // After CFRenderLoading it reports the unchanged fields.
                notifyInputChanged()
            }
        })
        LinearLayoutManager(context).orientation = LinearLayoutManager.VERTICAL
        // Builds a column holding the name search input, then a relativeLayout that wraps a second
        // column. That column holds the phone and email container, the notes, the SMS banner and
        // the data-protection note.
        verticalLayout {
            layoutParams = LinearLayout.LayoutParams(matchParent, LinearLayout.LayoutParams.WRAP_CONTENT)

            viewInputSearch = customView<AnimatingCustomerInput> {
            }

            relativeLayout {
                verticalLayout {
                    layoutParams = LinearLayout.LayoutParams(matchParent, LinearLayout.LayoutParams.WRAP_CONTENT)

                    // Grouping phone and email in one container lets render show or hide both with
                    // a single visibleIf call.
                    viewContainerDetailsInput = verticalLayout {
                        viewInputTextPhone = customView<InlineInputText> {
                            imageResource = R.drawable.ic_client_phone
                            inputHint = context.getString(R.string.customer_filler_phone_header_title)

                            // Each text change in the field pushes a fresh snapshot through
                            // notifyInputChanged.
                            onTextChangeAction = Action1 {
                                notifyInputChanged()
                            }

                            // Tracks the tap and ignores an empty value. A valid phone goes to the
                            // host as an intent request, and an invalid one such as "abc" only
                            // shows a toast.
                            onClick = Action1 {
                                tracker?.track(TrackerEvents.Calendar.callClientFromUdv)
                                if (it!!.isNotEmpty()) {
                                    if (customerInputValidator.commonInputValidator.isPhoneValid(it)) {
                                        externalViewListener?.requestExternalIntentWithPhone(it)
                                    } else {
                                        externalViewListener?.showToast(context.getString(R.string.error_invalid_format_phone))
                                    }
                                }
                            }
                        }

                        viewInputTextEmail = customView<InlineInputText> {
                            imageResource = R.drawable.ic_client_email
                            inputHint = context.getString(R.string.customer_filler_email_header_title)

                            onTextChangeAction = Action1 {
                                notifyInputChanged()
                            }

                            // Same flow as the phone field, checked with isEmailValid and sent
                            // through requestExternalIntentWithEmail.
                            onClick = Action1 {
                                tracker?.track(TrackerEvents.Calendar.emailClientFromUdv)
                                if (it!!.isNotEmpty()) {
                                    if (customerInputValidator.commonInputValidator.isEmailValid(it)) {
                                        externalViewListener?.requestExternalIntentWithEmail(it)
                                    } else {
                                        externalViewListener?.showToast(context.getString(R.string.error_invalid_format_email))
                                    }
                                }
                            }
                        }
                    }

                    viewInputNotes = customView<InlineInputArea> {
                        lparams(matchParent, wrapContent) { horizontalPadding = dip(16); verticalPadding = dip(4) }
                        imageResource = R.drawable.ic_appointment_notes
                        inputHeader = context.getString(R.string.customer_filler_notes_header_title)
                        onTextChangeAction = Action1 {
                            notifyInputChanged()
                        }
                        // Tracks on every focus-change callback, whatever value it carries, so
                        // both gaining and losing focus are recorded.
                        onFocusChanged = Action1 {
                            tracker?.track(TrackerEvents.Calendar.updateNotesFromUdv)
                        }
                    }

                    // Starts hidden and appears only through showInviteViaSmsNote,
                    // tryShowingInviteViaSmsNote or the coordinator.
                    viewBannerInviteViaSms = customView<InviteViaSmsNote> {
                        lparams(matchParent, wrapContent) {
                            horizontalPadding = dip(12); verticalPadding = dip(4)
                        }
                        gone()
                    }

                    // Starts hidden. The controller decides when it appears through
                    // showDataProtectionNotice.
                    viewInputSendMassEmails = customView<CustomerDataProtectionNote> {
                        lparams(matchParent, wrapContent) {
                            horizontalPadding = dip(12); verticalPadding = dip(4)
                        }
                        // The controller records the new checkbox value before the snapshot is
                        // taken. The snapshot reads isChecked from this view, so both paths report
                        // the same value.
                        actionCheckboxValueChange = { checked ->
                            controller.inputChangeSendMassEmails(checked)
                            notifyInputChanged()
                        }
                        gone()
                    }
                }
            }

            // Primes the controller with an empty name after every view above is assigned. Any
            // render it triggers can therefore reach all the lateinit views.
            controller.inputChangeName(viewInputSearch.isInputFocused(), "")
        }.setBottomMargin(dip(8))
    }

    /**
     * The controller uses the loader to fetch suggestions for the name term. Detaching it stops
     * that source.
     */
    fun attachCustomerSearchLoader(customerSearchLoader: CustomerSearchLoader) {
        controller.attachCustomerSearchLoader(customerSearchLoader)
    }

    fun changeCustomerInputPhoto(isPrepayRequired: Boolean) {
        viewInputSearch.changeCustomerInputPhoto(isPrepayRequired)
    }

    fun changeSubtitle(subtitle: String) {
        viewInputSearch.changeSubtitle(subtitle)
    }

    /**
     * Clears focus from all four inputs, not only the name field that handleBackPress clears.
     */
    fun clearInputFocus() {
        viewInputSearch.inputClearFocus()
        viewInputTextPhone.clearFocus()
        viewInputTextEmail.clearFocus()
        viewInputNotes.clearFocus()
    }

    fun detachCustomerSearchLoader() {
        controller.detachCustomerSearchLoader()
    }

    /**
     * A back-key press is answered by handleBackPress, and its result is returned without calling
     * super, so children never see that event. Back-key releases and all other keys follow the
     * normal dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        return when {
            event == null -> super.dispatchKeyEvent(event)
            event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK -> {
                handleBackPress()
            }
            else -> {
                super.dispatchKeyEvent(event)
            }
        }
    }

    fun extractNamedWalkInNotes(): String {
        return controller.extractNamedWalkInNotes()
    }

    /**
     * Takes the basic input from saveInstance, so the name comes from the controller's cache while
     * phone, email, notes and the checkbox come from the live views.
     */
    fun getCustomerSelection() = saveInstance().run {
        CFSelection(
                customer = controller.selectedCustomer(),
                basicInput = basicInput,
                ignoreSendMassEmails = controller.ignoreSendMassEmails()
        )
    }

    /**
     * Works in steps. With suggestions shown it hides them and clears focus; otherwise, if the
     * name field is focused, it only clears focus. Both cases return true. Only an unfocused form
     * with no suggestions returns false, leaving the back press to the host.
     */
    fun handleBackPress(): Boolean {
        return when {
            controller.isSuggestionsShown() -> {
                controller.hideSuggestions()
                viewInputSearch.inputClearFocus()
                true
            }
            viewInputSearch.isInputFocused() -> {
                viewInputSearch.inputClearFocus()
                true
            }
            else -> false
        }
    }

    /**
     * Hides the banner whatever showInviteViaSmsNote or the coordinator did before.
     */
    fun hideInviteViaSmsNote() {
        viewBannerInviteViaSms.gone()
    }

    fun isCustomInEditMode(): Boolean {
        return controller.isInEditMode()
    }

    /**
     * Validates the current phone, email and notes against showCustomerDetails. Errors are drawn
     * only when renderErrors is true.
     */
    fun isCustomerInputValid(renderErrors: Boolean = false) = getCustomerSelection().run {
        val validationState = customerInputValidator.isInputValid(
                inputPhone = basicInput.phone,
                inputEmail = basicInput.email,
                inputNotes = basicInput.notes,
                showCustomerDetails = showCustomerDetails
        )

        if (renderErrors) {
            val invalidPhoneMsg = context.getString(R.string.customer_filler_error_invalid_input_phone)
            val invalidEmailMsg = context.getString(R.string.customer_filler_error_invalid_input_email)
            val missingFieldMsg = context.getString(R.string.customer_filler_error_missing_phone_or_email)

            // When only notes are present, the same missing-field message goes on both phone and
            // email. When input is invalid, each field shows its own message or an empty one. Any
            // other state clears both, and notes errors are never set here.
            when (validationState) {
                is CustomerInputHasOnlyNotes -> {
                    viewInputTextPhone.setError(missingFieldMsg)
                    viewInputTextEmail.setError(missingFieldMsg)
                }
                is CustomerInputInvalid -> {
                    viewInputTextPhone.setError(if (validationState.isPhoneValid) "" else invalidPhoneMsg)
                    viewInputTextEmail.setError(if (validationState.isEmailValid) "" else invalidEmailMsg)
                }
                else -> {
                    viewInputTextPhone.setError("")
                    viewInputTextEmail.setError("")
                }
            }
        }

        // Compares with equals against a new CustomerInputIsValid instance instead of using an is
        // check.
        validationState == CustomerInputIsValid()
    }

    fun isNamedWalkIn(): Boolean {
        return controller.isNamedWalkIn()
    }

    fun isWalkIn(): Boolean {
        return controller.isWalkIn()
    }

    /**
     * Called after every render, on each text change in phone, email and notes, and on checkbox
     * changes. The name is not pushed here, because it reaches the controller through
     * onSearchTermChange.
     */
    fun notifyInputChanged() {
        val selection = getCustomerSelection()

        controller.optionalInputChange(
                phone = selection.basicInput.phone,
                email = selection.basicInput.email,
                notes = selection.basicInput.notes,
                sendMassEmails = selection.basicInput.sendMassEmails
        )

        // Notify listener of current state for user input.
        inputChangeListener?.inputChange(selection.customer, selection.basicInput, selection.ignoreSendMassEmails)
    }

    /**
     * Listeners are installed on every attach and the focus and search listeners are removed on
     * detach. The Listener set here is not cleared on detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewInputSearch.focusListener = object : AnimatingCustomerInput.FocusListener {
            override fun onFocusChange(hasFocus: Boolean) {
                // Gaining focus asks the host for full screen. Losing it may record a walk-in
                // before full screen is released.
                when (hasFocus) {
                    true -> externalViewListener?.onShowFullScreen()
                    false -> {
                        // Track a possible walk-in when only a name was entered and no customer is selected.
                        if (controller.isOnlyNameInputPresent() && !controller.isCustomerSelected()) {
                            tracker!!.track(TrackerEvents.AppointmentCreation.walkInOption)
                        }
                        externalViewListener?.onHideFullScreen()
                    }
                }
                // The controller hears about the focus change only after the host has been told.
                controller.focusChange(hasFocus)
            }
        }

        // Handles the search input's own events: the search view being shown, a click on the input
        // and its back press.
        viewInputSearch.listener = object : AnimatingCustomerInput.Listener {
            override fun onSearchViewShown() {
                externalViewListener?.checkForStoragePermission()
            }

            override fun onInputClick() {
                // Opens customer details only when details are shown, a customer is selected and
                // that customer is not a walk-in. Any other case returns silently.
                if (!showCustomerDetails) return
                if (!controller.isCustomerSelected()) return

                val customer = controller.selectedCustomer()!!
                if (customer.isWalkIn()) return

                externalViewListener?.onOpenCustomerDetails(customer)
            }

            override fun onBackPress() {
                handleBackPress()
            }
        }

        // Clearing the input resets the controller. Each term change becomes a name input,
        // together with the field's current focus.
        viewInputSearch.searchListener = object : EditTextSearch.OnSearchListener {
            override fun onClear() {
                controller.clear()
            }

            override fun onSearchTermChange(term: String) {
                controller.inputChangeName(viewInputSearch.isInputFocused(), term)
            }
        }
    }

    /**
     * Clears only the focus and search listeners, then cancels delaySubscription if set. A delayed
     * focus restore already posted by restoreInstance is not removed here.
     */
    override fun onDetachedFromWindow() {
        delaySubscription?.unsubscribe()
        viewInputSearch.focusListener = null
        viewInputSearch.searchListener = null
        super.onDetachedFromWindow()
    }

    /**
     * The controller merges the cache with any updated or deleted customer and returns the state
     * to show. The view writes that state into the fields directly rather than through render.
     */
    fun restoreInstance(cache: CFCache, customerUpdate: Customer?, customerDelete: Customer?) {
        val restoredCache = controller.restoreInstance(cache, customerUpdate, customerDelete)

        viewInputSearch.inputRestore(restoredCache.basicInput.name)
        viewInputTextPhone.inputText = restoredCache.basicInput.phone
        viewInputTextEmail.inputText = restoredCache.basicInput.email
        viewInputNotes.inputText = restoredCache.basicInput.notes
        viewInputSendMassEmails.setChecked(restoredCache.basicInput.sendMassEmails)

        // Focus is restored 100 ms later through the view's message queue, after the field values
        // above are in place.
        postDelayed({
            restoreFocusAfterDelay(restoredCache, this, customerUpdate, cache, customerDelete)
        }, 100)
    }

    /**
     * Only hasFocus, suggestions, selectedCustomer, nameMask and the name come from the
     * controller. Phone, email, notes and the checkbox are read from the views, so the cache
     * reflects what is on screen.
     */
    fun saveInstance(): CFCache {
        return controller.saveInstance().run {
            CFCache(
                    hasFocus = hasFocus,
                    suggestions = suggestions,
                    selectedCustomer = selectedCustomer,
                    nameMask = nameMask,
                    basicInput = CFBasicInput(
                            name = basicInput.name,
                            phone = viewInputTextPhone.inputText,
                            email = viewInputTextEmail.inputText,
                            notes = viewInputNotes.inputText,
                            sendMassEmails = viewInputSendMassEmails.isChecked()
                    )
            )
        }
    }

    /**
     * The controller handles the selection and calls render with the result, which also triggers
     * notifyInputChanged.
     */
    fun selectCustomer(customer: Customer?, nameMask: String) {
        controller.selectCustomer(customer, nameMask)
    }

    fun setFirstTimeCustomer(isFirstTimeCustomer: Boolean) {
        viewInputSearch.setFirstTimeCustomer(isFirstTimeCustomer)
    }

    fun showInviteViaSmsNote() {
        viewBannerInviteViaSms.visible()
    }

    /**
     * Passes the appointments and the current appointment id to the banner, which decides whether
     * to appear.
     */
    fun tryShowingInviteViaSmsNote(appointments: List<Appointment>?, currentApptId: Long) {
        viewBannerInviteViaSms.tryShowingInviteViaSmsNote(appointments, currentApptId)
    }

    /**
     * Implemented by the host screen, which reacts to full screen, the suggestion list, intents,
     * toasts and keyboard requests from this view.
     */
    interface ExternalViewListener {
        fun checkForStoragePermission()
        fun requestExternalIntentWithPhone(phone: String)
        fun requestExternalIntentWithEmail(email: String)
        fun hideKeyboard()
        fun showToast(message: String)
        fun onOpenCustomerDetails(customer: Customer)
        fun onShowFullScreen()
        fun onHideFullScreen()
        fun onChangeContentToLoading()
        fun onChangeContentToSuggestions(searchTerm: String, customers: List<Customer>)
        fun onChangeSuggestionsToContent()
    }

    companion object {
        /**
         * Runs only when the restored cache had focus. It asks the name field for focus again.
         */
        private fun restoreFocusAfterDelay(freshCache: CFCache, customerFillerView: CustomerFillerView, customerUpdate: Customer?, oldCache: CFCache, customerDeleted: Customer?) {
            if (freshCache.hasFocus) {
                customerFillerView.viewInputSearch.inputRequestFocus()
                // Re-runs the name search with the restored name only when a customer was updated
                // or deleted and the old cache had suggestions. For example, an edit made while
                // three suggestions were listed sends the name through inputChangeName again.
                if ((customerUpdate != null && oldCache.suggestions.isNotEmpty())
                        || (customerDeleted != null && oldCache.suggestions.isNotEmpty())) {
                    customerFillerView.controller.inputChangeName(freshCache.hasFocus, freshCache.basicInput.name)
                }
            }
        }
    }
}
