// Stand-in for the Intercom SDK's survey icon Icons.Filled.Error (the SDK is not served): a plain
// filled circle, drawn with the material icons' own builder.
package io.intercom.android.sdk.survey.ui.components.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

private val error: ImageVector = materialIcon(name = "Filled.Error") {
    materialPath {
        moveTo(12f, 2f)
        arcToRelative(10f, 10f, 0f, true, true, 0f, 20f)
        arcToRelative(10f, 10f, 0f, true, true, 0f, -20f)
        close()
    }
}

val Icons.Filled.Error: ImageVector
    get() = error
