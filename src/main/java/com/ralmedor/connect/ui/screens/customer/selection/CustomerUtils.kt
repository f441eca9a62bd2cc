/*
 * Static helpers for the customer filler. They check whether typed fields are enough for a new
 * customer, build a draft from a search term, and classify cached input as walk-in or named
 * walk-in. They also detect edits against a stored customer and drop phone contacts that match
 * existing clients.
 */
package com.ralmedor.connect.ui.screens.customer.selection

import com.ralmedor.connect.data.storage.entities.customer.Customer
import com.ralmedor.connect.data.storage.entities.internal.CustomerDraft
import com.ralmedor.connect.nullOnEmptyTextInput
import com.ralmedor.connect.removeEmptySpaces

object CustomerUtils {
	
	@JvmStatic
	fun areFieldsFilledToAttepmtCreateCustomer(inputName: String, inputPhone: String, inputEmail: String, inputNotes: String): Boolean {
		// The outer check needs a name, so the negated name test inside the parentheses is always
		// false here. The result is true only for a non-empty name plus at least one of phone,
		// email or notes.
		return inputName.isNotEmpty() && (!inputName.isNotEmpty()
				|| inputPhone.isNotEmpty() || inputEmail.isNotEmpty() || inputNotes.isNotEmpty())
	}
	
	@JvmStatic
	fun areFieldsValidForNewCustomer(inputName: String, inputPhone: String, inputEmail: String): Boolean {
		return inputName.isNotEmpty() && (inputPhone.isNotEmpty() || inputEmail.isNotEmpty())
	}
	
	@JvmStatic
	fun createDraftByInput(searchTerm: String, looksLikePhone: Boolean): CustomerDraft {
		val draft = CustomerDraft()
		if (searchTerm.isEmpty()) return draft
		// "@" is tested before the phone hint, so "a@1" becomes an email even when looksLikePhone
		// is true.
		if (searchTerm.contains("@")) draft.email = searchTerm
		else if (looksLikePhone) draft.phone = searchTerm
		else draft.name = searchTerm
		return draft
	}
	
	@JvmStatic
	fun extractNamedWalkIn(cacheData: CFCache): String {
		val valid = areFieldsValidForNewCustomer(cacheData.basicInput.name, cacheData.basicInput.phone, cacheData.basicInput.email)
		// A selected named walk-in wins over typed input. A typed name is returned only while the
		// input fails the new-customer test, e.g. name "Ann" with blank phone and email gives
		// "Ann".
		return if (cacheData.selectedCustomer?.isNamedWalkIn() == true) {
			cacheData.selectedCustomer?.name ?: ""
		} else if (!valid && cacheData.basicInput.name.isNotEmpty()) {
			cacheData.basicInput.name
		} else ""
	}
	
	@JvmStatic
	fun hasCustomerChanged(oldCustomer: Customer?, newCustomer: Customer?): Boolean {
		val isOldWalkIn = oldCustomer?.isWalkIn() ?: true
		val isNewWalkIn = newCustomer?.isWalkIn() ?: true
		// A null customer counts as walk-in. The result is true only when the two differ and at
		// least one is not a walk-in, so null to walk-in gives false.
		return oldCustomer != newCustomer && ((!isOldWalkIn || !isNewWalkIn) && !(isOldWalkIn && isNewWalkIn))
	}

	/**
	 * Each text field is passed through nullOnEmptyTextInput on both sides before comparing.
	 * sendMassEmails counts only when ignoreSendMassEmails is false.
	 */
	@JvmStatic
	fun isCustomerChanged(customer: Customer, basicInput: CFBasicInput, ignoreSendMassEmails: Boolean) =
			customer.name?.nullOnEmptyTextInput() != basicInput.name.nullOnEmptyTextInput() ||
					customer.phone?.nullOnEmptyTextInput() != basicInput.phone.nullOnEmptyTextInput() ||
					customer.email?.nullOnEmptyTextInput() != basicInput.email.nullOnEmptyTextInput() ||
					customer.notes?.nullOnEmptyTextInput() != basicInput.notes.nullOnEmptyTextInput() ||
					(!ignoreSendMassEmails && customer.sendMassEmails != basicInput.sendMassEmails)
	
	@JvmStatic
	fun isNamedWalkIn(cacheData: CFCache): Boolean {
		val valid = areFieldsValidForNewCustomer(cacheData.basicInput.name, cacheData.basicInput.phone, cacheData.basicInput.email)
		return cacheData.selectedCustomer?.isNamedWalkIn() == true || (!valid && cacheData.basicInput.name.isNotEmpty())
	}
	
	@JvmStatic
	fun isWalkIn(cacheData: CFCache): Boolean {
		val valid = areFieldsValidForNewCustomer(cacheData.basicInput.name, cacheData.basicInput.phone, cacheData.basicInput.email)
		// Any input that fails the new-customer test, including all-blank input, counts as
		// walk-in.
		return cacheData.selectedCustomer?.isWalkIn() == true || !valid
	}
	
	@JvmStatic
	fun removeDuplicateContacts(phoneContacts: List<Customer>, clientList: List<Customer>): List<Customer> {
		val toRemove = arrayListOf<Customer>()
		val res = arrayListOf<Customer>()
		res.addAll(phoneContacts)
		// Matches are gathered in a separate list because removing from res while iterating it
		// would throw ConcurrentModificationException. Two null phones compare equal, so a contact
		// without a phone is dropped if any client also lacks one.
		res.forEach { contact ->
			clientList.forEach { customer ->
				if (contact.phone?.removeEmptySpaces() == customer.phone?.removeEmptySpaces()) {
					toRemove.add(contact)
				}
			}
		}
		res.removeAll(toRemove)
		return res
	}
	
	fun isInEditMode(
			isCustomerSelected: Boolean,
			basicInputNotEmpty: Boolean,
			shouldShowDataProtectionNotice: Boolean,
	): Boolean = isCustomerSelected || !basicInputNotEmpty || shouldShowDataProtectionNotice
}
