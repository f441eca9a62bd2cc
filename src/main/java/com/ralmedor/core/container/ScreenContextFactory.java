/*
 * Creates a per-screen Context from a parent and tears it down afterwards.
 */
package com.ralmedor.core.container;

import android.content.Context;

public interface ScreenContextFactory {

  Context setUpContext(Screen screen, Context parentContext);

  void tearDownContext(Context context);

}
