/*
 * Resolves the Customer an appointment should use and emits it as an Observable. When a preferred
 * customer is given, its kind decides the outcome: a contact is registered through create, a
 * walk-in passes through, an edited customer is saved through update and an unchanged one passes
 * through. Without one, input too thin for a new customer becomes an anonymous or named walk-in.
 * Otherwise existing matches are searched. No match leads to create; matches go to a duplicate
 * dialog on uiScheduler, then back to ioScheduler to either use the picked customer or create
 * anyway.
 */
package com.ralmedor.connect.ui.screens.create.appt

import com.ralmedor.connect.data.repository.CustomerRepository
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.internal.CustomerDraft
import com.ralmedor.connect.nullOnEmptyTextInput
import com.ralmedor.connect.ui.dialogs.ActionSelectCustomer
import com.ralmedor.connect.ui.dialogs.DuplicateCustomerSelector
import com.ralmedor.connect.ui.screens.customer.selection.CFBasicInput
import com.ralmedor.connect.ui.screens.customer.selection.CustomerFillerStateHandler
import com.ralmedor.connect.ui.screens.customer.selection.CustomerUtils

import rx.Observable
import rx.Scheduler

import timber.log.Timber

/**
 * The two schedulers are used only to move the duplicate dialog onto the UI scheduler and the
 * following work back onto the IO scheduler.
 */
class CustomerCreateInteractor(
   val customerFillerStateHandler: CustomerFillerStateHandler,
   private val customerRepository: CustomerRepository,
   private val duplicateCustomerSelector: DuplicateCustomerSelector,
   private val ioScheduler: Scheduler,
   private val uiScheduler: Scheduler
) {

   /**
    * ignoreSendMassEmails is passed only to CustomerUtils.isCustomerChanged, so it affects only
    * whether an existing customer gets updated.
    */
   fun handleCustomerCreation(session: Session, preferredCustomer: Customer?, basicInput: CFBasicInput,
                              ignoreSendMassEmails: Boolean = false) : Observable<Customer> {
      // run is inline, so the return inside it leaves handleCustomerCreation itself; with a
      // non-null preferredCustomer every branch returns and the code below never runs.
      preferredCustomer?.run {
         return when { // contact does exist, but not registered yet
            // Branch order matters: the contact check comes first, and its draft is built from the
            // contact's own fields, so anything typed into basicInput is not used in this case.
            isContact() -> customerRepository.create(
               session,
               CustomerDraft().apply {
                  name = preferredCustomer.name?.nullOnEmptyTextInput()
                  phone = preferredCustomer.phone?.nullOnEmptyTextInput()
                  email = preferredCustomer.email?.nullOnEmptyTextInput()
                  notes = preferredCustomer.notes?.nullOnEmptyTextInput()
                  setSendMassEmails(preferredCustomer.sendMassEmails)
               }
            )
            isWalkIn() -> Observable.just(preferredCustomer) // no registration procedure for walk ins
            // check if there's any change in customer
            CustomerUtils.isCustomerChanged(preferredCustomer, basicInput, ignoreSendMassEmails) -> customerRepository.update(
               session,
               CustomerDraft(preferredCustomer).apply {
                  // The draft starts from the preferred customer, and its five editable fields are
                  // then overwritten with the form values, with empty text normalised by
                  // nullOnEmptyTextInput.
                  name = basicInput.name.nullOnEmptyTextInput()
                  phone = basicInput.phone.nullOnEmptyTextInput()
                  email = basicInput.email.nullOnEmptyTextInput()
                  notes = basicInput.notes.nullOnEmptyTextInput()
                  setSendMassEmails(basicInput.sendMassEmails)
               }
            )
            else -> Observable.just(preferredCustomer) // customer didnt change, use it
         }
      }
      // not enough data for a new customer: fall back to a (named) walk in
      if (!CustomerUtils.areFieldsValidForNewCustomer(basicInput.name, basicInput.phone, basicInput.email)) {
         // No repository call is made here: an empty name gives Customer.asWalkIn(), while a name
         // such as "Ann" with input the validity check rejects gives
         // Customer.asNamedWalkIn("Ann").
         return basicInput.name.run {
            isEmpty().let {
               if (it) {
                  Observable.just(Customer.asWalkIn())
               } else {
                  Observable.just(Customer.asNamedWalkIn(basicInput.name))
               }
            }
         }
      }
      // check if customer is unique
      val newCustomerDraft = CustomerDraft().apply {
         name = basicInput.name.nullOnEmptyTextInput()
         phone = basicInput.phone.nullOnEmptyTextInput()
         email = basicInput.email.nullOnEmptyTextInput()
         notes = basicInput.notes.nullOnEmptyTextInput()
         setSendMassEmails(basicInput.sendMassEmails)
      }.apply {
         Timber.tag("APPOINTMENT_CREATE").d("Checking if customer does not already exist")
      }
      // The search receives the raw basicInput strings, not the null-normalised values held in the
      // draft.
      return customerRepository.existingCustomerSearch(session,
            basicInput.name, basicInput.phone, basicInput.email)
         .flatMap { foundCustomers ->
            if (foundCustomers.customers.isEmpty()) {
               Timber.tag("APPOINTMENT_CREATE")
                  .d("No such existing customer. Creating new one. ")
               customerRepository.create(session, newCustomerDraft) // it seems customer is unique
            } else { // found duplicate result
               Timber.tag("APPOINTMENT_CREATE")
                  .d("Found similar customer. Preselect your customer")
               // observeOn(uiScheduler) puts the dialog on the UI scheduler, and the later
               // observeOn(ioScheduler) keeps the create call off it.
               Observable.just(foundCustomers.customers).observeOn(uiScheduler)
                  .flatMap { duplicateCustomerSelector.duplicateSelectionDialog(it) }
                  .observeOn(ioScheduler)
                  .flatMap {
                  // Only an ActionSelectCustomer reuses an existing record; every other action
                  // from the dialog creates the new customer.
                  if (it is ActionSelectCustomer) {
                     Timber.tag("APPOINTMENT_CREATE").d("Selecting customer from existing customer list: ${it.customer}")
                     Observable.just(Customer.from(it.customer))  // will preselect this customer
                  } else {
                     Timber.tag("APPOINTMENT_CREATE").d("Adding new customer anyway")
                     customerRepository.create(session, newCustomerDraft) // it seems customer is unique
                  }
               }
            }
         }
   }
}
