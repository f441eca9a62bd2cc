package com.salesforce.android.smi.ui.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.internal.navigation.NavigationHost
import com.salesforce.android.smi.ui.internal.theme.SMITheme

/**
 * Entry point to the SMI UI module. This Composable acts as the main entry point
 * for displaying the conversation feed and managing its state within the activity.
 *
 * @param state [SMIGlobalState] for the SMI SDK. Defaults to a new state created with [SMIGlobalState.rememberGlobalState].
 */
@Composable
public fun SMIRoot(uiConfiguration: UIConfiguration, state: SMIGlobalState = SMIGlobalState.rememberGlobalState(
    context = LocalContext.current,
    navController = rememberNavController(),
    rootCoroutineScope = rememberCoroutineScope(),
    uiConfiguration = uiConfiguration,
    colorsOverride = (UIClient.factory as? InternalUIClientFactory)?.colorsOverride,
)) {
    // Colours come from the state, so a caller-supplied state's colorsOverride wins. The default
    // state takes it only when UIClient.factory is InternalUIClientFactory; otherwise it is null.
    SMITheme(state.colorsOverride) {
        NavigationHost(state = state)
    }
}
