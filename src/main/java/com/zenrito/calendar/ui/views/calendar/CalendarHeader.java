/*
 * Drives a calendar column header that shows an employee's avatar and name with optional close and
 * profile buttons, and animates between collapsed and expanded layouts. initViews must run first,
 * because every other method dereferences the four views it stores; bindEmployee or
 * bindEmployeeForWeekView then fill in the content and the permission flags. expand, collapse and
 * the restore path set the expanded field before calling applyState, which reads that field to
 * decide close-button visibility. The expanded, position, closeable, admin and title values
 * survive configuration changes through SavedState, while canViewCalendar, weekView,
 * blockMultipleTimes and the bound employee are not saved.
 */
package com.zenrito.calendar.ui.views.calendar;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.Account;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.EmployeeRoleType;
import com.ralmedor.connect.data.storage.entities.Permission;
import com.ralmedor.connect.ui.util.ViewExtensions;
import com.ralmedor.connect.ui.views.widget.AvatarInteractor;
import com.ralmedor.connect.ui.views.widget.AvatarView2;
import com.ralmedor.connect.util.Strings;

import java.util.List;

/**
 * Widget that displays header of employee's calendar. Shows employee's name, avatar and close button.
 * Depending on the permissions, close button can be invisible and profile button can be visible.
 */
public class CalendarHeader extends FrameLayout {

    public AvatarView2 avatar;
    public TextView nameText;
    public View closeButton;
    public ImageView profileButton;
    public Employee employee;
    public CalendarClickListener closeCallback;
    public boolean expanded;
    public boolean admin;
    public int position;
    public boolean canViewCalendar;
    public boolean weekView;
    public boolean blockMultipleTimes;
    public boolean closeable;

    public CalendarHeader(@NonNull Context context) {
        super(context);
    }

    public CalendarHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts a 100 ms ChangeBounds transition on the close button, name and avatar; it must run
     * before the visibility changes so the transition captures the old bounds and animates to the
     * new layout.
     */
    public final void animateBounds() {
        TransitionSet set = new TransitionSet();
        set.setOrdering(TransitionSet.ORDERING_TOGETHER);
        set.addTransition(
            new ChangeBounds()
                .addTarget(closeButton)
                .addTarget(nameText)
                .addTarget(avatar)
        );
        set.setDuration(100);
        set.setInterpolator(new DecelerateInterpolator());

        TransitionManager.beginDelayedTransition(this, set);
    }

    public void bindDataSource(@NonNull AvatarInteractor avatarInteractor) {
        avatar.setAvatarInteractor(avatarInteractor);
    }

    /**
     * Resets the header to a plain state: both buttons hidden and admin cleared, so any
     * permission-based visibility must be reapplied after this call.
     */
    public void bindEmployee(Employee employee) {
        avatar.show(employee, null);
        avatar.setContentDescription(employee.getName());
        setContentDescription("AvatarHeader");
        nameText.setText(employee.getName());
        this.employee = employee;
        profileButton.setVisibility(GONE);
        closeButton.setVisibility(GONE);
        admin = false;
    }

    /**
     * Calls bindEmployee first so its resets are overwritten here; the close button shows only
     * with VIEW_ANY_CALENDAR outside week view, and the profile button shows with ADD_THERAPISTS
     * or EDIT_USER_PERMISSIONS.
     */
    public void bindEmployeeForWeekView(Employee employee, Account account, boolean weekView) {
        bindEmployee(employee);
        List<Permission> permissions = account.getPermissions();
        this.weekView = weekView;
        this.canViewCalendar = permissions.contains(Permission.VIEW_ANY_CALENDAR);
        // Null-checked because an account may have no role code; equals on a null code would
        // throw.
        admin = account.getEmployeeRoleCode() != null
            && account.getEmployeeRoleCode().equals(EmployeeRoleType.ADMINISTRATOR);
        boolean profileButtonVisible = permissions.contains(Permission.ADD_THERAPISTS)
            || permissions.contains(Permission.EDIT_USER_PERMISSIONS);
        profileButton.setVisibility(profileButtonVisible ? VISIBLE : GONE);
        closeButton.setVisibility(canViewCalendar && !weekView ? VISIBLE : GONE);
    }

    /**
     * Close-button visibility comes from the expanded field, not the parameter, so callers set
     * expanded before calling; name visibility follows the parameter. Collapsing never animates
     * here even when animate is true.
     */
    public final void applyState(boolean expanded, int position, boolean animate) {
        this.position = position;
        if (animate && expanded) {
            animateBounds();
        }
        ViewExtensions.visibleIf(closeButton, CalendarHeaderUtils.isClosableIconVisible(this.expanded, closeable));
        ViewExtensions.visibleIf(nameText, expanded);
    }

    public void collapse(int position) {
        expanded = false;
        applyState(false, position, true);
        // Removes the avatar click handler and hides the profile button; the profile listener set
        // in expand stays attached to the hidden button.
        avatar.setOnClickListener(null);
        profileButton.setVisibility(GONE);

    }

    public void expand(int position, boolean animate) {
        expanded = true;
        applyState(true, position, animate);
        // The listener reads the employee field at click time, so a later bindEmployee changes
        // which profile opens.
        profileButton.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                openProfile(employee);
            }
        });
    }

    /**
     * Must be called before any bind, state or visibility method, since those dereference these
     * views without null checks.
     */
    public void initViews(@NonNull AvatarView2 avatarView2, @NonNull TextView nameTextView, @NonNull View closeButton, ImageView profileButton) {
        this.avatar = avatarView2;
        this.nameText = nameTextView;
        this.closeButton = closeButton;
        this.profileButton = profileButton;
        this.closeButton.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                onClickCollapse();
            }
        });
    }


    public void onClickCollapse() {
        // Taps are ignored while multiple-times blocking is on or when no callback has been set.
        if (closeCallback != null && !blockMultipleTimes) {
            closeCallback.onEmployeeCloseClick();
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState; a blank saved title keeps
        // whatever text the name view already has.
        SavedState ss = (SavedState) state;
        if (!Strings.isBlank(ss.title)) {
            nameText.setText(ss.title);
        }
        expanded = ss.expanded;
        // setCloseable runs before applyState so the closeable flag is restored when applyState
        // computes close-button visibility.
        setCloseable(ss.closeable);
        applyState(ss.expanded, ss.position, false);
        admin = ss.admin;
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.title = nameText.getText();
        ss.expanded = this.expanded;
        ss.position = position;
        ss.closeable = closeable;
        ss.admin = admin;
        return ss;
    }

    /**
     * Requires setCloseCallback to have been called; unlike onClickCollapse there is no null
     * check.
     */
    public void openProfile(Employee employee) {
        closeCallback.onEmployeeProfileOpen(employee);
    }

    public static class SavedState extends BaseSavedState {
        public CharSequence title;
        public boolean expanded;
        public boolean admin;
        public int position;
        public boolean closeable;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Fields are read in exactly the order writeToParcel writes them (title, expanded, admin,
         * position, closeable); reordering either side corrupts the restored state. Booleans
         * travel as a byte, 1 meaning true.
         */
        public SavedState(Parcel in) {
            super(in);
            this.title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
            expanded = in.readByte() == 1;
            admin= in.readByte() == 1;
            position = in.readInt();
            closeable = in.readByte() == 1;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            TextUtils.writeToParcel(title, out, 0);
            out.writeByte((byte) (expanded ? 1 : 0));
            out.writeByte((byte) (admin ? 1 : 0));
            out.writeInt(position);
            out.writeByte((byte) (closeable ? 1 : 0));
        }

        public static final Creator<SavedState> CREATOR
            = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    public void setCloseCallback(CalendarClickListener closeCallback) {
        this.closeCallback = closeCallback;
    }

    /**
     * Visibility also requires canViewCalendar and not week view, so a closeable header still
     * hides the button for an account without VIEW_ANY_CALENDAR.
     */
    public void setCloseable(boolean closeable) {
        this.closeable = closeable;
        ViewExtensions.visibleIf(closeButton, CalendarHeaderUtils
            .isClosableIconVisible(expanded, closeable) && canViewCalendar && !weekView);
    }

    /**
     * Ignores expanded and closeable; only the permission and week-view flags decide.
     */
    public void showCloseButton() {
        closeButton.setVisibility(canViewCalendar && !weekView ? VISIBLE : GONE);
    }

    public void setBlockMultipleTimesMode(boolean blockMultipleTimes) {
        // Stored first so onClickCollapse starts ignoring taps even when the visibility below is
        // left unchanged.
        this.blockMultipleTimes = blockMultipleTimes;
        // INVISIBLE rather than GONE keeps the button's space, so the header does not reflow.
        // Nothing changes unless the header is expanded and closeable and its rules have not
        // hidden the button.
        if (expanded && closeable && closeButton.getVisibility() != GONE) {
            closeButton.setVisibility(blockMultipleTimes ? INVISIBLE : VISIBLE);
        }
    }
}
