/*
 * Shows quick search results in a vertical RecyclerView or an animated empty-state panel, as the
 * presenter directs through the QuickSearchView callbacks. The constructor injects the presenter
 * from the screen's Dagger component. onFinishInflate binds the child views, creates the adapter
 * and attaches a scroll listener that hides or shows the toolbar. onResults, onEmptyState and
 * onNoResults each replace the adapter's list and either hide the empty panel or fade it in.
 * Detaching from the window closes the soft keyboard.
 */
package com.ralmedor.connect.ui.screens.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.adapters.search.SearchResultsAdapter;
import com.ralmedor.connect.ui.adapters.search.entity.SearchViewEntity;
import com.ralmedor.connect.ui.util.HidingScrollListener;
import com.ralmedor.connect.ui.util.SoftKeyboardUtils;
import com.ralmedor.connect.ui.views.base.ProgressRelativeLayout;
import com.ralmedor.connect.ui.views.widget.TextView;
import com.ralmedor.core.DaggerService;

import java.util.Collections;
import java.util.List;

public class QuickSearchLayout
        extends ProgressRelativeLayout<QuickSearchScreen.Presenter>
        implements QuickSearchView
{

    @BindView(R.id.quick_search_results_list)
    RecyclerView searchResultsView;

    @BindView(R.id.quick_search_empty_container)
    View emptyContainer;

    @BindView(R.id.quick_search_empty_title)
    TextView emptyStateTitleLabel;

    @BindView(R.id.quick_search_empty_icon)
    ImageView emptyStateImage;

    /**
     * Created in onFinishInflate and null before then, so the presenter callbacks below must not
     * run until inflation has finished.
     */
    public SearchResultsAdapter adapter;

    public QuickSearchLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Injection runs in the constructor, before onFinishInflate, so getPresenter() is already
        // set when the scroll listener first calls hideToolbarAndKeyboard or showToolbar.
        DaggerService.<QuickSearchScreen.Component>getDaggerComponent(context).inject(this);
    }

    public final void hideToolbarAndKeyboard()
    {
        getPresenter().hideToolbar();
        SoftKeyboardUtils.hideSoftKeyboard((ViewGroup) getRootView());
    }

    /**
     * Asks the presenter to show the toolbar; called from the {@link HidingScrollListener}.
     */
    public final void showToolbar()
    {
        getPresenter().showToolbar();
    }

    @Override
    public void onFinishInflate()
    {
        // Binding must come first: the @BindView fields stay null until this call fills them from
        // the inflated children. A missing id throws here.
        ButterKnife.bind(this);
        adapter = new SearchResultsAdapter();

        searchResultsView.setAdapter(adapter);
        searchResultsView.setLayoutManager(new LinearLayoutManager(getContext()));
        // HidingScrollListener decides when onHide and onShow fire. Hiding also dismisses the
        // keyboard, while showing only brings back the toolbar.
        searchResultsView.addOnScrollListener(
                new HidingScrollListener()
                {
                    @Override
                    public void onHide()
                    {
                        hideToolbarAndKeyboard();
                    }

                    @Override
                    public void onShow()
                    {
                        showToolbar();
                    }
                }
        );

        super.onFinishInflate();
    }

    @Override
    public void onDetachedFromWindow()
    {
        SoftKeyboardUtils.hideSoftKeyboard((ViewGroup) getRootView());

        super.onDetachedFromWindow();
    }

    @Override
    public void onResults(List<SearchViewEntity> results)
    {
        // Alpha is reset to 0 together with GONE so that the next showEmptyContainer fades in from
        // transparent. Without the reset, the panel would reappear at full opacity with nothing to
        // animate.
        emptyContainer.setVisibility(GONE);
        emptyContainer.setAlpha(0);

        adapter.setSearchResults(results);
    }

    @Override
    public void onScrollToTop()
    {
        // The presenter calls this in onLoad just before it re-emits the stored query, so fresh
        // results start at the first row.
        searchResultsView.scrollToPosition(0);
    }

    @Override
    public void onEmptyState()
    {
        showEmptyContainer();
        // The list is cleared so that no earlier results remain under the empty panel.
        adapter.setSearchResults(Collections.<SearchViewEntity>emptyList());

        // The icon appears only in the initial empty state. onNoResults hides it and shows a
        // message instead.
        emptyStateImage.setVisibility(VISIBLE);
        emptyStateTitleLabel.setText(lib.com.ralmedor.connect.R.string.quick_search_empty_state_text);
    }

    @Override
    public void onNoResults(String query)
    {
        showEmptyContainer();

        adapter.setSearchResults(Collections.<SearchViewEntity>emptyList());

        emptyStateImage.setVisibility(GONE);
        // The query is passed as the format argument, so a search for "ab" with no hits puts "ab"
        // into the not-found text.
        emptyStateTitleLabel.setText(getResources().getString(lib.com.ralmedor.connect.R.string.client_selection_not_found, query));
    }

    public final void showEmptyContainer()
    {
        // Fades alpha to 1 over 200 ms. The panel becomes VISIBLE right after start() and again in
        // onAnimationStart. If alpha is already 1, for example after two empty states in a row,
        // there is nothing to fade.
        emptyContainer.animate()
                .alpha(1)
                .setListener(
                        new AnimatorListenerAdapter()
                        {
                            @Override
                            public void onAnimationStart(Animator animation)
                            {
                                emptyContainer.setVisibility(VISIBLE);
                            }
                        }
                )
                .setDuration(200)
                .start();
        emptyContainer.setVisibility(VISIBLE);
    }
}
