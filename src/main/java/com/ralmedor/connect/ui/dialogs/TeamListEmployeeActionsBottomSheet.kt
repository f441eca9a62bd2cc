/*
 * Shows a bottom sheet with two employee actions, opening the profile or opening web editing.
 * create() inflates the layout and shows it with a fixed peek height. Each row runs its callback
 * and then dismisses the sheet.
 */
package com.ralmedor.connect.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.databinding.TeamListEmployeeActionsBottomSheetBinding

@StabilityInferred(parameters = 0)
class TeamListEmployeeActionsBottomSheet(
    context: Context,
    private val openProfileClickAction: () -> Unit,
    private val openWebEditingClickAction: () -> Unit,
) : BottomSheetDialog(context) {

    override fun create() {
        // The layout is placed in this new dialog rather than in this instance, so dismiss() below
        // closes only the local dialog.
        val dialog = BottomSheetDialog(context)
        val binding: TeamListEmployeeActionsBottomSheetBinding = TeamListEmployeeActionsBottomSheetBinding.inflate(
            LayoutInflater.from(context))

        dialog.setContentView(binding.root)
        // The parent of the inflated root exists only after setContentView, so this lookup must
        // come after it.
        val mBottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        mBottomSheetBehavior.peekHeight = ScreenHelper.dpToPx(context, 290f)
        dialog.show()

        // The callback runs before dismiss(), so it executes while the sheet is still showing.
        binding.teamListEmployeeActionOpenProfile.setOnClickListener {
            openProfileClickAction()
            dialog.dismiss()
        }

        binding.teamListEmployeeActionOpenOnWeb.setOnClickListener {
            openWebEditingClickAction()
            dialog.dismiss()
        }
    }
}
