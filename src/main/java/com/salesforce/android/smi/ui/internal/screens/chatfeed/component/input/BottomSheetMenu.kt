package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.Manifest
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForwardIos
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.CardMenu
import com.salesforce.android.smi.ui.internal.common.component.CardMenuItem
import com.salesforce.android.smi.ui.internal.common.domain.extensions.createNewPhotoUri
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import kotlinx.coroutines.launch

/**
 * Attachment menu shown as a bottom dialog with gallery, camera and PDF options. Each option is
 * gated on the slots left out of a maximum of 5. For example, attachmentCount 3 leaves 2 slots,
 * and 7 leaves 0.
 */
@Suppress("LongMethod")
@Composable
internal fun BottomSheetMenu(
    isVisible: Boolean,
    attachmentCount: Int,
    onDismiss: () -> Unit,
    onAttachmentsUpdated: (List<Uri>) -> Unit,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false)
) {
    // State and context for handling attachments and permissions.
    val context = LocalContext.current
    // Picker and camera results are handed to onAttachmentsUpdated inside this composition-bound
    // scope.
    val launchScope = rememberCoroutineScope()
    /**
     * Remaining attachment slots, clamped to 0..5.
     */
    val remainingAttachmentSlots = (5 - attachmentCount).coerceIn(0, 5)

    // Register activity result launchers for selecting photos and files
    val filePickerLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetMultipleContents()
    ) { uris ->
        launchScope.launch { onAttachmentsUpdated(uris) }
    }

    /**
     * Media picker sized to the remaining slots: multiple selection for 2..5 slots,
     * single selection for one slot, and none when no slot is left.
     */
    val mediaPickerLauncher = when (remainingAttachmentSlots) {
        in 2..5 -> rememberLauncherForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(remainingAttachmentSlots)
        ) { uris ->
            launchScope.launch { onAttachmentsUpdated(uris) }
        }

        // PickMultipleVisualMedia requires a limit above 1, so a single remaining slot uses the
        // single-item picker, and its nullable result is wrapped with listOfNotNull.
        1 -> rememberLauncherForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            launchScope.launch { onAttachmentsUpdated(listOfNotNull(uri)) }
        }

        else -> null
    }

    // State for holding the URI of a new photo
    var takenPhotoUri: Uri? by rememberSaveable { mutableStateOf(null) }

    // Launcher to take a picture
    val takePhotoLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success: Boolean ->
        if (success) {
            // TakePicture reports only success, so the photo URI comes from the state stored
            // before launch. It is cleared only after it has been passed on. A failed capture
            // leaves it set until the next grant replaces it.
            launchScope.launch {
                onAttachmentsUpdated(listOfNotNull(takenPhotoUri))
                takenPhotoUri = null
            }
        }
    }

    // Launcher to request camera permission
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            launchScope.launch {
                // The URI must be created and stored before the camera launches, because the
                // result callback reads it back from state.
                val uri = context.createNewPhotoUri()
                takenPhotoUri = uri
                takePhotoLauncher.launch(uri)
            }
        }
    }

    // Dialog to display the bottom sheet menu
    if (isVisible) {
        // When isVisible is false the dialog leaves composition, while the launchers above stay
        // registered.
        BottomDialogContainer(
            properties = properties,
            onDismiss = onDismiss
        ) {
            // Item to select photos from the gallery
            CardMenuItem(
                title = R.string.smi_feed_action_menu_photo_send,
                leadingTitleIcon = {
                    Icon(imageVector = Icons.Default.PhotoLibrary, contentDescription = "")
                },
                trailingTitleIcon = {
                    Icon(imageVector = Icons.Default.ArrowForwardIos, contentDescription = "")
                },
                action = {
                    context.launchIfAttachmentsAllowed(remainingAttachmentSlots) {
                        // The picker is null only when no slot is left. The slot check above skips
                        // this block in that case, so the safe call never drops a launch.
                        mediaPickerLauncher?.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        )
                    }
                    onDismiss.invoke()
                }
            )

            // Item to take a new photo with the camera
            CardMenuItem(
                title = R.string.smi_feed_action_menu_photo_take,
                leadingTitleIcon = {
                    Icon(imageVector = Icons.Default.PhotoCamera, contentDescription = "")
                },
                trailingTitleIcon = {
                    Icon(imageVector = Icons.Default.ArrowForwardIos, contentDescription = "")
                },
                action = {
                    context.launchIfAttachmentsAllowed(remainingAttachmentSlots) {
                        // The camera permission is requested first. The photo URI is created only
                        // once it is granted, and a denial does nothing further.
                        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                    onDismiss.invoke()
                }
            )

            // Item to select files from the device
            CardMenuItem(
                title = R.string.smi_feed_action_menu_file_send,
                leadingTitleIcon = {
                    Icon(imageVector = Icons.Default.Description, contentDescription = "")
                },
                trailingTitleIcon = {
                    Icon(imageVector = Icons.Default.ArrowForwardIos, contentDescription = "")
                },
                action = {
                    context.launchIfAttachmentsAllowed(remainingAttachmentSlots) {
                        // The file picker is restricted to the PDF MIME type. Every returned URI
                        // goes to onAttachmentsUpdated.
                        filePickerLauncher.launch(FileAsset.PdfAsset.PdfMimeType.PDF.value)
                    }
                    onDismiss.invoke()
                },
                isLastItem = true
            )
        }
    }
}

/**
 * Runs [launchBlock] when attachment slots are available, otherwise shows a toast that the
 * attachment limit has been reached.
 */
private fun Context.launchIfAttachmentsAllowed(
    availableItems: Int,
    launchBlock: () -> Unit
) {
    when {
        // remainingAttachmentSlots is clamped to 0..5, so only zero reaches the toast branch.
        availableItems in 1..5 -> launchBlock()
        else -> {
            Toast.makeText(
                this,
                getString(R.string.smi_alert_attachment_limit_reached),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

/**
 * A composable that displays a container for a bottom sheet dialog with a provided [content].
 * The container includes a dialog that can be dismissed by clicking outside of it or by using the back button.
 *
 * @param properties Properties of the dialog, such as whether it can be dismissed by clicking outside or using the back button.
 * @param onDismiss The action to perform when the dialog is dismissed.
 * @param content The composable content to be displayed inside the bottom sheet dialog.
 */
@Composable
private fun BottomDialogContainer(
    properties: DialogProperties,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    Dialog(
        properties = properties,
        onDismissRequest = onDismiss
    ) {
        // The dialog window is reached through the content view's parent. If that parent is not a
        // DialogWindowProvider, the default dim stays.
        val dialogWindowProvider = LocalView.current.parent as? DialogWindowProvider
        dialogWindowProvider?.window?.setDimAmount(0.2f) // Set dim amount for the dialog window
        // Container box for the content
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(SMIDimens.Padding.dp8),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Column to hold the content with spacing
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
                horizontalAlignment = Alignment.Start
            ) {
                // Caller items share one card, and Cancel sits in a separate card below, spaced
                // 8dp apart.
                CardMenu(content = content)
                // Card menu for the cancel action
                CardMenu {
                    // Cancel only calls onDismiss, the same action as tapping outside or pressing
                    // back.
                    CardMenuItem(
                        title = stringResource(R.string.smi_action_cancel),
                        titleTypography = MaterialTheme.typography.titleLarge,
                        action = onDismiss,
                        isLastItem = true,
                    )
                }
            }
        }
    }
}

/**
 * This preview renders a single menu card without the dialog container.
 */
@Preview
@Composable
private fun BottomActionMenuPreview() {
    SMITheme {
        CardMenu {
            CardMenuItem(
                title = stringResource(R.string.smi_feed_action_menu_photo_take),
                leadingTitleIcon = {
                    Icon(imageVector = Icons.Default.PhotoCamera, contentDescription = "")
                },
                trailingTitleIcon = {
                    Icon(imageVector = Icons.Default.ArrowForwardIos, contentDescription = "")
                },
                action = {},
                isLastItem = true
            )
        }
    }
}
