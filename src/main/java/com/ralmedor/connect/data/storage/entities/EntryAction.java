/*
 * Actions a user can take on an entry, each carrying the string resource for its label.
 */
package com.ralmedor.connect.data.storage.entities;

import androidx.annotation.StringRes;

import com.ralmedor.connect.R;

public enum EntryAction {

    CONFIRM(R.string.confirm),
    REJECT(R.string.reject),
    CANCEL(R.string.cancel),
    COMPLETE(R.string.complete),
    NO_SHOW(R.string.no_show),
    EDIT(R.string.edit),
    ADD_NOTES(R.string.add_notes);

    /**
     * Holds the label's resource id, while Enum.name() still returns the constant's text.
     */
    @StringRes
    public final int name;

    EntryAction(@StringRes int name) {
        this.name = name;
    }
}
