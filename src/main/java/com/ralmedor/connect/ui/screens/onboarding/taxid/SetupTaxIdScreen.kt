/*
 * Renders an onboarding screen where the user enters a tax ID number, with a top bar holding back
 * and save buttons above one text field. Data flows one way: the field shows
 * viewState.taxIdNumber, each accepted edit is trimmed and passed up through onTaxIdValueChanged,
 * and the screen redraws from whatever viewState the caller passes next. Error styling and the
 * loading dialog are also driven only by viewState. On first composition the field takes focus, so
 * typing can start without a tap.
 */
package com.ralmedor.connect.ui.screens.onboarding.taxid

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralmedor.connect.ui.compose.darkCoral100
import com.ralmedor.connect.ui.compose.oldGreen100
import com.ralmedor.connect.ui.views.widget.ProgressDialog
import io.intercom.android.sdk.survey.ui.components.icons.Error
import lib.com.ralmedor.connect.R

/**
 * Stateless apart from the remembered field value, focus requester and a local flag; every user
 * action leaves through one of the three callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun SetupTaxIdScreen(
    onBackAction: () -> Unit,
    onSaveAction: () -> Unit,
    onTaxIdValueChanged: (String) -> Unit,
    viewState: SetupTaxIdViewState
) {
    val showError = remember { mutableStateOf(false) }
    // Remembered once, so a later change to viewState.taxIdNumber does not reset it; the cursor
    // starts at the end, e.g. "123" gives TextRange(3).
    val taxIdFieldValue = remember {
        mutableStateOf(TextFieldValue(viewState.taxIdNumber, TextRange(viewState.taxIdNumber.length)))
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembering keeps the same requester across recompositions, so the one attached to the field
    // is the one the LaunchedEffect below asks for focus.
    val focusRequester = remember { FocusRequester() }

    // Back calls onBackAction directly, while save first hides the software keyboard when a
    // controller is available and then calls onSaveAction.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("") },
                navigationIcon = {
                    TextButton(onClick = onBackAction, contentPadding = PaddingValues(4.dp)) {
                        Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, null)
                        Text(stringResource(id = R.string.content_description_back))
                    }
                },
                actions = {
                    TextButton(onClick = {
                        keyboardController?.hide()
                        onSaveAction()
                    }) {
                        Icon(Icons.Default.Check, null)
                        Text(stringResource(id = R.string.save))
                    }
                },
                backgroundColor = Color.White
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.checklists_self_setup_tax_id_long_description)
            )
            // The last accepted edit keeps its selection, so the cursor stays where the user left
            // it; a text that comes from viewState alone, such as the fetched number, puts the
            // cursor at its end.
            TextField(
                value = taxIdFieldValue.value.takeIf { it.text == viewState.taxIdNumber }
                    ?: TextFieldValue(viewState.taxIdNumber, TextRange(viewState.taxIdNumber.length)),
                onValueChange = {
                    val newValue = it.text.trim()
                    showError.setErrorState(newValue.length in 1..30)

                    if (newValue.length <= 30) {
                        // Only edits whose trimmed length is at most 30 get here. For example, "
                        // AB12 " trims to "AB12", which is 4 characters, so the raw value, spaces
                        // and selection included, is stored. A text that is 31 characters long
                        // after trimming is dropped: nothing is stored or reported, and the field
                        // keeps its previous text.
                        taxIdFieldValue.value = it
                        onTaxIdValueChanged(newValue)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp).focusRequester(focusRequester),
                label = { Text(text = stringResource(id = R.string.setup_tax_id_input_label)) },
                trailingIcon = {
                    if (viewState.showTaxIdNumberError) {
                        // The icon, the supporting text, isError and the focused indicator and
                        // label colors all switch together on viewState.showTaxIdNumberError.
                        Icon(
                            imageVector = Icons.Filled.Error,
                            contentDescription = "",
                            tint = darkCoral100
                        )
                    }
                },
                supportingText = {
                    if (viewState.showTaxIdNumberError) Text(
                        text = stringResource(id = R.string.input_validation_required),
                        modifier = Modifier.padding(top = 8.dp),
                        color = darkCoral100,
                        fontSize = 12.sp
                    )
                },
                isError = viewState.showTaxIdNumberError,
                singleLine = true,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    errorContainerColor = Color.Transparent,
                    cursorColor = Color.Black,
                    focusedIndicatorColor = if (viewState.showTaxIdNumberError) darkCoral100 else oldGreen100,
                    unfocusedIndicatorColor = Color.Gray,
                    focusedLabelColor = if (viewState.showTaxIdNumberError) darkCoral100 else oldGreen100,
                    unfocusedLabelColor = Color.Gray
                )
            )
        }
    }

    // Composed after the Scaffold, so it is drawn over the screen for as long as
    // viewState.showLoading stays true.
    if (viewState.showLoading) {
        ProgressDialog()
    }

    // The Unit key makes this run once, when the screen enters composition, not on every
    // recomposition; by then the focusRequester modifier is attached to the field.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Used by onValueChange to write the local flag in one call.
 */
private fun MutableState<Boolean>.setErrorState(showError: Boolean) {
    this.value = showError
}

@Preview(showBackground = true)
@Composable
fun PreviewSetupTaxIdScreen() {
    // Preview with no-op callbacks and a default SetupTaxIdViewState.
    SetupTaxIdScreen(
        onBackAction = {},
        onSaveAction = {},
        onTaxIdValueChanged = {},
        viewState = SetupTaxIdViewState()
    )
}
