/*
 * Reusable composable lambdas for the attachment viewer's bottom action bar: jump-to, download and
 * share icons, each drawn with the branded call-to-action tint and an accessibility label from
 * string resources. downloadButton wraps downloadIcon in an IconButton and takes a
 * PermissionGateScope from its caller, so the bar supplies the gate rather than owning it.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.SMIIcons
import com.salesforce.android.smi.ui.internal.theme.branding

internal object AttachmentBottomActionBarLambdas {
    /**
     * Each val is created once when the object initializes, so every caller shares the same lambda
     * instance.
     */
    val jumpToIcon = @Composable {
        Icon(
            painter = SMIIcons.JumpTo,
            contentDescription = stringResource(id = R.string.smi_image_viewer_jump_to_photo_accessibility),
            tint = MaterialTheme.branding.common.ctaButtons
        )
    }
    /**
     * downloadButton below passes this lambda directly to IconButton as its content.
     */
    val downloadIcon = @Composable {
        Icon(
            painter = SMIIcons.Download,
            contentDescription = stringResource(id = R.string.smi_image_viewer_download_photo_accessibility),
            tint = MaterialTheme.branding.common.ctaButtons
        )
    }
    /**
     * Tapping download does not save anything directly; it only asks the gate scope to request
     * permissions, with downloadIcon drawn as the button content.
     */
    val downloadButton: @Composable (PermissionGateScope) -> Unit = { deferredPermission ->
        IconButton(onClick = { deferredPermission.requestPermissions() }, content = downloadIcon)
    }
    /**
     * Only the icon is defined here; unlike download, no button wrapper exists in this object, so
     * callers supply their own click handling.
     */
    val shareIcon = @Composable {
        Icon(
            painter = SMIIcons.Share,
            contentDescription = stringResource(id = R.string.smi_image_viewer_share_photo_accessibility),
            tint = MaterialTheme.branding.common.ctaButtons
        )
    }
}
