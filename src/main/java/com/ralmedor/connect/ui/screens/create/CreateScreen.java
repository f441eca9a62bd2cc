/*
 * Builds a screen for creating an appointment or a block, or for editing a block, and keeps all
 * its arguments in an InstanceBundlerCreateScreen rather than in fields. The static factories fill
 * that bundler with drafts, customers, a calendar time and a Type name. The Dagger Module reads
 * the bundler back to provide the type, the drafts and the appointment list to the screen's
 * Component, which injects the layouts and card views. The nested Presenter picks the active tab
 * from the Type, or from the tab last saved in SharedPreferences. It then sets up the toolbar for
 * that Type and routes submit, update and delete to the appointment or block presenter.
 */
package com.ralmedor.connect.ui.screens.create;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.ralmedor.connect.AppDependencies;
import com.ralmedor.connect.R;
import com.ralmedor.connect.bundles.InstanceBundlerCreateScreen;
import com.ralmedor.connect.data.prefs.EnumPreference;
import com.ralmedor.connect.data.repository.BlockRepository;
import com.ralmedor.connect.data.storage.entities.Block;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.customer.Customer;
import com.ralmedor.connect.data.storage.entities.internal.ApptDraft;
import com.ralmedor.connect.data.storage.entities.internal.BlockDraft;
import com.ralmedor.connect.data.storage.entities.internal.TreatmentApptDraft;
import com.ralmedor.connect.data.tracking.TrackerEvents;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarContainer;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuAction;
import com.ralmedor.connect.ui.core.component.toolbar.menu.MenuActionDrawable;
import com.ralmedor.connect.ui.screens.create.appt.AppointmentCreateLayout;
import com.ralmedor.connect.ui.screens.create.appt.AppointmentCreatePresenter;
import com.ralmedor.connect.ui.screens.create.appt.PackagePresenter;
import com.ralmedor.connect.ui.screens.create.block.BlockEditLayout;
import com.ralmedor.connect.ui.screens.create.block.BlockEditPresenter;
import com.ralmedor.connect.ui.views.widget.EditableAppointmentCardView;
import com.ralmedor.connect.ui.views.widget.EditablePackageCardView;
import com.ralmedor.connect.ui.views.widget.EditablePackageTreatmentCardView;
import com.ralmedor.connect.util.Preconditions;
import com.ralmedor.connect.util.Tracker;
import com.ralmedor.core.anim.Transition;
import com.ralmedor.core.container.BetterViewPresenter;
import com.ralmedor.core.container.Screen;
import com.ralmedor.core.container.annotation.Layout;
import com.ralmedor.core.util.optional.Optional;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * The transition and layout come from annotations, and the screen's state lives in its instance
 * bundler, so a screen rebuilt around that bundler keeps its Type and arguments.
 */
@Transition({R.animator.scale_fade_in, R.animator.empty, R.animator.empty, R.animator.empty})
@Layout(R.layout.screen_create_single)
public class CreateScreen extends Screen<ActivityComponent, InstanceBundlerCreateScreen> {

    // The kind of form the screen shows, stored in the bundler by name() and read back with
    // valueOf, so renaming a constant changes what a stored name resolves to. UNKNOWN is set only
    // by the no-argument constructor, and getScreenEvent, initToolbar and resolveActiveType all
    // throw for it.
    public enum Type {
        UNKNOWN,
        /**
         * Shows both forms, and the starting tab is the one last submitted from, as kept in the
         * preference.
         */
        CREATE_APPOINTMENT_OR_BLOCK,
        CREATE_APPOINTMENT,
        CREATE_BLOCK,
        EDIT_BLOCK,
        /**
         * Starts from a known customer, so customer selection is turned off and the screen is
         * flagged as opened from the customer day screen.
         */
        CREATE_APPOINTMENT_FOR_CUSTOMER
    }

    // Both drafts are built from the same time and employee, so either tab starts on the same
    // slot. No customer is preselected.
    public static CreateScreen create(
            @NonNull DateTime dateTime,
            @Nullable Employee employee,
            @NonNull List<Customer> customers,
            @NonNull String channel,
            boolean canViewCustomerDetails
    ) {
        return new CreateScreen(
                Type.CREATE_APPOINTMENT_OR_BLOCK,
                new TreatmentApptDraft(dateTime, employee),
                new BlockDraft(dateTime, employee),
                null,
                dateTime,
                customers,
                channel,
                canViewCustomerDetails
        );
    }

    // Builds the same two drafts as create, but this Type fixes the active tab to APPOINTMENT.
    public static CreateScreen createAppointment(
            @NonNull DateTime dateTime,
            @Nullable Employee employee,
            @NonNull List<Customer> customers,
            @NonNull String channel,
            boolean canViewCustomerDetails
    ) {
        return new CreateScreen(
                Type.CREATE_APPOINTMENT,
                new TreatmentApptDraft(dateTime, employee),
                new BlockDraft(dateTime, employee),
                null,
                dateTime,
                customers,
                channel,
                canViewCustomerDetails
        );
    }

    // An appointment draft is still built, though this Type fixes the active tab to BLOCK.
    public static CreateScreen createBlock(
            @NonNull DateTime dateTime,
            @Nullable Employee employee,
            @NonNull List<Customer> customers,
            @NonNull String channel,
            boolean canViewCustomerDetails
    ) {
        return new CreateScreen(
                Type.CREATE_BLOCK,
                new TreatmentApptDraft(dateTime, employee),
                new BlockDraft(dateTime, employee),
                null,
                dateTime,
                customers,
                channel,
                canViewCustomerDetails
        );
    }

    // No appointment draft is made, so the bundler's appointment list holds a single null entry.
    // The block draft wraps the given block, and the Module loads the original block from the
    // repository when the draft reports edit mode without one.
    public static CreateScreen editBlock(
            @NonNull Block block,
            @NonNull DateTime dateTime,
            @NonNull List<Customer> customers,
            @NonNull String channel,
            boolean canViewCustomerDetails
    ) {
        return new CreateScreen(
                Type.EDIT_BLOCK,
                null,
                new BlockDraft(block),
                null,
                dateTime,
                customers,
                channel,
                canViewCustomerDetails
        );
    }

    // The customer goes into the bundler as the preselection, while customers is still stored as
    // the default list.
    public static CreateScreen createAppointmentForCustomer(
            @NonNull DateTime dateTime,
            @NonNull Customer customer,
            @Nullable Employee employee,
            @NonNull List<Customer> customers,
            @NonNull String channel,
            boolean canViewCustomerDetails
    ) {
        return new CreateScreen(
                Type.CREATE_APPOINTMENT_FOR_CUSTOMER,
                new TreatmentApptDraft(dateTime, employee),
                new BlockDraft(dateTime, employee),
                customer,
                dateTime,
                customers,
                channel,
                canViewCustomerDetails
        );
    }

    // doCreateFromParcel reads nothing from the parcel and returns a screen whose bundler holds
    // only Type UNKNOWN.
    public static final Parcelable.Creator<CreateScreen> CREATOR = new ScreenCreator() {
        @Override
        public CreateScreen doCreateFromParcel(Parcel parcel) {
            return new CreateScreen();
        }

        @Override
        public CreateScreen[] newArray(int size) {
            return new CreateScreen[size];
        }
    };

    // Sets only the Type name, so every other bundler value stays unset.
    public CreateScreen() {
        initInstanceBundler(new InstanceBundlerCreateScreen(Type.UNKNOWN.name()));
    }

    // Writes every argument into the bundler and derives two flags from the Type. For example,
    // CREATE_APPOINTMENT_FOR_CUSTOMER gives enableCustomerSelection false and
    // fromCustomerDayScreen true, and every other Type gives the reverse.
    public CreateScreen(
            Type type,
            ApptDraft apptDraft,
            BlockDraft blockDraft,
            Customer customer,
            DateTime dateTime,
            List<Customer> customers,
            String channel,
            boolean canViewCustomerDetails
    ) {
        initInstanceBundler(new InstanceBundlerCreateScreen(type.name()));
        // The single draft is wrapped in a one-element list, even when it is null; the Module's
        // getAppointments returns this list.
        this.instanceBundler().setAppointmentsAsArrayList(new ArrayList<ApptDraft>() {{ add(apptDraft); }});
        this.instanceBundler().setCustomerPreselect(customer);
        this.instanceBundler().setCalendarDateTime(dateTime);
        this.instanceBundler().setBlockDraft(blockDraft);
        this.instanceBundler().setDefaultCustomers(customers);
        this.instanceBundler().setCanViewCustomerDetails(canViewCustomerDetails);
        this.instanceBundler().setChannelCode(channel);
        this.instanceBundler().setEnableCustomerSelection(type != Type.CREATE_APPOINTMENT_FOR_CUSTOMER);
        this.instanceBundler().setFromCustomerDayScreen(type == Type.CREATE_APPOINTMENT_FOR_CUSTOMER);
    }

    // Maps the Type to a tracking screen. The three appointment Types give AppointmentForm.
    // CREATE_BLOCK and EDIT_BLOCK give BlockForm only while the bundler holds a block draft;
    // without one, as with UNKNOWN, the call throws.
    @Override
    public Object getScreenEvent() {
        Type screenType = Type.valueOf(instanceBundler().getType());
        BlockDraft blockDraft = instanceBundler().getBlockDraft();
        if (screenType == Type.CREATE_APPOINTMENT_OR_BLOCK) {
            return TrackerScreen.AppointmentForm;
        } else if (screenType == Type.CREATE_APPOINTMENT) {
            return TrackerScreen.AppointmentForm;
        } else if ((screenType == Type.CREATE_BLOCK || screenType == Type.EDIT_BLOCK)
                && blockDraft != null) {
            return TrackerScreen.BlockForm;
        } else if (screenType == Type.CREATE_APPOINTMENT_FOR_CUSTOMER) {
            return TrackerScreen.AppointmentForm;
        } else {
            throw new IllegalStateException("Create screen type is not supported");
        }
    }

    // Builds the screen's component on top of the activity component, using a new Module that
    // reads this screen's bundler.
    @Override
    public Object createComponent(ActivityComponent parent) {
        return DaggerCreateScreen_Component.builder()
                .activityComponent(parent)
                .module(new Module())
                .build();
    }

    // A non-static inner class, so each provider can call the enclosing screen's
    // instanceBundler(). Values are read from the bundler on each call, not kept in the Module.
    @dagger.Module
    public class Module {

        public Module() {
        }

        @Provides
        public Type getScreenType() {
            // A stored name that matches no Type constant makes valueOf throw
            // IllegalArgumentException.
            return Type.valueOf(instanceBundler().getType());
        }

        @Provides
        public InstanceBundlerCreateScreen getInstanceBundler() {
            return instanceBundler();
        }

        /**
         * The calendar time may be absent only for non-block Types; for CREATE_BLOCK or EDIT_BLOCK
         * a null time throws instead of yielding an empty Optional.
         */
        @Provides
        public Optional<DateTime> getCalendarDateTimeOptional() {
            DateTime calendarDateTime = instanceBundler().getCalendarDateTime();
            Type screenType = Type.valueOf(instanceBundler().getType());
            if (calendarDateTime == null && (screenType == Type.CREATE_BLOCK || screenType == Type.EDIT_BLOCK)) {
                throw new IllegalStateException(
                        "Calendar date time cannot be null when screen type is create/edit block");
            }

            return Optional.fromNullable(instanceBundler().getCalendarDateTime());
        }

        /**
         * Checks the bundler's block draft, completes it in place, and returns it wrapped. A block
         * Type without a draft throws.
         */
        @Provides
        public Optional<BlockDraft> getBlockDraftOptional(BlockRepository blockRepository) {
            BlockDraft blockDraft = instanceBundler().getBlockDraft();
            Type screenType = Type.valueOf(instanceBundler().getType());
            if (blockDraft == null && (screenType == Type.CREATE_BLOCK || screenType == Type.EDIT_BLOCK)) {
                throw new IllegalStateException("Block draft cannot be null when screen type is create/edit block");
            }

            // A draft with no employee is given Employee.all() before the block form receives it.
            if (blockDraft != null && blockDraft.getEmployee() == null) {
                blockDraft.setEmployee(Employee.all());
            }

            // For a draft in edit mode that lacks its original block, the block is loaded by the
            // draft's id. toBlocking().first() waits on the calling thread for the first emission
            // and throws if the stream fails or ends empty.
            if (blockDraft != null && blockDraft.isInEditMode() && !blockDraft.getOriginalBlock().isPresent()) {
                Block originalBlock = blockRepository.load(blockDraft.getId()).toBlocking().first();
                blockDraft.setOriginalBlock(originalBlock);
            }
            return Optional.fromNullable(blockDraft);
        }

        @Provides
        public Optional<String> getWalkInNotesOptional() {
            return Optional.fromNullable(instanceBundler().getWalkInNotes());
        }

        @Provides
        public List<ApptDraft> getAppointments() {
            // For EDIT_BLOCK this list holds one null entry, because editBlock passes no
            // appointment draft.
            return instanceBundler().getAppointmentsAsArrayList();
        }

        /**
         * Binds each card view's presenter interface to the presenter class that implements it, so
         * injected card views call into that presenter type.
         */
        @Provides
        public EditableAppointmentCardView.Presenter getCardPresenter(AppointmentCreatePresenter presenter) {
            return presenter;
        }

        /**
         * PackagePresenter serves as both the package card presenter and the package treatment
         * card presenter.
         */
        @Provides
        public EditablePackageCardView.Presenter getPackageCardPresenter(PackagePresenter presenter) {
            return presenter;
        }

        @Provides
        public EditablePackageTreatmentCardView.Presenter getPackageTreatmentCardPresenter(PackagePresenter presenter) {
            return presenter;
        }
    }

    // Depends on the activity's component and this Module, and gets the card view injections from
    // EditableCardComponent.
    @dagger.Component(dependencies = ActivityComponent.class, modules = Module.class)
    public interface Component extends EditableCardComponent {
        void inject(CreateLayout createLayout);
        void inject(AppointmentCreateLayout appointmentCreateLayout);
        void inject(BlockEditLayout blockEditLayout);
    }

    // Holds the card view injections on an interface that extends AppDependencies, separate from
    // the layout injections.
    public interface EditableCardComponent extends AppDependencies {

        void inject(EditableAppointmentCardView editableAppointmentCardView);

        void inject(EditablePackageCardView editablePackageCardView);

        void inject(EditablePackageTreatmentCardView editablePackageTreatmentCardView);
    }

    // Holds which tab is active and wires the toolbar's actions to the appointment or block
    // presenter for CreateLayout.
    public static class Presenter extends BetterViewPresenter<CreateLayout> {
        /**
         * SharedPreferences key for the tab last submitted from. It is read only for
         * CREATE_APPOINTMENT_OR_BLOCK.
         */
        public static final String KEY_LAST_ACTIVE_TYPE = "last_active_type";

        public enum ActiveType {
            APPOINTMENT, BLOCK
        }

        /**
         * Yields APPOINTMENT when nothing is stored, and is written only in submit, not when the
         * user swipes tabs.
         */
        public final EnumPreference<ActiveType> activeTypePreference;

        public final ToolbarPresenter toolbar;
        public final AppointmentCreatePresenter appointmentPresenter;
        public final BlockEditPresenter blockPresenter;
        public final Type type;
        public final Optional<BlockDraft> blockDraftOptional;
        /**
         * Starts from resolveActiveType and changes in onPageSelected; submit reads it to choose
         * which form to save.
         */
        public ActiveType activeType;

        /**
         * The preference must exist before resolveActiveType runs, because
         * CREATE_APPOINTMENT_OR_BLOCK reads it. resolveActiveType throws for UNKNOWN, so no
         * Presenter can be built for that Type.
         */
        public Presenter(
                SharedPreferences preferences,
                ToolbarPresenter toolbar,
                AppointmentCreatePresenter appointmentPresenter,
                BlockEditPresenter blockPresenter,
                Type CreateScreenType,
                Optional<BlockDraft> blockDraftOptional
        ) {
            this.toolbar = toolbar;
            this.appointmentPresenter = appointmentPresenter;
            this.blockPresenter = blockPresenter;
            this.type = CreateScreenType;
            this.blockDraftOptional = blockDraftOptional;
            this.activeTypePreference = new EnumPreference<>(preferences, ActiveType.class, KEY_LAST_ACTIVE_TYPE,
                    ActiveType.APPOINTMENT);
            this.activeType = resolveActiveType(CreateScreenType);
        }

        /**
         * Static so that dropView can pass it as a method reference. It puts the toolbar back in
         * REGULAR mode after the COMPOSABLE mode that several toolbar setups switch on.
         */
        public static void setRegularToolbarMode(ToolbarPresenter toolbar) {
            toolbar.setMode(ToolbarContainer.Mode.REGULAR);
        }

        @Override
        public void onLoad(Bundle savedInstanceState) {
            super.onLoad(savedInstanceState);
            initToolbar();
            if(activeType == ActiveType.APPOINTMENT)
                Tracker.get().track(TrackerEvents.UnifiedEventForm.DefaultOpenedAppointment);
            else if(activeType == ActiveType.BLOCK)
                Tracker.get().track(TrackerEvents.UnifiedEventForm.DefaultOpenedBlock);
            // bindLayout runs only while a view is attached.
            Preconditions.runIfNotNull(getView(), this::bindLayout);
        }

        /**
         * Called on a tab change. It tracks the swipe and records the tab, so the next submit
         * saves that tab's form.
         */
        public void onPageSelected(ActiveType activeType) {
            if(activeType == ActiveType.APPOINTMENT)
                Tracker.get().track(TrackerEvents.UnifiedEventForm.TabSwipedAppintment);
            else if(activeType == ActiveType.BLOCK)
                Tracker.get().track(TrackerEvents.UnifiedEventForm.TabSwipedBlock);
            this.activeType = activeType;
        }

        @Override
        public void dropView(CreateLayout view) {
            // Restores REGULAR mode before the view is dropped, and skips this if toolbar is null.
            Preconditions.runIfNotNull(toolbar, Presenter::setRegularToolbarMode);
            super.dropView(view);
        }

        /**
         * Clears the toolbar, applies fixed colours and removes widgets, then picks a setup by
         * Type. Appointment Types get the appointment toolbar, block Types the block toolbar, and
         * the combined Type the create toolbar; UNKNOWN throws.
         */
        public final void initToolbar() {
            toolbar.resetToDefault();
            toolbar.setTextColor(2131099817);
            toolbar.setIconColor(2131099818);
            toolbar.setBackgroundTint(2131100752, 2131099694);
            toolbar.removeWidgets();
            if (type == Type.CREATE_APPOINTMENT || type == Type.CREATE_APPOINTMENT_FOR_CUSTOMER) {
                setAppointmentToolbar();
            } else if (type == Type.CREATE_BLOCK || type == Type.EDIT_BLOCK) {
                setBlockToolbar();
            } else if (type == Type.CREATE_APPOINTMENT_OR_BLOCK) {
                setCreateToolbar();
            } else {
                throw new IllegalStateException("Screen type is not supported");
            }
        }

        /**
         * CREATE_APPOINTMENT_FOR_CUSTOMER keeps the toolbar's current mode, while
         * CREATE_APPOINTMENT switches it to COMPOSABLE. Both get a close icon and an always-shown
         * complete action bound to submit.
         */
        public final void setAppointmentToolbar() {
            if (type != Type.CREATE_APPOINTMENT_FOR_CUSTOMER) {
                toolbar.setMode(ToolbarContainer.Mode.COMPOSABLE);
            }
            toolbar.setIconState(MaterialMenuDrawable.IconState.X);
            toolbar.setConfig(new ToolbarPresenter.Config(R.string.create_new)
                    .menu(new MenuAction(R.string.create_new,
                            new MenuActionDrawable(R.drawable.ic_complete),
                            MenuItem.SHOW_AS_ACTION_ALWAYS, this::submit)));

        }

        /**
         * Matches the new-appointment toolbar. Its complete action calls submit, which saves
         * whichever tab is active when it is tapped.
         */
        public final void setCreateToolbar() {
            toolbar.setMode(ToolbarContainer.Mode.COMPOSABLE);
            toolbar.setIconState(MaterialMenuDrawable.IconState.X);
            toolbar.setConfig(new ToolbarPresenter.Config(R.string.create_new)
                    .menu(new MenuAction(R.string.create_new,
                            new MenuActionDrawable(R.drawable.ic_complete),
                            MenuItem.SHOW_AS_ACTION_ALWAYS, this::submit))
            );
        }

        /**
         * A draft in edit mode gets a check icon, whose navigation action updates the block, and a
         * menu action that deletes it; the mode is left unchanged. A new draft or an absent one
         * gets the composable create toolbar bound to submit.
         */
        public final void setBlockToolbar() {
            if (blockDraftOptional.isPresent() && blockDraftOptional.get().isInEditMode()) {
                toolbar.setIconState(MaterialMenuDrawable.IconState.CHECK);
                toolbar.setConfig(new ToolbarPresenter.Config(R.string.block_edit)
                        .menu(new MenuAction(R.string.block_delete, this::handleDeleteBlock)
                        ).navigationAction(this::handleUpdateBlock));

            } else {
                toolbar.setMode(ToolbarContainer.Mode.COMPOSABLE);
                toolbar.setIconState(MaterialMenuDrawable.IconState.X);
                toolbar.setConfig(new ToolbarPresenter.Config(R.string.create_new)
                        .menu(new MenuAction(R.string.create_new,
                                new MenuActionDrawable(R.drawable.ic_complete),
                                MenuItem.SHOW_AS_ACTION_ALWAYS, this::submit))
                );
            }
        }

        /**
         * Reached from the navigation action of the edit-mode block toolbar.
         */
        public final void handleUpdateBlock() {
            blockPresenter.handleUpdateBlock();
        }

        /**
         * Reached from the delete menu action of the edit-mode block toolbar.
         */
        public final void handleDeleteBlock() {
            blockPresenter.handleDeleteBlock();
        }

        /**
         * Stores the active tab as the preferred one before creating, so the next
         * CREATE_APPOINTMENT_OR_BLOCK screen opens on it. For example, a submit on a CREATE_BLOCK
         * screen stores BLOCK. A null tab throws.
         */
        public final void submit() {
            if (activeType == ActiveType.APPOINTMENT) {
                activeTypePreference.set(ActiveType.APPOINTMENT);
                createAppointments();
            } else if (activeType == ActiveType.BLOCK) {
                activeTypePreference.set(ActiveType.BLOCK);
                createBlock();
            } else {
                throw new IllegalStateException("Active type is not supported");
            }
        }

        public final void createAppointments() {
            appointmentPresenter.createAppointments();
        }

        public final void createBlock() {
            blockPresenter.createBlock();
        }

        /**
         * Only CREATE_APPOINTMENT_OR_BLOCK consults the stored preference. Each other known Type
         * fixes the tab, and UNKNOWN or null falls through to the exception.
         */
        public final ActiveType resolveActiveType(Type CreateScreenType) {
            if (CreateScreenType == Type.CREATE_APPOINTMENT) {
                return ActiveType.APPOINTMENT;
            } else if (CreateScreenType == Type.CREATE_BLOCK || CreateScreenType == Type.EDIT_BLOCK) {
                return ActiveType.BLOCK;
            } else if (CreateScreenType == Type.CREATE_APPOINTMENT_OR_BLOCK) {
                return activeTypePreference.get();
            } else if (CreateScreenType == Type.CREATE_APPOINTMENT_FOR_CUSTOMER) {
                return ActiveType.APPOINTMENT;
            } else {
                throw new IllegalStateException("Screen Type is no supported");
            }
        }

        /**
         * Passes the screen Type and the starting tab to the layout.
         */
        private void bindLayout(CreateLayout createLayout) {
            createLayout.bindType(type, activeType);
        }
    }
}
