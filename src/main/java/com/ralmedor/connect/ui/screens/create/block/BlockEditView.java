/*
 * Operations the block edit presenter calls on its screen: binding a draft, setting labels,
 * editability and visibility, showing confirmation popups and reading the title.
 */
package com.ralmedor.connect.ui.screens.create.block;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmedor.connect.data.storage.entities.DayOfWeek;
import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.RecurrenceType;
import com.ralmedor.connect.data.storage.entities.internal.BlockDraft;
import com.ralmedor.core.view.AndroidView;

import java.util.List;

import org.joda.time.DateTime;

import rx.functions.Action1;

public interface BlockEditView extends AndroidView {
    void bindTo(@NonNull BlockDraft draft);

    void hideRecurrenceLabels();

    void setDatePickerLabels(@NonNull DateTime startDate, DateTime endDate);

    void setEmployee(@NonNull Employee employee);

    void setEmployeesEditable(boolean editable);

    void setEndDateEditable(boolean editable);

    void setRecurrenceEditable(boolean editable);

    void setRecurrenceLabels(@NonNull RecurrenceType frequency, @NonNull List<DayOfWeek> weekdays, @Nullable DateTime recurrenceEnd);

    void setRecurrenceVisible(boolean visible);

    /**
     * The presenter passes its delete or update method as the callback, so the Boolean chosen in
     * the popup becomes their isJustThisDate argument.
     */
    void showDeleteConfirmationPopup(@NonNull Action1<Boolean> callback);

    void showEditConfirmationPopup(@NonNull Action1<Boolean> callback);

    String getTitle();

    /**
     * validate passes an empty list here when every field is valid.
     */
    void toggleValidationErrors(@NonNull List<BlockEditLayout.Field> invalidFields);
}
