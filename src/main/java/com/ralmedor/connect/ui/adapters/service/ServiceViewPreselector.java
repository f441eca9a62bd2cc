/*
 * Declares preselection of one service item together with suggested item ids.
 */
package com.ralmedor.connect.ui.adapters.service;

import androidx.annotation.NonNull;

import java.util.List;

public interface ServiceViewPreselector {

    void preselect(long serviceItemId, @NonNull List<Long> sugestions);
}
