package com.ralmedor.core;

import android.content.Context;

/**
 * Looks up the Dagger component registered as a Mortar service.
 */
public final class DaggerService {

  public static final String SERVICE_NAME = DaggerService.class.getName();

  @SuppressWarnings("unchecked")
  public static <T> T getDaggerComponent(Context context) {
    // Unchecked cast: a wrong expected type fails only where the result is used.
    return (T) context.getSystemService(SERVICE_NAME);
  }
}
