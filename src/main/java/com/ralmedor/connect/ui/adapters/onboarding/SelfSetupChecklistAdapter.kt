/*
 * Shows a self-setup checklist in a RecyclerView, with one header row at position 0 followed by
 * one row per task. reloadWith replaces the task list, dropping tasks without an item, sets the
 * completed flag and then redraws everything. The header reads that flag when bound to choose
 * between two messages. Task rows map each item to a title and description, pick a tinted status
 * icon from the task status, and forward clicks to the callback given to the constructor.
 */
package com.ralmedor.connect.ui.adapters.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.checklists.ChecklistTask
import com.ralmedor.connect.data.storage.entities.checklists.ChecklistTaskItem
import com.ralmedor.connect.data.storage.entities.checklists.ChecklistTaskStatus
import com.zenrito.utils.R as UtilsR
import lib.com.ralmedor.connect.R as LibR

/**
 * actionOnTaskClick receives the non-null item of the tapped task row.
 */
class SelfSetupChecklistAdapter(
    private val context: Context,
    private val actionOnTaskClick: (ChecklistTaskItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Only the header precedes the tasks, yet onBindViewHolder subtracts 1 directly rather
         * than using this constant, so the two values must agree.
         */
        const val HEADER_ITEM_COUNT = 1
    }

    /**
     * Holds only tasks with a non-null item, as filtered in reloadWith; it starts empty, so
     * nothing shows before the first reload.
     */
    private var tasks: List<ChecklistTask> = emptyList()
    private var completed: Boolean = false

    override fun getItemCount(): Int {
        // No header is shown when there are no tasks: 0 tasks give 0 rows, while 3 tasks give 4
        // rows (the header plus three).
        return if (tasks.isEmpty()) 0 else tasks.size + HEADER_ITEM_COUNT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> (holder as SelfSetupChecklistHeaderViewHolder).bind()
            // Position 1 is the first task, so position 3 binds tasks[2].
            2 -> (holder as SelfSetupChecklistTaskViewHolder).bindTask(tasks[position - 1])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Rows are inflated with attachToRoot false because the RecyclerView attaches each row
        // itself.
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            1 -> {
                // completed is captured when the holder is created. bind() reads the adapter's
                // current field, not that captured value.
                SelfSetupChecklistHeaderViewHolder(context, inflater.inflate(R.layout.self_setup_checklist_header, parent, false), completed)
            }
            2 -> {
                SelfSetupChecklistTaskViewHolder(context, inflater.inflate(R.layout.self_setup_checklist_task_item, parent, false), actionOnTaskClick)
            }
            else -> throw IllegalStateException("Undefined view holder")
        }
    }

    /**
     * Replaces the tasks and the completed flag together, so the header and the rows always
     * reflect the same reload.
     */
    fun reloadWith(tasks: List<ChecklistTask>, isCompleted: Boolean) {
        // Dropping item-less tasks here means every bound row has an item for the click callback
        // and the icon checks.
        this.tasks = tasks.filter { it.item != null }
        this.completed = isCompleted
        // Refreshes every row, including the header, because the flag may have changed along with
        // the list.
        notifyDataSetChanged()
    }

    // View type 1 is the header, 2 is a task row
    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header; every later position is a task row.
        return when (position) {
            0 -> 1
            else -> 2
        }
    }

    /**
     * An inner class, so that bind() can reach the adapter's current completed flag.
     */
    inner class SelfSetupChecklistHeaderViewHolder(
        private val context: Context,
        private val rootView: View,
        private val completed: Boolean
    ) : RecyclerView.ViewHolder(rootView) {
        /**
         * Sets the message on every bind, so a reload that flips completed also updates a header
         * that is already showing.
         */
        fun bind() {
            rootView.findViewById<TextView>(R.id.self_setup_checklist_message_view).text =
                if (this@SelfSetupChecklistAdapter.completed) {
                    context.getString(LibR.string.checklists_self_setup_discover)
                } else {
                    context.getString(LibR.string.checklists_self_setup_welcome_message)
                }
        }
    }

    inner class SelfSetupChecklistTaskViewHolder(
        private val context: Context,
        private val rootView: View,
        private val actionOnTaskClick: (ChecklistTaskItem) -> Unit
    ) : RecyclerView.ViewHolder(rootView) {

        /**
         * Texts, icon and listener are all set again on every bind because holders are reused for
         * other tasks.
         */
        fun bindTask(task: ChecklistTask) {
            bindTitleAndDescription(task)
            updateStatusIcon(task)

            // The listener captures this bind's task and replaces any listener left on the view
            // from a previous task.
            rootView.setOnClickListener { view ->
                onTaskClick(task, this, view)
            }
        }

        private fun onTaskClick(task: ChecklistTask, holder: SelfSetupChecklistTaskViewHolder, view: View) {
            // The ?.let skips the callback when item is null, which the filter in reloadWith
            // already prevents.
            task.item?.let { holder.actionOnTaskClick.invoke(it) }
        }

        private fun updateStatusIcon(task: ChecklistTask) {
            val statusIcon = rootView.findViewById<ImageView>(R.id.self_setup_checklist_task_icon)

            when (task.status) {
                ChecklistTaskStatus.TODO -> {
                    statusIcon.setColorFilter(ContextCompat.getColor(rootView.context, UtilsR.color.base_yellow))

                    // APPOINTMENTS always keeps the calendar icon; only its tint follows the
                    // status.
                    if (task.item == ChecklistTaskItem.APPOINTMENTS)
                        statusIcon.setImageResource(LibR.drawable.ic_calendar_loop)
                    else
                        statusIcon.setImageResource(LibR.drawable.ic_round_exclamation)
                }

                ChecklistTaskStatus.COMPLETED -> {
                    statusIcon.setColorFilter(ContextCompat.getColor(rootView.context, R.color.green))

                    if (task.item == ChecklistTaskItem.APPOINTMENTS)
                        statusIcon.setImageResource(LibR.drawable.ic_calendar_loop)
                    else
                        statusIcon.setImageResource(LibR.drawable.ic_round_check)
                }

                // DISMISSED shares the check icon with COMPLETED and differs only in its grey
                // tint.
                ChecklistTaskStatus.DISMISSED -> {
                    statusIcon.setColorFilter(ContextCompat.getColor(rootView.context, R.color.grey_60))

                    if (task.item == ChecklistTaskItem.APPOINTMENTS)
                        statusIcon.setImageResource(LibR.drawable.ic_calendar_loop)
                    else
                        statusIcon.setImageResource(LibR.drawable.ic_round_check)
                }
            }
        }

        private fun bindTitleAndDescription(task: ChecklistTask) {
            val title: String
            val description: String

            // The when names eight items, and the else branch catches any other item value.
            when (task.item) {

                ChecklistTaskItem.OPENING_HOURS -> {
                    title = context.getString(LibR.string.checklists_self_setup_opening_hours_title)
                    description = context.getString(LibR.string.checklists_self_setup_opening_hours_description)
                }

                ChecklistTaskItem.TEAM -> {
                    title = context.getString(LibR.string.checklists_self_setup_team_title)
                    description = context.getString(LibR.string.checklists_self_setup_team_description)
                }

                ChecklistTaskItem.SERVICES -> {
                    title = context.getString(LibR.string.checklists_self_setup_services_title)
                    description = context.getString(LibR.string.checklists_self_setup_services_description)
                }

                ChecklistTaskItem.TAX_ID -> {
                    title = context.getString(LibR.string.checklists_self_setup_tax_id_title)
                    description = context.getString(LibR.string.checklists_self_setup_tax_id_description)
                }

                ChecklistTaskItem.BANK_DETAILS -> {
                    title = context.getString(LibR.string.checklists_self_setup_bank_details_title)
                    description = context.getString(LibR.string.checklists_self_setup_bank_details_description)
                }

                ChecklistTaskItem.SALON_PHOTOS -> {
                    title = context.getString(LibR.string.checklists_self_setup_salon_photos_title)
                    description = context.getString(LibR.string.checklists_self_setup_salon_photos_description)
                }

                ChecklistTaskItem.APPOINTMENTS -> {
                    title = context.getString(LibR.string.checklists_self_setup_availability_title)
                    description = context.getString(LibR.string.checklists_self_setup_availability_description)
                }

                ChecklistTaskItem.KYC -> {
                    title = context.getString(LibR.string.checklists_self_setup_kyc_title)
                    description = context.getString(LibR.string.checklists_self_setup_kyc_description)
                }

                else -> {
                    // Unlisted items get empty texts, which also clears text left on a reused row
                    // by a previous task.
                    title = ""
                    description = ""
                }
            }

            rootView.findViewById<TextView>(R.id.self_setup_checklist_task_item_title).text = title
            rootView.findViewById<TextView>(R.id.self_setup_checklist_task_item_description).text = description
        }
    }
}
