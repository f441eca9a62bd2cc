/*
 * Shows a Compose screen for entering the tax id of one supplier, whose id comes from the launch
 * intent. onCreate injects the view model from a lazily built component, wires the screen's
 * callbacks to view model methods and renders its state. It also collects side effects so that
 * CloseActivity can finish the activity. Only then does it pass the supplier id and start the
 * fetch; an intent without extras finishes at once.
 */
package com.ralmedor.connect.ui.screens.onboarding.taxid

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.ralmedor.connect.ConnectApplication
import com.ralmedor.connect.ui.screens.onboarding.taxid.di.SetupTaxIdActivityComponent
import com.ralmedor.connect.ui.util.ContextUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import lib.com.ralmedor.connect.R

class SetupTaxIdActivity : ComponentActivity() {

    @Inject
    lateinit var viewModel: SetupTaxIdViewModel

    /**
     * The component is built on first access, which is the inject call in onCreate, because the
     * application graph is reached through this activity's context.
     */
    private val componentLazy: Lazy<SetupTaxIdActivityComponent> = lazy {
        ConnectApplication.get(this)
            .appComponentProvider
            .app()
            .setupTaxIdActivityComponent()
    }

    private val component: SetupTaxIdActivityComponent by componentLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so viewModel is set before setContent and the calls
        // below read it.
        component.inject(this)
        super.onCreate(savedInstanceState)
        val bundle = intent.extras
        if (bundle != null) {
            // Bundle.getLong returns 0 when the key is missing, so extras without this key still
            // go on with supplier id 0.
            val supplierId = bundle.getLong(KEY_SUPPLIER_ID)

            setContent {
                val state = viewModel.viewState.collectAsState()
                // Keyed on viewModel, the collection starts once when the screen enters
                // composition and is cancelled when it leaves, so no event is handled twice across
                // recompositions.
                LaunchedEffect(viewModel) {
                    viewModel.sideEffects
                        .onEach<SetupTaxIdViewModel.SideEffect> { sideEffect ->
                            when (sideEffect) {
                                is SetupTaxIdViewModel.SideEffect.CloseActivity -> {
                                    // The self set-up checklist behind this screen loads the saved tax id again
                                    ConnectApplication.get(this@SetupTaxIdActivity).appComponentProvider.app().selfSetupSettingsChangeWatcher().notifyChange()
                                    finish()
                                }
                            }
                        }
                        .collect()
                }
                SetupTaxIdScreen(
                    onBackAction = viewModel::onCloseClicked,
                    onSaveAction = viewModel::onSaveClicked,
                    onTaxIdValueChanged = viewModel::onTaxIdValueChanged,
                    viewState = state.value
                )
            }

            // Order matters: fetchTaxIdNumber reads the supplier id from the view state, so
            // calling it first would fetch for the default id.
            viewModel.setSupplierId(supplierId)
            viewModel.fetchTaxIdNumber()
        } else {
            finish()
        }
    }

    companion object {
        const val KEY_SUPPLIER_ID = "KEY_SUPPLIER_ID"

        /**
         * Builds the intent with the extra that onCreate reads back under KEY_SUPPLIER_ID.
         */
        fun createIntent(context: Context, supplierId: Long): Intent {
            val intent = Intent(context, SetupTaxIdActivity::class.java)
            intent.putExtra(KEY_SUPPLIER_ID, supplierId)
            return intent
        }

        fun launch(context: Context, supplierId: Long) {
            context.startActivity(createIntent(context, supplierId))
            // The slide transition is applied only when the context unwraps to an activity;
            // otherwise the screen opens with the default animation.
            ContextUtils.unwrapActivity(context)?.overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }
    }
}
