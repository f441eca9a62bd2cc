/*
 * Contract for anything that can turn a progress display on or off.
 */
package com.ralmedor.connect.ui.util;

public interface ShowsProgress {
    void showProgress(boolean show);
}
