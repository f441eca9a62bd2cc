/*
 * Builds a navigation screen for creating a new customer or editing an existing one, and its
 * Dagger component, whose module hands this screen's instance bundler to the injected Presenter.
 * The Presenter takes the CustomerDraft from that bundler and copies the form fields into it. It
 * validates the draft and sends it to CustomerRepository as a create, update or recreate call. On
 * success it publishes the saved Customer through ResultPublisherWrapper under one of the
 * companion's request tokens, then removes history entries from Flow. The locale picker and the
 * duplicate check run in helper objects that the Presenter attaches in onLoad and detaches in
 * dropView.
 */
package com.ralmedor.connect.ui.screens.customer.edit

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem
import android.widget.Toast

import com.balysv.materialmenu.MaterialMenuDrawable
import com.ralmedor.connect.AppDependencies
import com.ralmedor.connect.R
import com.ralmedor.connect.bundles.InstanceBundlerCustomerEditScreen
import com.ralmedor.connect.core.component.ResultPublisherWrapper
import com.ralmedor.connect.data.repository.CustomerRepository
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.customer.Gender
import com.ralmedor.connect.data.storage.entities.internal.CustomerDraft
import com.ralmedor.connect.data.storage.entities.response.CustomerResponse
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.data.tracking.TrackerScreen
import com.ralmedor.connect.ui.ActivityComponent
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.core.component.ErrorDialogPresenter
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuActionDrawable
import com.ralmedor.connect.ui.core.container.SessionViewPresenter
import com.ralmedor.connect.ui.screens.customer.selection.CustomerInputHasOnlyNotes
import com.ralmedor.connect.ui.screens.customer.selection.CustomerInputInvalid
import com.ralmedor.connect.ui.screens.customer.selection.CustomerInputIsValid
import com.ralmedor.connect.ui.screens.customer.selection.CustomerInputValidator
import com.ralmedor.connect.ui.screens.customer.selection.CustomerValidationState
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.util.CommonInputValidator
import com.ralmedor.connect.util.CommonInputValidatorAndroid
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.Tracker
import com.ralmedor.connect.util.rx.RxUtils
import com.ralmedor.core.anim.Transition
import com.ralmedor.core.container.Screen
import com.ralmedor.core.container.annotation.Layout
import com.ralmedor.core.util.Preconditions

import dagger.Provides

import flow.Flow
import flow.History

import javax.inject.Inject

import org.joda.time.DateTime

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Action1
import rx.schedulers.Schedulers

@Layout(R.layout.screen_customer_edit)
@Transition(
  R.animator.scale_fade_in,
  R.animator.empty,
  R.animator.empty,
  R.animator.scale_fade_out
)
class CustomerEditScreen :
  Screen<ActivityComponent, InstanceBundlerCustomerEditScreen> {
  /**
   * Used by CREATOR; its bundler holds no draft, while the Presenter's init reads the draft with a
   * non-null assertion.
   */
  constructor() : super() {
    initInstanceBundler(InstanceBundlerCustomerEditScreen())
  }

  override fun getScreenEvent(): Any {
    return TrackerScreen.CustomerForm
  }

  /**
   * Adds no fields of its own to the parcel; doCreateFromParcel below reads none either.
   */
  public override fun doWriteToParcel(parcel: Parcel, flags: Int) {}

  /**
   * The Module is an inner class of this screen, so the component it builds provides this screen's
   * own bundler to CustomerEditLayout and its Presenter.
   */
  public override fun createComponent(parent: ActivityComponent): Any {
    return DaggerCustomerEditScreen_Component.builder().activityComponent(parent)
      .module(Module()).build()
  }

  constructor(
    customerData: CustomerDraft, supportsMultiplePaymentOptions: Boolean
  ) : super() {
    // Stores the draft's prepayment flag as it is at construction time, so that updateClient can
    // later tell whether the user changed it.
    initInstanceBundler(
      InstanceBundlerCustomerEditScreen(
        customerData, supportsMultiplePaymentOptions, customerData.isPrepaymentRequired
      )
    )
  }

  @dagger.Component(dependencies = [ActivityComponent::class], modules = [Module::class])
  interface Component : AppDependencies {
    fun inject(view: CustomerEditLayout)
  }

  /**
   * Made inner so that provideInstanceBundler can call the enclosing screen's instanceBundler().
   */
  @dagger.Module
  inner class Module {
    @Provides
    internal fun provideInstanceBundler(): InstanceBundlerCustomerEditScreen {
      return instanceBundler()
    }
  }

  class Presenter @Inject constructor(
    customerRepository: CustomerRepository,
    private val toolbar: ToolbarPresenter,
    private val instanceBundler: InstanceBundlerCustomerEditScreen,
    private val toaster: Toaster,
    private val tracker: ITracker,
    private val errorDialogs: ErrorDialogPresenter,
    private val resultPublisher: ResultPublisherWrapper,
    sessionRepository: SessionRepository,
    customerLocaleChangeResource: CustomerLocaleChangeService.Resource
  ) : SessionViewPresenter<CustomerEditLayout>(sessionRepository) {
    private val customerRepository: CustomerRepository
    /**
     * The provider returns the Presenter's current view on each call, so the search sees null once
     * the view is dropped.
     */
    private val existingCustomerSearch: ExistingCustomerSearch
    private val customerInputValidator: CustomerInputValidator
    private val customerDraft: CustomerDraft
    private val customerLocaleChangeService: CustomerLocaleChangeService
    /**
     * Holds only the most recent repository call: each create, update or select overwrites it, and
     * dropView unsubscribes it.
     */
    private var subscription: Subscription? = null

    init {
      this.customerRepository = customerRepository
      existingCustomerSearch = ExistingCustomerSearch(
        object : ViewProvider<ExistingCustomerSearch.View> {
          override fun get(): ExistingCustomerSearch.View? {
            return view
          }
        }, sessionRepository, customerRepository, Schedulers.io(), AndroidSchedulers.mainThread()
      )
      // Built without a channel code here; onLoad swaps in a validator that uses the session's
      // channel code.
      customerInputValidator = CustomerInputValidator(CommonInputValidatorAndroid())
      customerDraft = instanceBundler.customerDraft!!
      customerLocaleChangeService = CustomerLocaleChangeServiceImpl(
        createLocaleChangeListener(),
        customerLocaleChangeResource,
        sessionRepository,
        Schedulers.io(),
        AndroidSchedulers.mainThread()
      )
      // Runs once per Presenter, at construction, before any view is attached.
      resultPublisher.publish(REQUEST_TOKEN_SCREEN_OPEN)
    }

    /**
     * Copies the text fields and the two checkboxes; gender, birthday and locale reach the draft
     * through their own setters. validate calls this first, so it checks the current form.
     */
    fun updateDraftFromView() {
      customerDraft.name = view.name
      customerDraft.phone = view.phone
      customerDraft.notes = view.notes
      customerDraft.email = view.email
      customerDraft.setSendMassEmails(view.sendMassEmails)
      customerDraft.isPrepaymentRequired = view.prepaymentRequired
    }

    /**
     * For a customer picked from existing results: only allowed outside edit mode. The customer is
     * recreated from the response, published under REQUEST_TOKEN_SELECT, and then two history
     * entries are popped.
     */
    fun selectClient(customerResponse: CustomerResponse) {
      Preconditions.checkState(
        !customerDraft.isInEditMode,
        "Cannot select user from editable data"
      )
      val observable: Observable<Customer?> =
        customerRepository.recreate(customerResponse).compose<Customer?>(RxUtils.applyAsyncSchedulers())
          .compose<Customer?>(RxUtils.showProgressBar(view))
      // A progress bar is shown while the call runs; errors open an error dialog. If flow is null,
      // nothing is published and no navigation happens.
      subscription = observable.subscribe(
        Action1 { customer: Customer? ->
          val flow: Flow? = flow
          if (flow != null) {
            resultPublisher.publish(REQUEST_TOKEN_SELECT, customer!!)
            val builder: History.Builder = flow.getHistory().buildUpon()
            builder.pop()
            builder.pop()
            flow.setHistory(builder.build(), Flow.Direction.BACKWARD)
          }
        }) { e: Throwable? ->
          errorDialogs.showError(
            e
          )
        }
    }

    fun setSendMassEmails(sendMassEmails: Boolean) {
      customerDraft.setSendMassEmails(sendMassEmails)
    }

    fun setPrepaymentRequired(isPrepaymentRequired: Boolean) {
      customerDraft.isPrepaymentRequired = isPrepaymentRequired
    }

    fun setClientGender(gender: Gender) {
      customerDraft.gender = gender
    }

    fun getClientGender(): Gender {
      return customerDraft.gender
    }

    /**
     * isAfter is strict, so a date equal to now is accepted. A future date only shows a toast and
     * leaves both the draft and the view unchanged.
     */
    fun setClientBirthday(newDate: DateTime) {
      if (newDate.isAfter(DateTime.now())) {
        toaster.show(lib.com.ralmedor.connect.R.string.error_validation_date_invalid, Toast.LENGTH_SHORT)
      } else {
        customerDraft.birthday = newDate
        view.setBirthday(newDate)
      }
    }

    fun getClientBirthday(): DateTime? {
      return customerDraft.birthday
    }

    fun openLocaleSelection() {
      customerLocaleChangeService.openLocaleSelection()
    }

    fun changeLocaleTo(suggestLocale: String) {
      customerLocaleChangeService.changeLocaleTo(suggestLocale)
    }

    fun onNotesFocusChanged() {
      tracker.track(TrackerEvents.Calendar.updateNotesFromClientDetails)
    }

    /**
     * Every view call is skipped while no view is attached. changeCustomerLocaleTo writes to the
     * draft even then.
     */
    fun createLocaleChangeListener(): CustomerLocaleChangeService.Listener {
      return object : CustomerLocaleChangeService.Listener {
        override fun showLocaleSelectionWithSupportedLocales(supportedLocales: List<String>) {
          if (view != null) {
            view!!.displayLocaleSelection(supportedLocales)
          }
        }

        /**
         * The list of locales is not passed on; the view only shows its selection control.
         */
        override fun showLocaleSelection(supportedLocales: List<String>) {
          if (view != null) {
            view!!.showLocaleSelection()
          }
        }

        override fun hideLocaleSelection() {
          if (view != null) {
            view!!.hideLocaleSelection()
          }
        }

        override fun showCurrentLocale(locale: String) {
          if (view != null) {
            view!!.changeLocaleDisplay(locale)
          }
        }

        override fun changeCustomerLocaleTo(locale: String?) {
          customerDraft.locale = locale
        }
      }
    }

    /**
     * The order matters: session must be non-null to build the channel-specific validator. The
     * helpers are attached before the form is prefilled, and currentLocale is set from the draft
     * before loadLocaleSettings runs.
     */
    public override fun onLoad(savedInstanceState: Bundle?) {
      super.onLoad(savedInstanceState)
      initToolbar()
      customerInputValidator.commonInputValidator = CommonInputValidatorAndroid(
        session!!.channel.code
      )
      existingCustomerSearch.onAttach()
      customerLocaleChangeService.onAttach()
      view!!.prefillForm(customerDraft, instanceBundler.supportsMultiplePaymentOptions)
      customerLocaleChangeService.currentLocale = customerDraft.locale
      customerLocaleChangeService.loadLocaleSettings()
    }

    /**
     * Detaches the helpers in the reverse order of onLoad and cancels any pending repository call
     * before the base class releases the view.
     */
    public override fun dropView(view: CustomerEditLayout) {
      customerLocaleChangeService.onDetach()
      existingCustomerSearch.onDetach()
      if (subscription != null) {
        subscription!!.unsubscribe()
      }
      super.dropView(view)
    }

    /**
     * Only for new drafts. Nothing is sent unless validate passes. On success this tracks the
     * creation, publishes under REQUEST_TOKEN_CREATE and pops a single history entry.
     */
    fun createClient() {
      Preconditions.checkState(
        !customerDraft.isInEditMode,
        "Cannot create client from editable data"
      )
      if (validate()) {
        val observable: Observable<Customer?> =
          customerRepository.create(customerDraft).compose<Customer?>(RxUtils.applyAsyncSchedulers())
            .compose<Customer?>(RxUtils.showProgressBar(view))
        subscription =
          observable.subscribe(Action1 { customer: Customer? ->
            tracker.track(TrackerEvents.ClientCreate.CustomerCreated)
            val flow: Flow? = flow
            if (flow != null) {
              resultPublisher.publish(REQUEST_TOKEN_CREATE, customer!!)
              val builder: History.Builder = flow.getHistory().buildUpon()
              builder.pop()
              flow.setHistory(builder.build(), Flow.Direction.BACKWARD)
            }
          }) { e: Throwable? ->
            errorDialogs.showError(
              e
            )
          }
      }
    }

    /**
     * Only for drafts in edit mode. On success the customer is published twice, first under
     * requestToken and then under REQUEST_TOKEN_UPDATE, and Flow goes back one step.
     */
    fun updateClient() {
      Preconditions.checkState(
        customerDraft.isInEditMode,
        "Cannot update client from uneditable data"
      )
      if (validate()) {
        val observable: Observable<Customer?> =
          customerRepository.update(customerDraft).compose<Customer?>(RxUtils.applyAsyncSchedulers())
            .compose<Customer?>(RxUtils.showProgressBar(view))
        subscription =
          observable.subscribe(Action1 { customer: Customer? ->
            Tracker.get().track(TrackerEvents.ClientEdit.CustomerEdited)
            // Example: the screen opened with prepayment true and the user cleared it, so false
            // differs from true and markOrUnmarkClientAsPrepay(false) is tracked.
            if (instanceBundler.isPrepaymentInitiallyRequired != customerDraft.isPrepaymentRequired) {
              tracker.track(
                TrackerEvents.CustomerForm.markOrUnmarkClientAsPrepay(customerDraft.isPrepaymentRequired)
              )
            }
            val flow: Flow? = flow
            if (flow != null) {
              resultPublisher.publish(requestToken, customer!!)
              resultPublisher.publish(REQUEST_TOKEN_UPDATE, customer)
              flow.goBack()
            }
          }) { e: Throwable? ->
            errorDialogs.showError(
              e
            )
          }
      }
    }

    /**
     * Returns true only when the name is non-empty and the validator's state accepts the contact
     * data. Error labels in the view are shown or hidden as a side effect. If the state is null or
     * of another type, validInput stays false.
     */
    fun validate(): Boolean {
      updateDraftFromView()
      var nameValid = true
      if (customerDraft.name.isNullOrEmpty()) {
        nameValid = false
        view!!.showNameValidationError()
      } else {
        view!!.hideNameValidationError()
      }
      val commonInputValidator: CommonInputValidator =
        customerInputValidator.commonInputValidator
      val phone: String = customerDraft.phone
      val isPhoneValid = commonInputValidator.isPhoneValid(phone)
      val email: String = customerDraft.email
      val isEmailValid = commonInputValidator.isEmailValid(email)
      // E.g. a valid phone with an invalid email gives anyValid true and passes.
      val bothValid: Boolean = isPhoneValid && isEmailValid
      val noneValid: Boolean = !isPhoneValid && !isEmailValid
      val anyValid: Boolean = isPhoneValid || isEmailValid
      val validation: CustomerValidationState? = customerInputValidator.isInputValid(
        phone,
        email,
        customerDraft.notes,
        true
      )
      var validInput = false
      // Notes without a phone or an email fail with the shared missing-contact error.
      if (validation is CustomerInputHasOnlyNotes) {
        validInput = false
        view!!.showMissingPhoneOrEmailError()
      } else if (validation is CustomerInputInvalid) {
        validInput = false
        if (validation.isPhoneValid) {
          view!!.hidePhoneValidationError()
        } else {
          view!!.showPhoneValidationError()
        }
        if (validation.isEmailValid) {
          view!!.hideEmailValidationError()
        } else {
          view!!.showEmailValidationError()
        }
      } else if (validation is CustomerInputIsValid) {
        if (bothValid) {
          view!!.hideErrors()
        } else if (noneValid) {
          view!!.showMissingPhoneOrEmailError()
        } else if (anyValid) {
          view!!.hideErrors()
        }
        validInput = anyValid
      }
      return nameValid && validInput
    }

    /**
     * Clears earlier toolbar state first. In edit mode the check-icon navigation action saves
     * through updateClient. In create mode the arrow goes back, and saving happens through the
     * menu action.
     */
    fun initToolbar() {
      toolbar.resetToDefault()
      toolbar.removeWidgets()
      if (customerDraft.isInEditMode) {
        toolbar.setIconState(MaterialMenuDrawable.IconState.CHECK)
        toolbar.setIconColor(2131099684)
        toolbar.setConfig(
          ToolbarPresenter.Config(lib.com.ralmedor.connect.R.string.client_edit).navigationAction(
            Action0 { this.updateClient() })
        )
      } else {
        toolbar.setIconState(MaterialMenuDrawable.IconState.ARROW)
        toolbar.setConfig(
          ToolbarPresenter.Config(lib.com.ralmedor.connect.R.string.client_create).navigationAction(
            Action0 {
              val flow: Flow? = flow
              if (flow != null) {
                flow.goBack()
              }
            }).menu(
            MenuAction(
              lib.com.ralmedor.connect.R.string.client_create,
              MenuActionDrawable(lib.com.ralmedor.connect.R.drawable.ic_complete),
              MenuItem.SHOW_AS_ACTION_ALWAYS,
              Action0 {
                // Validation runs first, so the duplicate search only ever receives a draft that
                // already passed and whose fields were just copied from the view.
                if (validate()) {
                  existingCustomerSearch.checkForCustomerDuplicates(customerDraft)
                }
              }
            )
          )
        )
      }
    }
  }

  /**
   * Keys for ResultPublisherWrapper: each outcome (create, update, select, screen opened) is
   * published under its own constant, so listeners can tell the outcomes apart.
   */
  companion object {
    const val REQUEST_TOKEN_CREATE = "2d5ad796-2b2e-4b94-b4a0-bc63013d242b"
    const val REQUEST_TOKEN_UPDATE = "ed3a4f24-ee52-40ad-a140-cb5ac361dfb7"
    const val REQUEST_TOKEN_SELECT = "c9380319-3d99-44e9-affe-1d094d3c7bdc"
    const val REQUEST_TOKEN_SCREEN_OPEN = "c993e56a-a721-453a-bd99-a35008c2472b"
    @JvmField
    val CREATOR: Parcelable.Creator<CustomerEditScreen> =
      object : Screen.ScreenCreator<CustomerEditScreen>() {
        // Reads nothing from source and returns a screen made by the no-argument constructor.
        override fun doCreateFromParcel(source: Parcel): CustomerEditScreen {
          return CustomerEditScreen()
        }

        override fun newArray(size: Int): Array<CustomerEditScreen?> {
          return arrayOfNulls(size)
        }
      }
  }
}
