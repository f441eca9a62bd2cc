/*
 * Navigation helpers: finding screens of a given type in Flow history, and choosing modal mode on
 * tablets and simple mode elsewhere.
 */
package com.ralmedor.connect.ui.util;

import android.content.Context;
import android.view.View;

import com.zenrito.connect.ui.util.ScreenHelper;
import com.ralmedor.connect.util.Lists;
import com.ralmedor.core.container.Screen;
import com.ralmedor.core.container.ScreenMode;

import flow.Flow;

import rx.Observable;

public final class FlowHelper {

    public static <V extends Screen> Observable<V> findScreen(Flow flow, Class<V> clazz) {
        // Copies the history into a list and emits, in iteration order, each entry that is an
        // instance of clazz; emits nothing if none match.
        return Observable.from(Lists.newArrayList(flow.getHistory().iterator()))
                .filter(clazz::isInstance)
                .cast(clazz);
    }

    public static ScreenMode screenModeFor(View view) {
        return screenModeFor(view.getContext());
    }

    public static ScreenMode screenModeFor(Context context) {
        return ScreenHelper.isTablet(context) ? ScreenMode.MODAL : ScreenMode.SIMPLE;
    }
}
