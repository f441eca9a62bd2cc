package com.ralmedor.connect.ui.util;

import android.view.View;

import butterknife.ButterKnife;

/**
 * ButterKnife actions applied to lists of bound views.
 */
public final class Butter {

    public static final ButterKnife.Action<View> ENABLE = (view, index) -> view.setEnabled(true);

    public static final ButterKnife.Action<View> DISABLE = (view, index) -> view.setEnabled(false);

    private Butter() {
    }
}
