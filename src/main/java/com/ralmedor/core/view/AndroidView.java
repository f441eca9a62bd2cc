/*
 * Gives code that only sees this interface the Android Context of a view.
 */
package com.ralmedor.core.view;

import android.content.Context;

public interface AndroidView
{
    Context getContext();
}
