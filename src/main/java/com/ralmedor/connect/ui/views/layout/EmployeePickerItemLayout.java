/*
 * A row view for an employee picker: bindTo fills an avatar, a name, a radio button and a
 * "preselected" label from one Employee. The special all-employees entry gets a fixed string name
 * and taller vertical padding. ButterKnife looks up the four child views in onFinishInflate, so
 * bindTo and setAvatarInteractor work only after inflation has finished.
 */
package com.ralmedor.connect.ui.views.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrito.connect.ui.util.ScreenHelper;
import com.ralmedor.connect.R;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.connect.ui.views.widget.AvatarView2;

public class EmployeePickerItemLayout extends RelativeLayout {

    @BindView(R.id.employee_picker_avatar)
    AvatarView2 avatar;

    @BindView(R.id.employee_picker_name)
    TextView nameLabel;

    @BindView(R.id.employee_picker_radio)
    RadioButton radioButton;

    @BindView(R.id.employee_picker_preselected)
    TextView preselectedLabel;

    public EmployeePickerItemLayout(Context context) {
        super(context);
    }

    public EmployeePickerItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both branches show the avatar the same way; only the name source differs, either the entry's
     * own name or a string resource.
     */
    public void bindTo(Employee employee, boolean isSelected, boolean preselected) {
        if (!employee.isAllEmployees()) {
            avatar.show(employee, null);
            nameLabel.setText(employee.getName());
        } else {
            avatar.show(employee, null);
            nameLabel.setText(lib.com.ralmedor.connect.R.string.appointment_all_employees);
        }

        // The left padding is reused for every side, so horizontal padding stays the same when a
        // recycled row switches between the all-employees layout (24 dp vertical, converted by
        // ScreenHelper) and a normal one.
        int padding = getPaddingLeft();
        if (employee.isAllEmployees()) {
            int paddingVertical = ScreenHelper.dpToPx(getContext(), 24.0F);
            setPadding(padding, paddingVertical, padding, paddingVertical);
        } else {
            setPadding(padding, padding, padding, padding);
        }
        preselectedLabel.setVisibility(preselected ? VISIBLE : GONE);

        radioButton.setChecked(isSelected);
    }

    @Override
    public void onFinishInflate() {
        // Binding before super fills the @BindView fields, which are null until then.
        ButterKnife.bind(this);
        super.onFinishInflate();
    }

    public void setAvatarInteractor(@NonNull AvatarInteractor interactor) {
        avatar.setAvatarInteractor(interactor);
    }
}
