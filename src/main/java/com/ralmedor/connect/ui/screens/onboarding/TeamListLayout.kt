/*
 * Shows the venue's team as a vertical list, with its dependencies injected from the
 * TeamListScreen component found through the context. After inflation it sets up the RecyclerView
 * and adapter, then asks the presenter to load. Employee lists arrive through showEmployeeList,
 * and a tap on a row goes back to the presenter to open the editing screen.
 */
package com.ralmedor.connect.ui.screens.onboarding

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.TeamListEmployee
import com.ralmedor.connect.ui.adapters.onboarding.TeamListAdapter
import com.ralmedor.connect.ui.dialogs.DialogHelper
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout
import com.ralmedor.connect.ui.views.widget.AvatarInteractor
import com.ralmedor.core.DaggerService
import javax.inject.Inject

class TeamListLayout(context: Context, attrs: AttributeSet) : ProgressRelativeLayout<TeamListScreen.Presenter>(context, attrs), TeamListLoader.View {

    @Inject lateinit var avatarInteractor: AvatarInteractor

    private lateinit var recyclerView: RecyclerView

    private lateinit var adapter: TeamListAdapter

    init {
        // Runs in the constructor, before onFinishInflate, so avatarInteractor is already set when
        // the adapter is built.
        DaggerService.getDaggerComponent<TeamListScreen.Component>(context).inject(this)
    }

    private fun setupRecyclerView() {
        recyclerView = findViewById(R.id.team_list_employees_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = TeamListAdapter(context, avatarInteractor) {
            presenter.openEmployeeEditingScreen(it)
        }
        recyclerView.adapter = adapter
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupRecyclerView()
        // The adapter must exist before loading starts, since showEmployeeList uses the lateinit
        // adapter and would otherwise throw UninitializedPropertyAccessException.
        presenter.loadList()
    }

    fun showEmployeeCreationSuccessDialog(employeeName: String) {

        // Puts employeeName into the content text; the acknowledgement button's callback does
        // nothing.
        DialogHelper.createSingleChoiceDialogWithContentFormatting(
                context,
                lib.com.ralmedor.connect.R.string.account_creation_success_dialog_header,
                lib.com.ralmedor.connect.R.string.account_creation_success_dialog_content,
                lib.com.ralmedor.connect.R.string.account_creation_success_dialog_acknowledgement_button,
                employeeName
        ) { /* NoOp */ }
    }

    override fun showEmployeeList(employees: List<TeamListEmployee>) = adapter.reloadWith(employees)
}
