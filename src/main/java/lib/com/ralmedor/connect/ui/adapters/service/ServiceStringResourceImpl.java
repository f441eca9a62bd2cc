/*
 * Turns resource strings into the text the service selection screen needs, reading them through
 * the held Context.
 */
package lib.com.ralmedor.connect.ui.adapters.service;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralmedor.connect.ui.adapters.service.ServiceStringResource;

import lib.com.ralmedor.connect.R;

public class ServiceStringResourceImpl implements ServiceStringResource {

  public final Context context;

  public ServiceStringResourceImpl(@NonNull Context context) {
    this.context = context;
  }

  @NonNull
  @Override
  public String getStringResourceRecentServicesTitle() {
    return context.getString(R.string.service_selection_recent_services_title);
  }

  @NonNull
  @Override
  public String getStringResourceServiceNotificationWithSkuTitle(@NonNull String serviceSku) {
    // String.format fills the template's format specifiers with the SKU, using the default locale.
    // The template must contain a matching specifier for the SKU to appear.
    return String.format(context.getString(R.string.service_selection_notification_template), serviceSku);
  }

}
