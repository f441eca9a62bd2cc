/*
 * Shows team employees in a RecyclerView, each row with an avatar and a name, and hands a tapped
 * employee to the callback given at construction. Callers replace the whole list through
 * reloadWith, which rebinds every row. Each holder gives its avatar the shared avatarInteractor
 * once, when the holder is created, and then fills in the avatar and name on every bind.
 */
package com.ralmedor.connect.ui.adapters.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.connect.R
import com.ralmedor.connect.data.storage.entities.TeamListEmployee
import com.ralmedor.connect.ui.views.widget.AvatarInteractor
import com.ralmedor.connect.ui.views.widget.AvatarView2

@StabilityInferred(parameters = 0)
class TeamListAdapter(
    private val context: Context,
    private val avatarInteractor: AvatarInteractor,
    private val actionOnEmployeeClick: (TeamListEmployee) -> Unit
) : RecyclerView.Adapter<TeamListAdapter.ViewHolder>() {

    /**
     * Assigning this property directly does not call notifyDataSetChanged, so only changes made
     * through reloadWith reach the RecyclerView.
     */
    var employees: List<TeamListEmployee> = listOf()

    fun reloadWith(employes: List<TeamListEmployee>) {
        employees = employes
        // This is a full refresh: every visible row is rebound, with no diffing and no item
        // animations.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return employees.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val employee = employees[position]

        holder.bindTo(employee)

        // The listener is set again on every bind, so a recycled row reports the employee it now
        // shows rather than the one it was first bound to.
        holder.itemView.setOnClickListener {
            actionOnEmployeeClick.invoke(employee)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val layout = R.layout.item_team_list

        val view: View = inflater.inflate(layout, parent, false)

        return ViewHolder(view)
    }

    /**
     * The holder is an inner class so that it can read the adapter's avatarInteractor.
     */
    inner class ViewHolder(parentView: View): RecyclerView.ViewHolder(parentView){
        init {
            // The interactor is the same for every row, so it is set once per holder here and not
            // again on each bind.
            itemView.findViewById<AvatarView2>(R.id.item_team_list_avatar).setAvatarInteractor(avatarInteractor)
        }
        fun bindTo(employee: TeamListEmployee) {
            itemView.findViewById<AvatarView2>(R.id.item_team_list_avatar)
                .show(employee.venueId, employee.id, employee.initials(), )
            itemView.findViewById<TextView>(R.id.item_team_list_employee_name).text = employee.name
        }

    }
}
