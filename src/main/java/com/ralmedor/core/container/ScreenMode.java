/*
 * Display modes for screens; SIMPLE is the default without @ShowAs.
 */
package com.ralmedor.core.container;

public enum ScreenMode {
    SIMPLE,
    STACK,
    MODAL;

    public static ScreenMode [] allModes(){
        return new ScreenMode[]{SIMPLE, STACK, MODAL};
    }
}
