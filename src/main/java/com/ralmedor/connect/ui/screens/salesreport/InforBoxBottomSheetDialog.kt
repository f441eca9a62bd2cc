/*
 * Shows a bottom sheet with the sales report info box, and runs linkAction when its second
 * container is tapped. The caller only calls create(), which builds, sizes and shows the sheet.
 */
package com.ralmedor.connect.ui.screens.salesreport

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.databinding.InfoBoxBottomSheetLayoutBinding

class InforBoxBottomSheetDialog(context: Context, var linkAction: () -> Unit):
        BottomSheetDialog(context) {

    companion object {
        /**
         * This peek height is in dp and is converted to pixels when applied.
         */
        const val bottomSheetHeight = 290F
    }

    // Builds and shows a separate bottom sheet holding the info box layout
    override fun create() {
        val dialog = BottomSheetDialog(context)
        val binding = InfoBoxBottomSheetLayoutBinding
                .inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        // BottomSheetBehavior.from needs the sheet container that wraps the content, which is the
        // binding root's parent after setContentView.
        val parent = binding.root.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.peekHeight = ScreenHelper.dpToPx(context, bottomSheetHeight)
        dialog.show()
        // The click listener is attached after show(), and it calls whatever linkAction holds when
        // tapped.
        binding.salesReportInfoIconSecondContainer.setOnClickListener { linkAction.invoke() }
    }
}
