package com.salesforce.android.smi.ui.internal.common.component

import androidx.annotation.StringRes
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Scaffolding for full-screen ui, including a back button, title, and optional actions.
 * @param titleId The string resource ID for the title in the TopAppBar.
 * @param onBack The click handler of the back button in the TopAppBar.
 * @param vector The image vector of the back button in the TopAppBar. Default is a back icon.
 * Clicking on the back button will invoke [onBack] lambda.
 * @param actions These represent a series of action icons displayed at the end
 * of the top app bar. This slot is placed after the title composable
 * and is aligned to the end of the button bar, which is at the top of the screen.
 * By default, this slot is empty. Each action icon added to the slot using an
 * Icon with an IconButton or a TextButton should have its content description field
 * set so that it can be spoken by a screen reader. You can invoke the provided snackbar
 * by calling the second lambda's invoke function. You can also implement onClick in the icon buttons
 * yourself in which case you can look into [readSnackbarJob], [writeSnackbarJob], and [launchSnackbar] for reference
 * to implement your own snack bar actions.
 * @param containerColor The background color of the scaffold.
 * @param content The top level Composable which must draw within the specified [PaddingValues].
 */
@Composable
fun ScreenScaffold(
    @StringRes titleId: Int,
    onBack: () -> Unit,
    vector: ImageVector? = Icons.AutoMirrored.Outlined.ArrowBack,
    actions: @Composable RowScope.((snackBarText: String) -> Unit) -> Unit = {},
    containerColor: Color = MaterialTheme.branding.chatFeed.chatBackground,
    content: @Composable (paddingValues: PaddingValues, showSnackBar: ((snackBarText: String) -> Unit)) -> Unit,
) {
    // The resource is resolved during composition, so a configuration change that recomposes picks
    // up the new string.
    ScreenScaffold(
        title = stringResource(titleId),
        onBack = onBack,
        vector = vector,
        actions = actions,
        containerColor = containerColor,
        content = content,
    )
}

/**
 * Scaffolding for full-screen ui, including a back button, title, and optional actions.
 * @param title The String containing the title in the TopAppBar.
 * @param onBack The click handler of the back button in the TopAppBar.
 * @param vector The image vector of the back button in the TopAppBar. Default is a back icon.
 * Clicking on the back button will invoke [onBack] lambda.
 * @param actions These represent a series of action icons displayed at the end
 * of the top app bar. This slot is placed after the title composable
 * and is aligned to the end of the button bar, which is at the top of the screen.
 * By default, this slot is empty. Each action icon added to the slot using an
 * Icon with an IconButton or a TextButton should have its content description field
 * set so that it can be spoken by a screen reader. You can invoke the provided snackbar
 * by calling the second lambda's invoke function. You can also implement onClick in the icon buttons
 * yourself in which case you can look into [readSnackbarJob], [writeSnackbarJob], and [launchSnackbar] for reference
 * to implement your own snack bar actions.
 * @param containerColor The background color of the scaffold.
 * @param content The top level Composable which must draw within the specified [PaddingValues].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenScaffold(
    title: String,
    onBack: () -> Unit,
    vector: ImageVector? = Icons.AutoMirrored.Outlined.ArrowBack,
    actions: @Composable RowScope.((snackBarText: String) -> Unit) -> Unit = {},
    containerColor: Color = MaterialTheme.branding.chatFeed.chatBackground,
    content: @Composable (paddingValues: PaddingValues, showSnackBar: (snackBarText: String) -> Unit) -> Unit,
) {
    // The host state is remembered so the snackbar it is showing survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // The scope is tied to this composition, so leaving the screen cancels any pending or visible
    // snackbar job.
    val coroutineScope = rememberCoroutineScope()
    // Both the actions callback and the content callback read and write this one slot, so a
    // snackbar launched from either place cancels one launched from the other. It is remembered so
    // the last job survives recomposition.
    val snackbarJobState = remember { mutableStateOf<Job?>(null) }
    val focusManager = LocalFocusManager.current
    Scaffold(
        modifier = Modifier.pointerInput(Unit) {
            // The tap detector is keyed on Unit, so it is installed once and kept across
            // recompositions. A tap that no child consumes clears focus, which drops focus from an
            // open text field.
            detectTapGestures(
                onTap = {
                    focusManager.clearFocus()
                },
            )
        },
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = title,
                        color = MaterialTheme.branding.common.navigationText,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleLarge,
                    )
                },
                navigationIcon = {
                    if (vector != null) {
                        // When vector is null, no navigation icon is drawn, and onBack cannot be
                        // reached from the top bar.
                        IconButton(onClick = onBack) {
                            // The content description is taken from the vector's name, so screen
                            // readers announce that name.
                            Icon(
                                imageVector = vector,
                                contentDescription = vector.name,
                                tint = MaterialTheme.branding.common.navigationIcon,
                            )
                        }
                    }
                },
                actions = {
                    actions(
                        this,
                        { snackBarText ->
                            writeSnackbarJob(
                                snackbarJobState,
                                launchSnackbar(
                                    snackBarText,
                                    snackbarHostState,
                                    coroutineScope,
                                    readSnackbarJob(snackbarJobState),
                                ),
                            )
                        },
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.branding.common.navigationBackground,
                ),
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        containerColor = containerColor,
    ) { paddingValue ->
        content(
            paddingValue,
            { snackBarText ->
                writeSnackbarJob(
                    snackbarJobState,
                    launchSnackbar(snackBarText, snackbarHostState, coroutineScope, readSnackbarJob(snackbarJobState)),
                )
            },
        )
    }
}

@Composable
@Preview
fun ScreenScaffoldPreview() {
    SMITheme {
        ScreenScaffold(
            titleId = 0,
            onBack = {},
            vector = Icons.AutoMirrored.Filled.ArrowBack,
        ) { _, _ -> }
    }
}

/**
 * This is read inside a click callback rather than during composition, so it never causes this
 * composable to recompose.
 */
private fun readSnackbarJob(state: MutableState<Job?>) = state.value
private fun writeSnackbarJob(state: MutableState<Job?>, job: Job) {
    state.value = job
}

/**
 * Returns the new job, which the caller must store so that the next call can cancel it. Skipping
 * the write lets messages pile up in the host's queue.
 */
private fun launchSnackbar(
    message: String,
    hostState: SnackbarHostState,
    scope: CoroutineScope,
    currentJob: Job?,
): Job {
    // Cancelling the coroutine that is still showing a snackbar dismisses it, so a new message
    // replaces the current one instead of queueing behind it. A finished or null job makes this a
    // no-op.
    currentJob?.cancel()
    // showSnackbar suspends until the snackbar is dismissed or times out, so the job stays active
    // for as long as the message is on screen.
    return scope.launch {
        hostState.showSnackbar(
            message = message,
        )
    }
}
