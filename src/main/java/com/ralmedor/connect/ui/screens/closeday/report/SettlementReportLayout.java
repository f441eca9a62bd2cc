/*
 * Scroll view that shows a settlement report as a bitmap, or a permission prompt in its place. The
 * constructor injects the presenter from the screen's Dagger component, found through the context.
 * onFinishInflate then binds the child views. After that, the presenter's loader drives progress
 * and calls showReport or showNoPermissions. Each of those two methods shows one card and hides
 * the other.
 */
package com.ralmedor.connect.ui.screens.closeday.report;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.base.ProgressScrollView;
import com.ralmedor.connect.ui.views.widget.Button;
import com.ralmedor.core.DaggerService;

import org.jetbrains.annotations.NotNull;

public class SettlementReportLayout extends ProgressScrollView<SettlementReportScreen.Presenter> implements SettlementReportLoader.View {

    @BindView(R.id.settlement_report_card_container)
    CardView container;

    @BindView(R.id.settlement_report_no_pdf_container)
    CardView noPdfContainer;

    @BindView(R.id.settlement_report_pdf_view)
    ImageView reportPdfView;

    @BindView(R.id.settlement_report_permission_request_label)
    TextView noPermissionLabel;

    @BindView(R.id.settlement_report_permission_request_button)
    Button noPermissionButton;

    public SettlementReportLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must carry a SettlementReportScreen.Component, otherwise the cast throws
        // ClassCastException. Injecting here sets the presenter before any click handler can call
        // getPresenter().
        SettlementReportScreen.Component daggerComponent = (SettlementReportScreen.Component) DaggerService.getDaggerComponent(context);
        daggerComponent.inject(this);
    }

    /**
     * Click handler for the permission button. It asks the presenter to load the report again for
     * the same closed date.
     */
    private void onReloadReportClick(View view) {
        getPresenter().reloadReport();
    }

    @Override
    public void showProgress() {
        showProgress(true);
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    @Override
    public void onFinishInflate() {
        // Binds the fields before calling super, so the cards, image and texts are non-null from
        // this point on.
        ButterKnife.bind(this);
        super.onFinishInflate();
    }

    /**
     * Sets the label and button text on every call, hides the report card and points the button at
     * a reload. Calling it again only repeats the same text and listener.
     */
    @Override
    public void showNoPermissions() {
        noPermissionLabel.setText(getContext().getString(lib.com.ralmedor.connect.R.string.settlement_report_request_permission_label));
        noPermissionButton.setText(getContext().getString(lib.com.ralmedor.connect.R.string.open_settings));
        noPdfContainer.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
        noPermissionButton.setOnClickListener(this::onReloadReportClick);
    }

    @Override
    public void showReport(@NotNull final Bitmap pdfImage) {
        // Reverses showNoPermissions: the report card becomes visible and the prompt card is
        // hidden before the bitmap is set.
        container.setVisibility(View.VISIBLE);
        noPdfContainer.setVisibility(View.GONE);
        reportPdfView.setImageBitmap(pdfImage);
    }
}
