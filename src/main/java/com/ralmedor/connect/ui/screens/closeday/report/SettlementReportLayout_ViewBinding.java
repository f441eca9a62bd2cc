/*
 * Binds and clears SettlementReportLayout's five view fields. The two-argument constructor looks
 * up each view by id under the source view and casts it to the field's type. unbind sets all five
 * fields back to null and can succeed only once.
 */
package com.ralmedor.connect.ui.screens.closeday.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.Button;

public class SettlementReportLayout_ViewBinding implements Unbinder {
  public SettlementReportLayout target;

  @UiThread
  public SettlementReportLayout_ViewBinding(SettlementReportLayout target) {
    // Uses the layout itself as the search root for its child views.
    this(target, target);
  }

  @UiThread
  public SettlementReportLayout_ViewBinding(SettlementReportLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // goes into that error message.
    target.container = Utils.findRequiredViewAsType(source, R.id.settlement_report_card_container, "field 'container'", CardView.class);
    target.noPdfContainer = Utils.findRequiredViewAsType(source, R.id.settlement_report_no_pdf_container, "field 'noPdfContainer'", CardView.class);
    target.reportPdfView = Utils.findRequiredViewAsType(source, R.id.settlement_report_pdf_view, "field 'reportPdfView'", ImageView.class);
    target.noPermissionLabel = Utils.findRequiredViewAsType(source, R.id.settlement_report_permission_request_label, "field 'noPermissionLabel'", TextView.class);
    target.noPermissionButton = Utils.findRequiredViewAsType(source, R.id.settlement_report_permission_request_button, "field 'noPermissionButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementReportLayout target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.noPdfContainer = null;
    target.reportPdfView = null;
    target.noPermissionLabel = null;
    target.noPermissionButton = null;
  }
}
