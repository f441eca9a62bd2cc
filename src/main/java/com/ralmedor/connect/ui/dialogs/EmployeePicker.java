/*
 * Dialog that lists employees in a RecyclerView and, when a row is tapped, dismisses itself and
 * passes that employee to an OnEmployeeSetListener. create builds the adapter and a builder with a
 * cancel button, constructs the picker, and then points the adapter's click listener at it.
 * Callers fill the list with setEmployees before calling setSelectedEmployee or
 * setRequestedEmployee, because those look up positions in the list as it stands. The selected and
 * requested rows are tracked as positions inside the adapter. The requested marking is shown only
 * when requestedByCustomer is true.
 */
package com.ralmedor.connect.ui.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralmedor.connect.R;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.ui.views.layout.EmployeePickerItemLayout;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog for picking an employee from a list, with optional selected and requested employees.
 */
public class EmployeePicker extends MaterialDialog {
    /**
     * Holds the list and markings. The chaining setters below forward to it.
     */
    public final EmployeePickerAdapter adapter;
    public final AvatarInteractor avatarInteractor;

    public interface OnEmployeeSetListener {
        void onEmployeeSet(Employee employee);
    }

    public EmployeePicker(final Builder builder, EmployeePickerAdapter adapter, AvatarInteractor avatarInteractor) {
        super(builder);
        this.adapter = adapter;
        this.avatarInteractor = avatarInteractor;
        DialogHelper.initDialogWindow(this);
    }


    /**
     * Passes -1 for both title and content, which the next overload treats as "none".
     */
    public static EmployeePicker create(final Context context, final AvatarInteractor avatarInteractor, final long chosenEmployeeId, final OnEmployeeSetListener listener) {
        return create(context, avatarInteractor, chosenEmployeeId, -1, -1, listener);
    }

    /**
     * The picker is built before the click listener is set because the lambda needs the picker
     * instance to dismiss it.
     */
    public static EmployeePicker create(final Context context, AvatarInteractor avatarInteractor, final long chosenEmployeeId, @StringRes final int titleId, @StringRes final int contentId, final OnEmployeeSetListener listener) {
        final EmployeePickerAdapter adapter = new EmployeePickerAdapter(context, chosenEmployeeId, avatarInteractor);
        final Builder builder = new Builder(context)
                .adapter(adapter, new LinearLayoutManager(context))
                .negativeText(lib.com.ralmedor.connect.R.string.cancel)
                .negativeColorRes(2131099819)
                .autoDismiss(true);
        // -1 means "no title" or "no content", so the builder call is skipped.
        if (titleId != -1) builder.title(titleId);
        if (contentId != -1) builder.content(contentId);

        final EmployeePicker picker = new EmployeePicker(builder, adapter, avatarInteractor);
        adapter.setItemClickListener((position, employee) ->
                dismissWithEmployee(picker, listener, position, employee));
        return picker;
    }

    /**
     * Like the overload above, but it has no content text, passes 0 as the adapter's employee id,
     * and routes clicks through dismissWithEmployeeUntitled.
     */
    public static EmployeePicker create(final Context context, @NonNull final AvatarInteractor avatarInteractor, @StringRes final int titleId, final OnEmployeeSetListener listener) {
        final EmployeePickerAdapter adapter = new EmployeePickerAdapter(context, 0, avatarInteractor);
        final Builder builder = new Builder(context)
                .adapter(adapter, new LinearLayoutManager(context))
                .negativeText(lib.com.ralmedor.connect.R.string.cancel)
                .negativeColorRes(2131099819)
                .autoDismiss(true);
        if (titleId != -1) builder.title(titleId);

        final EmployeePicker picker = new EmployeePicker(builder, adapter, avatarInteractor);
        adapter.setItemClickListener((position, employee) ->
                dismissWithEmployeeUntitled(picker, listener, position, employee));
        return picker;
    }


    /**
     * Dismisses before notifying, so the listener runs with the dialog already closing. The
     * position is not used.
     */
    private static void dismissWithEmployee(EmployeePicker dialog, OnEmployeeSetListener listener, int position, Employee employee) {
        dialog.dismiss();
        listener.onEmployeeSet(employee);
    }

    private static void dismissWithEmployeeUntitled(EmployeePicker dialog, OnEmployeeSetListener listener, int position, Employee employee) {
        dialog.dismiss();
        listener.onEmployeeSet(employee);
    }

    /**
     * Replaces the list, but stored selected and requested positions are not recomputed. Set those
     * markings after this call.
     */
    public EmployeePicker setEmployees(final List<Employee> employees) {
        adapter.setEmployees(employees);
        return this;
    }

    public EmployeePicker setRequestedEmployee(Employee requestedEmployee) {
        adapter.setRequestedEmployee(requestedEmployee);
        return this;
    }

    public EmployeePicker setSelectedEmployee(Employee selectedEmployee) {
        adapter.setSelectedEmployee(selectedEmployee);
        return this;
    }

    /**
     * Only stores the flag and triggers no redraw. Rows that are already bound update only when
     * they are next bound.
     */
    public EmployeePicker setEmployeeRequestedByCustomer(Boolean requestedByCustomer) {
        adapter.setRequestedByCustomer(requestedByCustomer);
        return this;
    }

    public static class EmployeePickerAdapter extends RecyclerView.Adapter<EmployeePickerAdapter.EmployeeViewHolder> {
        private OnItemClickListener itemClickListener;
        /**
         * Owned by the adapter. setEmployees copies the given items into it, not the list itself.
         */
        public final List<Employee> employees = new ArrayList<>();
        private Boolean requestedByCustomer = false;
        /**
         * -1 means no row is marked. Otherwise it is an index into employees as it stood when the
         * position was computed.
         */
        public int selectedPosition = -1;
        public int requestedPosition = -1;
        public final LayoutInflater inflater;
        public final long employeeId;
        private final AvatarInteractor avatarInteractor;

        public EmployeePickerAdapter(final Context context, final long employeeId, AvatarInteractor avatarInteractor) {
            inflater = LayoutInflater.from(context);
            this.employeeId = employeeId;
            this.avatarInteractor = avatarInteractor;
        }

        public void setItemClickListener(final OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        /**
         * A null argument returns early and keeps the previous marking. Otherwise the position is
         * reset and the list scanned with equals. If an employee appears twice, the later index
         * wins because the loop does not stop.
         */
        public void setRequestedEmployee(final Employee requestedEmployee) {
            if (requestedEmployee == null) return;
            requestedPosition = -1;
            for (int i = 0, l = employees.size(); i < l; i++) {
                if (requestedEmployee.equals(employees.get(i))) {
                    requestedPosition = i;
                }
            }
            notifyDataSetChanged();

        }

        /**
         * Same lookup as setRequestedEmployee, applied to the checked row.
         */
        public void setSelectedEmployee(final Employee selectedEmployee) {
            if (selectedEmployee == null) return;
            selectedPosition = -1;
            for (int i = 0, l = employees.size(); i < l; i++) {
                if (selectedEmployee.equals(employees.get(i))) {
                    selectedPosition = i;
                }
            }
            notifyDataSetChanged();
        }

        public void setRequestedByCustomer(Boolean requestedByCustomer) {
            this.requestedByCustomer = requestedByCustomer;
        }

        @Override
        public int getItemCount() {
            return employees.size();
        }

        /**
         * A row is shown as requested only if its position matches and requestedByCustomer is
         * true. For example, with requestedPosition 2 and the flag false, row 2 shows no requested
         * marking.
         */
        public void bindItem(final EmployeeViewHolder holder,
                             final int position) {
            holder.bindTo(employees.get(position), selectedPosition == position, requestedPosition == position && requestedByCustomer, position);
        }

        @Override
        public EmployeeViewHolder onCreateViewHolder(final ViewGroup viewGroup,
                                                     final int type) {
            // The parent is passed for layout parameters, with false so RecyclerView attaches the
            // view itself.
            final View view = inflater.inflate(R.layout.dialog_employee_picker_item, viewGroup, false);
            return new EmployeeViewHolder(view);
        }

        public void setEmployees(final List<Employee> newEmployees) {
            employees.clear();
            employees.addAll(newEmployees);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(final EmployeeViewHolder holder, final int position) {
            bindItem(holder, position);
        }


        /**
         * Non-static so it can reach the adapter's avatarInteractor and itemClickListener.
         */
        public class EmployeeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public Employee employee;

            public EmployeeViewHolder(final View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
            }

            /**
             * The holder keeps the bound employee so a click reports that employee. It also gives
             * the layout the avatar interactor on every bind and tags the view with its position.
             */
            public void bindTo(final Employee employee,
                               final boolean isChecked,
                               boolean isRequested, final int position) {
                ((EmployeePickerItemLayout) itemView).setAvatarInteractor(avatarInteractor);
                this.employee = employee;
                final EmployeePickerItemLayout layout = (EmployeePickerItemLayout) itemView;
                layout.bindTo(employee, isChecked, isRequested);
                layout.setTag(position);
            }

            @Override
            public void onClick(final View view) {
                // Reports the holder's current adapter position, which RecyclerView gives as
                // NO_POSITION once the item has been removed.
                itemClickListener.onItemClick(getAdapterPosition(), employee);
            }
        }

        public static interface OnItemClickListener {
            void onItemClick(int position, Employee employee);
        }
    }
}
