/*
 * Holds the tax-id screen's state in one StateFlow and sends one-off events through a SharedFlow.
 * Fetch and save run Rx Singles from the use cases, set showLoading around them and keep each
 * Subscription so that onCleared can unsubscribe all of them. Save first checks for non-empty
 * text, and it emits CloseActivity only on success. The supplier id must be set before fetch or
 * save, since both read it from the state.
 */
package com.ralmedor.connect.ui.screens.onboarding.taxid

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmedor.connect.data.storage.entities.TaxIdNumber
import com.ralmedor.connect.ui.screens.onboarding.taxid.usecase.FetchTaxIdNumberUseCase
import com.ralmedor.connect.ui.screens.onboarding.taxid.usecase.UpdateTaxIdUseCase
import com.ralmedor.connect.util.rx.RxUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import rx.Subscription

class SetupTaxIdViewModel @Inject constructor() : ViewModel() {

    @Inject
    lateinit var fetchTaxIdNumberUseCase: FetchTaxIdNumberUseCase

    @Inject
    lateinit var updateTaxIdUseCase: UpdateTaxIdUseCase

    private val mutableViewState = MutableStateFlow(SetupTaxIdViewState())
    /**
     * With no replay, an event emitted while nothing collects is dropped rather than kept for a
     * later collector.
     */
    private val mutableSideEffects = MutableSharedFlow<SideEffect>()

    /**
     * Collects every fetch and save subscription, so repeated taps add more entries until
     * onCleared.
     */
    private val subscriptions = mutableListOf<Subscription>()

    val viewState: StateFlow<SetupTaxIdViewState> = mutableViewState.asStateFlow()
    val sideEffects: Flow<SideEffect> = mutableSideEffects

    fun fetchTaxIdNumber() {
        mutableViewState.update {
            it.copy(showLoading = true)
        }

        // The supplier id is read at call time, so it has to be set before this call.
        val fetchSubscription = fetchTaxIdNumberUseCase.invoke(viewState.value.supplierId)
            .compose(RxUtils.applyAsyncSchedulersForSingle())
            .subscribe({ taxIdNumber ->
                mutableViewState.update {
                    it.copy(showLoading = false)
                }
                // A null result clears loading but keeps the current text; only a non-null value
                // replaces taxIdNumber.
                taxIdNumber?.let {
                    mutableViewState.update {
                        it.copy(taxIdNumber = taxIdNumber)
                    }
                }
            }, {
                handleFetchError(it)
            })
        subscriptions.add(fetchSubscription)
    }

    private fun handleFetchError(throwable: Throwable) {
        mutableViewState.update {
            it.copy(showLoading = false)
        }
        // Errors are only logged; no error flag is set, so the screen shows its previous text
        // without a message.
        throwable.printStackTrace()
    }

    private fun handleSaveError(throwable: Throwable) {
        mutableViewState.update {
            it.copy(showLoading = false)
        }
        throwable.printStackTrace()
    }

    private fun emitSideEffect(sideEffect: SideEffect) {
        // emit suspends, so it runs in viewModelScope, which cancels pending emissions when the
        // view model is cleared.
        viewModelScope.launch {
            mutableSideEffects.emit(sideEffect)
        }
    }

    fun onCloseClicked() {
        emitSideEffect(SideEffect.CloseActivity)
    }

    fun onSaveClicked() {
        // isEmpty checks length only, so "" sets the error flag and skips the save, while a single
        // space counts as text and is saved.
        if (viewState.value.taxIdNumber.isEmpty()) {
            mutableViewState.update {
                it.copy(showTaxIdNumberError = true)
            }
        } else {
            mutableViewState.update {
                it.copy(
                    showTaxIdNumberError = false,
                    showLoading = true
                )
            }

            // Sends the current text, wrapped in TaxIdNumber, together with the supplier id from
            // the state.
            val saveSubscription = updateTaxIdUseCase.invoke(
                supplierId = viewState.value.supplierId,
                taxIdNumber = TaxIdNumber(
                    taxIdNumber = viewState.value.taxIdNumber
                )
            ).compose(RxUtils.applyAsyncSchedulersForSingle())
                .subscribe({
                    mutableViewState.update {
                        it.copy(showLoading = false)
                    }
                    // The screen closes only after a successful save; on failure it stays open
                    // with the typed text.
                    emitSideEffect(SideEffect.CloseActivity)
                }, {
                    handleSaveError(it)
                })
            subscriptions.add(saveSubscription)
        }
    }

    fun onTaxIdValueChanged(value: String) {
        // The error flag is left as it is, so an error shown stays until the next save press
        // re-checks it.
        mutableViewState.update {
            it.copy(taxIdNumber = value)
        }
    }

    fun setSupplierId(supplierId: Long) {
        mutableViewState.update {
            it.copy(supplierId = supplierId)
        }
    }

    override fun onCleared() {
        // Every stored subscription is unsubscribed so that late callbacks no longer update the
        // state, and the list is then emptied.
        subscriptions.forEach { it.unsubscribe() }
        subscriptions.clear()
        super.onCleared()
    }

    /**
     * Sealed with one case, so the activity's when handles every side effect.
     */
    sealed class SideEffect {
        object CloseActivity : SideEffect()
    }
}
