/*
 * Searches the activity's view tree depth-first for the first Compose root, forces it to measure
 * and lay out, and returns its merged semantics tree flattened in pre-order, root first. An
 * activity with no Compose content yields an empty list.
 */
package com.ralmedor.connect

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode

/** The merged semantics nodes of the activity's Compose content, laid out first as a frame would. */
@OptIn(ExperimentalComposeUiApi::class)
fun Activity.semanticsNodes(): List<SemanticsNode> {
    // Checks each view before its children, so the outermost Compose root is found first.
    fun rootOf(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rootOf(group.getChildAt(it)) } }
    fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }
    val root = rootOf(window.decorView) ?: return emptyList()
    // Without a frame drawn, nodes could still reflect the layout before the latest state change.
    root.measureAndLayoutForTest()
    return flatten(root.semanticsOwner.rootSemanticsNode)
}
