/*
 * Defines what the edit presenter needs from its view: set the birthday, prefill the form, and
 * read back the entered fields.
 */
package com.ralmedor.connect.ui.screens.customer.edit;

import com.ralmedor.connect.data.storage.entities.internal.CustomerDraft;
import com.ralmedor.core.view.AndroidView;

import org.joda.time.DateTime;

public interface CustomerEditView extends AndroidView {

    void setBirthday(DateTime birthday);

    void prefillForm(CustomerDraft customer, boolean prepaymentRequired);

    String getPhone();

    String getName();

    String getEmail();

    String getNotes();

    /**
     * Returns a boxed Boolean, so a caller that unboxes it gets a NullPointerException if an
     * implementation returns null.
     */
    Boolean getSendMassEmails();

    Boolean getPrepaymentRequired();
}
