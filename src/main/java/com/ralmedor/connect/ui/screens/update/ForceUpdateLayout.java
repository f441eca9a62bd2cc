/*
 * Frame layout for the forced-update screen: it injects itself from the Dagger component held by
 * its context, then forwards store-button clicks to the presenter.
 */
package com.ralmedor.connect.ui.screens.update;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.base.ProgressFrameLayout;
import com.ralmedor.core.DaggerService;

public class ForceUpdateLayout extends ProgressFrameLayout<ForceUpdateScreen.Presenter> implements ForceUpdateView  {

    public ForceUpdateLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        ((ForceUpdateScreen.Component) DaggerService.getDaggerComponent(context)).inject(this);
    }

    @Override
    public void onFinishInflate() {
        ButterKnife.bind(this);
        super.onFinishInflate();
    }

    @OnClick(R.id.force_update_playstore)
    public void openPlayStore() {
        presenter.gotToPlayStore();
    }

}
