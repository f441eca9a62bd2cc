/*
 * Turns a payments calculator output into display models for the checkout's payment methods,
 * prepayment, total and employee selection sections, and pushes each model to the View. render
 * builds all four sections in one pass. Subclasses supply the prepayment and payment method
 * models, so each POS variant decides those two sections. Error prompts are separate: render never
 * calls renderPaymentsErrorIfNeeded, so a caller that wants them must invoke it itself. Titles for
 * the total come from StringResource.
 */
package com.ralmedor.connect.ui.screens.checkout

import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.checkout.CheckoutPaymentsCalculator

/**
 * Base class for rendering checkout sections of the CheckoutScreen
 */
abstract class CheckoutRenderer(
    private val view: CheckoutRenderer.View,
    private val stringResource: CheckoutRenderer.StringResource,
) {

    fun render(
        employee: Employee?,
        employeesCount: Int,
        paymentsCalculatorOutput: CheckoutPaymentsCalculator.Output,
    ) {
        view.renderSectionPaymentMethods(renderPaymentMethods(paymentsCalculatorOutput))
        view.renderSectionPrepayment(renderPrepayment(paymentsCalculatorOutput))
        view.renderSectionTotal(renderTotal(paymentsCalculatorOutput))
        view.renderSectionEmployeeSelection(renderEmployeeSelection(employee, employeesCount, paymentsCalculatorOutput))
    }

    fun renderEmployeeSelection(
        employee: Employee?,
        employeeCount: Int,
        paymentsCalculatorOutput: CheckoutPaymentsCalculator.Output
    ): CheckoutDisplayEmployeeSelection {
        // Employee selection is shown only when there are at least two employees, an employee is
        // set and nothing is left to pay. For example, 3 employees with an employee set and a
        // to-pay amount of zero give a visible, enabled section, but any positive to-pay amount
        // hides it entirely.
        val employeeSelectionVisible = employeeCount > 1
        val employeeSelectionEnabled = employee != null
        return if (employeeSelectionEnabled && employeeSelectionVisible && !paymentsCalculatorOutput.toPayAmount.money.isPositive) {
            CheckoutDisplayEmployeeSelection(employeeSelectionVisible, employeeSelectionEnabled, employee)
        } else {
            CheckoutDisplayEmployeeSelection(false, false, null)
        }
    }

    abstract fun renderPrepayment(paymentsCalculatorOutput: CheckoutPaymentsCalculator.Output): CheckoutDisplayPrepayment
    fun renderPaymentsErrorIfNeeded(paymentsCalculatorOutput: CheckoutPaymentsCalculator.Output) {
        // Zero recorded payments reports the no-payments error even when the draft is also unpaid,
        // so the two errors never show together.
        if (paymentsCalculatorOutput.paymentsDetails.paymentsQuantity == 0) {
            view.showErrorNoPayments()
        } else if (!paymentsCalculatorOutput.isPaid) {
            view.showErrorNotEnoughPaid()
        }
    }

    fun renderTotal(paymentsCalculatorOutput: CheckoutPaymentsCalculator.Output): CheckoutDisplayTotal {
        // A tip takes priority over change. With a tip the paid amount is shown; otherwise a
        // change above 0.0 is shown; otherwise the amount still to pay is shown.
        return if (paymentsCalculatorOutput.hasTip) {
            CheckoutDisplayTotal(true, stringResource.titleTotalPaidWithTip(), paymentsCalculatorOutput.paymentsAmount)
        } else if (paymentsCalculatorOutput.changeAmount.amount > 0.0) {
            CheckoutDisplayTotal(false, stringResource.titleTotalChange(), paymentsCalculatorOutput.changeAmount)
        } else {
            CheckoutDisplayTotal(false, stringResource.titleTotalToPay(), paymentsCalculatorOutput.toPayAmount)
        }
    }

    abstract fun renderPaymentMethods(paymentsCalculatorOutput: CheckoutPaymentsCalculator.Output): CheckoutDisplayPaymentMethods

    interface View {
        fun renderSectionEmployeeSelection(displayEmployeeSelection: CheckoutDisplayEmployeeSelection)
        fun renderSectionPaymentMethods(displayPaymentMethods: CheckoutDisplayPaymentMethods)
        fun renderSectionPrepayment(displayPrepayment: CheckoutDisplayPrepayment)
        fun renderSectionTotal(displayTotal: CheckoutDisplayTotal)
        fun showErrorNoPayments()
        fun showErrorNotEnoughPaid()
    }

    interface StringResource {
        fun titleTotalToPay(): String
        fun titleTotalPaidWithTip(): String
        fun titleTotalChange(): String
    }
}
