/*
 * Hosts the venue self-setup checklist. After inflation it sets up a vertical RecyclerView, asks
 * the presenter to load the list and to call salesforceGetListed, and sends task taps and
 * get-listed clicks back to the presenter. The presenter answers through the
 * SelfSetupChecklistLoader.View methods, which fill the adapter, switch the get-listed container
 * and button, and show or hide progress. Dagger injection runs in init during construction, before
 * onFinishInflate uses the presenter.
 */
package com.ralmedor.connect.ui.screens.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.checklists.Checklist
import com.ralmedor.connect.data.storage.entities.checklists.ChecklistTaskItem
import com.ralmedor.connect.ui.adapters.onboarding.SelfSetupChecklistAdapter
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout
import com.ralmedor.core.DaggerService

class VenueSelfSetupLayout(
        context: Context,
        attrs: AttributeSet
) : ProgressRelativeLayout<VenueSelfSetupScreen.Presenter>(context, attrs), SelfSetupChecklistLoader.View {

    lateinit var recyclerView: RecyclerView

    lateinit var taskListAdapter: SelfSetupChecklistAdapter

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The adapter must be assigned before loadList. If the list arrives first,
        // showSelfSetupChecklist reads the uninitialised lateinit taskListAdapter and throws.
        setupRecyclerView()
        presenter.loadList()
        presenter.salesforceGetListed()
        findViewById<TextView>(R.id.self_setup_get_listed_button).setOnClickListener { getListed() }
    }

    private fun getListed() {
        // The success dialog opens only when the presenter invokes this callback;
        // getListedAndTrack decides whether and when that happens.
        presenter.getListedAndTrack { showGetListedSuccessDialog() }
    }

    fun setupRecyclerView() {
        recyclerView = findViewById(R.id.self_setup_checklist_tasks_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Maps each tapped task to a presenter navigation. TEAM, BANK_DETAILS and TAX_ID open
        // their own screens, APPOINTMENTS does nothing, and every other item opens the generic
        // checklist item screen for that item.
        taskListAdapter = SelfSetupChecklistAdapter(context) {
            when (it) {
                ChecklistTaskItem.TEAM -> presenter.openTeamListScreen()
                ChecklistTaskItem.BANK_DETAILS -> presenter.openBankDetails()
                ChecklistTaskItem.TAX_ID -> presenter.openTaxIdInputScreen()
                ChecklistTaskItem.APPOINTMENTS -> Unit // appointment items are not handled
                else -> presenter.openChecklistItemScreen(it)
            }
        }
        recyclerView.adapter = taskListAdapter
    }

    fun showGetListedSuccessDialog() {
        // Tracking is recorded on every call, before the dialog is built. Any button closes the
        // dialog, and cancelable(true) also lets back or an outside touch close it.
        presenter.trackGettingListedSuccessView()
        MaterialDialog.Builder(context)
                .title(lib.com.ralmedor.connect.R.string.checklists_self_setup_get_listed_success_title)
                .content(lib.com.ralmedor.connect.R.string.checklists_self_setup_get_listed_success_message)
                .positiveText(lib.com.ralmedor.connect.R.string.checklists_self_setup_get_listed_success_button)
                .cancelable(true)
                .onAny { materialDialog, _ -> materialDialog.dismiss() }
                .show()
    }

    override fun showSelfSetupChecklist(checklist: Checklist) {
        // The task collection is converted to a list for the adapter, and the completion flag is
        // passed along with it.
        taskListAdapter.reloadWith(checklist.tasks.toList(), checklist.checklistCompleted)
        // Example: with tasks done but checklistCompleted false, the container stays visible and
        // the button is enabled. Once checklistCompleted is true, the container is hidden whatever
        // tasksCompleted says.
        findViewById<LinearLayout>(R.id.self_setup_get_listed_container).visibility = if (checklist.checklistCompleted) View.GONE else View.VISIBLE
        // The get-listed button is clickable only when tasksCompleted is true.
        findViewById<TextView>(R.id.self_setup_get_listed_button).isEnabled = checklist.tasksCompleted
    }

    override fun hideGettingListedButton() {
        // This hides the same container as a completed checklist does; a later
        // showSelfSetupChecklist with an incomplete checklist shows it again.
        findViewById<LinearLayout>(R.id.self_setup_get_listed_container).visibility = View.GONE
    }

    /**
     * Both overrides forward to the base class's showProgress(Boolean).
     */
    override fun showProgress() = showProgress(true)

    override fun hideProgress() = showProgress(false)

    init {
        val component = DaggerService.getDaggerComponent<VenueSelfSetupScreen.Component>(context)
        component.inject(this)
    }
}
