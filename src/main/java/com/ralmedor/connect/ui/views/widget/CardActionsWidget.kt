/*
 * Shows appointment actions in a modal popup list 180dp wide, with each ApptAction mapped to a
 * localized label. bindActions stores the actions and fills the adapter in the same order, and the
 * click handler depends on that order because it indexes the stored list by row position.
 * initialize supplies the tracker, the click callback and the anchor. A tap tracks EDIT, forwards
 * the action and closes the popup.
 */
package com.ralmedor.connect.ui.views.widget

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.annotation.StringRes
import androidx.appcompat.widget.ListPopupWindow
import com.zenrito.connect.ui.util.ScreenHelper
import com.ralmedor.connect.data.storage.entities.appt.ApptAction
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.util.ITracker
import lib.com.ralmedor.connect.R
import java.util.ArrayList
import java.util.Collections

class CardActionsWidget(private val context: Context) : ListPopupWindow(context) {

  fun interface OnActionClick {
    fun onActionClick(action: ApptAction)
  }

  private val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item,
      ArrayList<String?>())

  /**
   * Row i of the adapter shows actions[i], and bindActions replaces both together to keep those
   * indices aligned.
   */
  private var actions: List<ApptAction> = emptyList()

  private var tracker: ITracker? = null

  private var onActionClickListener: OnActionClick? = null


  init {
    setAdapter(adapter)
    width = ScreenHelper.dpToPx(context, 180f)

    setOnItemClickListener(AdapterView.OnItemClickListener { _, _, position, _ ->
      val action = actions[position]

      if (action == ApptAction.EDIT) {
        // Only EDIT sends a tracking event, and nothing is tracked if initialize has not set a
        // tracker.
        tracker?.track(TrackerEvents.UnifiedView.ApptOpenedButton)
      }

      onActionClickListener?.onActionClick(action)

      dismiss()
    })
    
    isModal = true
  }

  fun bindActions(actions: List<ApptAction>) {
    this.actions = actions

    val stringResIds = actions.map { it.asDisplayStringRes() }
    val params = stringResIds.map { context.getString(it) }

    with(adapter) {
      clear()
      addAll(Collections.unmodifiableList(params))
    }
  }

  fun initialize(tracker: ITracker, onClickAction: OnActionClick, anchorView: View) {
    this.tracker = tracker
    this.onActionClickListener = onClickAction
    this.anchorView = anchorView
  }

  /**
   * Calling show while the popup is already open dismisses it first, so a repeated call reopens
   * the popup instead of acting on the visible one.
   */
  override fun show() {
    if (isShowing) {
      dismiss()
    }
    super.show()
  }

}

/**
 * Because this is an exhaustive when expression over ApptAction, adding an enum value stops
 * compilation until the value gets a label here.
 */
@StringRes
fun ApptAction.asDisplayStringRes(): Int {
  return when (this) {
    ApptAction.CONFIRM -> R.string.appointment_confirm
    ApptAction.REJECT -> R.string.appointment_reject
    ApptAction.CANCEL -> R.string.appointment_cancel
    ApptAction.COMPLETE -> R.string.appointment_complete
    ApptAction.NO_SHOW -> R.string.appointment_mark_no_show
    ApptAction.EDIT -> R.string.appointment_edit_reschedule
    ApptAction.ADD_NOTES -> R.string.appointment_add_notes
    ApptAction.REFUND -> R.string.receipt_refund
  }
}
