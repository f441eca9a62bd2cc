// Stand-in for Kenny Campagna's BottomSheet library (com.kennyc.bottomsheet), which no registry
// serves: what a sheet reports to its caller.
package com.kennyc.bottomsheet;

import android.view.MenuItem;

public interface BottomSheetListener {
    void onSheetShown(BottomSheet bottomSheet);

    void onSheetItemSelected(BottomSheet bottomSheet, MenuItem item);

    void onSheetDismissed(BottomSheet bottomSheet, int dismissEvent);
}
