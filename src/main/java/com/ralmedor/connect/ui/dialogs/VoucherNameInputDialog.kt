/*
 * Builds a dialog for editing a voucher name, prefilled with the given name and titled from a
 * string resource. Save passes the field's text to actionSave, and autoDismiss closes the dialog.
 * While the field is empty, a text watcher disables save and shows the given error. The field's
 * focus listener brings up the soft keyboard through the dialog.
 */
package com.ralmedor.connect.ui.dialogs

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.ralmedor.connect.R
import com.ralmedor.connect.ui.util.SoftKeyboardUtils
import com.ralmedor.connect.ui.util.ViewExtensions

class VoucherNameInputDialog(builder: MaterialDialog.Builder): MaterialDialog(builder) {

  init {
      DialogHelper.initDialogWindow(this)
  }

  companion object {
      fun create(context: Context, voucherName:String, actionSave: (String) -> Unit,
                 dialogNameId: Int, errorStringId:Int): VoucherNameInputDialog {

          // Inflated without a parent because MaterialDialog attaches it through customView.
          val dialogView = LayoutInflater.from(context)
                  .inflate(R.layout.bottom_sheet_voucher_name_edit_dialog, null, false) as ViewGroup

          // The name is set before the text watcher is attached, so a prefilled empty name leaves
          // save enabled until the user edits the field.
          dialogView.findViewById<EditText>(R.id.bottom_sheet_voucher_name_edit).setText(voucherName)
          dialogView.findViewById<TextView>(R.id.dialog_name).setText(context.getString(dialogNameId))
          val builder = MaterialDialog.Builder(context)
                  .customView(dialogView, true)
                  .positiveText(lib.com.ralmedor.connect.R.string.save).positiveColorRes(R.color.accent)
                  .negativeText(R.string.cancel).negativeColorRes(R.color.accent)
                  .autoDismiss(true)
                  .onPositive { dialog, action -> handleSave(actionSave, dialogView, dialog, action) }

          // The dialog has to exist before the listeners are attached, since they reach it for the
          // save button and the keyboard.
          val dialog = VoucherNameInputDialog(builder)
          dialogView.findViewById<EditText>(R.id.bottom_sheet_voucher_name_edit)
                  .setOnFocusChangeListener({ v, hasFocus -> onNameFocusChanged(dialog, v, hasFocus) })

          with(dialogView) {
              // Focus is requested after the focus listener is attached, so that listener can open
              // the keyboard on this focus change.
              findViewById<EditText>(R.id.bottom_sheet_voucher_name_edit).requestFocus()
              findViewById<EditText>(R.id.bottom_sheet_voucher_name_edit).addTextChangedListener(
                      object: TextWatcher{
                          override fun afterTextChanged(editable: Editable) {
                          }
                          override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                          }
                          override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                              if (charSequence.isEmpty()) {
                                  ViewExtensions.disable(dialog.getActionButton(DialogAction.POSITIVE))
                                  findViewById<TextInputLayout>(R.id.bottom_sheet_voucher_name_edit_input_layout).error = context.getString(errorStringId)
                              } else {
                                  ViewExtensions.enable(dialog.getActionButton(DialogAction.POSITIVE))
                                  // Non-empty text re-enables save and overwrites the error
                                  // message.
                                  findViewById<TextInputLayout>(R.id.bottom_sheet_voucher_name_edit_input_layout).error = ""
                              }
                          }
                      }
              )
          }
          return dialog
      }


      /**
       * Reads the field's text at the moment save is pressed, not the name passed in at creation.
       */
      private fun handleSave(actionSave: (String) -> Unit, dialogView: ViewGroup, dialog: MaterialDialog, action: DialogAction) {
          actionSave(dialogView.findViewById<EditText>(R.id.bottom_sheet_voucher_name_edit).text.toString())
      }

      private fun onNameFocusChanged(dialog: VoucherNameInputDialog, v: View, hasFocus: Boolean) {
          SoftKeyboardUtils.showSoftKeyboardForDialog(dialog)
      }
  }
}
