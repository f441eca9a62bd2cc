/*
 * Shows a pager for creating or editing appointments and blocks, with an optional tab strip above
 * it. The constructor gets the presenter through the Dagger component found from the context, and
 * onFinishInflate binds the pager and tabs. bindType then installs a CreatePagerAdapter for the
 * screen type and registers a listener that reports each selected page to the presenter as an
 * ActiveType. After that it picks the starting page and shows tabs only for the create types. The
 * adapter inflates each page's layout on demand.
 */
package com.ralmedor.connect.ui.screens.create;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.views.widget.NonSwipeViewPager;
import com.ralmedor.core.DaggerService;
import com.ralmedor.core.view.PresentedLinearLayout;

public class CreateLayout extends PresentedLinearLayout<CreateScreen.Presenter>
        implements CreateView {
    /**
     * Both views are null until onFinishInflate runs ButterKnife.bind, so nothing may touch them
     * from the constructor.
     */
    @BindView(R.id.create_view_pager)
    NonSwipeViewPager viewPager;
    @BindView(R.id.create_tabs)
    TabLayout tabLayout;

    /**
     * The cast assumes the context's Dagger component is a CreateScreen.Component; any other
     * component type fails here with a ClassCastException.
     */
    public CreateLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        ((CreateScreen.Component) DaggerService
                .getDaggerComponent(context))
                .inject(this);
    }

    @Override
    public void onFinishInflate() {
        // Binding comes first so that viewPager and tabLayout are already set when the
        // superclass's finish-inflate step runs.
        ButterKnife.bind(this);

        super.onFinishInflate();
    }

    /**
     * type decides which pages exist, and activeType decides which page starts selected.
     */
    @Override
    public void bindType(
            final CreateScreen.Type type,
            final CreateScreen.Presenter.ActiveType activeType) {
        this.viewPager.setAdapter(new CreateLayout.CreatePagerAdapter(getContext(), type));
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position,
                                       final float positionOffset,
                                       final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                final CreateScreen.Presenter.ActiveType activeType;
                // This mapping is the reverse of the one below: page 0 is APPOINTMENT and page 1
                // is BLOCK, and any other position throws.
                if (position == 0) {
                    activeType = CreateScreen.Presenter.ActiveType.APPOINTMENT;
                } else if (position == 1) {
                    activeType = CreateScreen.Presenter.ActiveType.BLOCK;
                } else {
                    throw new IllegalStateException("Pager position active type is not supported");
                }

                getPresenter().onPageSelected(activeType);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        });

        // The listener is registered before this call, so moving from page 0 to page 1 here is
        // also reported to the presenter through onPageSelected.
        if (activeType == CreateScreen.Presenter.ActiveType.APPOINTMENT) {
            this.viewPager.setCurrentItem(0);
        } else if (activeType == CreateScreen.Presenter.ActiveType.BLOCK) {
            this.viewPager.setCurrentItem(1);
        } else {
            throw new IllegalStateException("Active type is not supported");
        }

        // Only the two-page create types get visible tabs. setupWithViewPager takes the tab labels
        // from the adapter's getPageTitle.
        if (type == CreateScreen.Type.CREATE_APPOINTMENT_OR_BLOCK
                || type == CreateScreen.Type.CREATE_APPOINTMENT
                || type == CreateScreen.Type.CREATE_BLOCK) {
            this.tabLayout.setVisibility(VISIBLE);
            this.tabLayout.setupWithViewPager(this.viewPager);
        } else {
            this.tabLayout.setVisibility(GONE);
        }
    }

    /**
     * Each page is its inflated View, and that View also serves as the page's key object.
     */
    public static final class CreatePagerAdapter extends PagerAdapter {
        public final Context context;
        public final CreateScreen.Type type;

        public CreatePagerAdapter(Context context, CreateScreen.Type type) {
            this.context = context;
            this.type = type;
        }

        @Override
        public int getCount() {
            // The two single-page types return 1 and every other type returns 2. Types with no
            // layout branch still count 2 but throw once a page is instantiated.
            if (this.type == CreateScreen.Type.CREATE_APPOINTMENT_FOR_CUSTOMER) {
                return 1;
            } else if (this.type == CreateScreen.Type.EDIT_BLOCK) {
                return 1;
            } else {
                return 2;
            }
        }

        @Override
        public boolean isViewFromObject(final View view, final Object object) {
            // Identity comparison is enough because instantiateItem returns the page view itself
            // as the key.
            return view == object;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int pos) {
            final View view;

            // For example, CREATE_BLOCK at pos 1 inflates block_edit, while EDIT_BLOCK at pos 0
            // inflates the same layout as its only page.
            if (this.type == CreateScreen.Type.CREATE_APPOINTMENT_OR_BLOCK
                    || this.type == CreateScreen.Type.CREATE_APPOINTMENT
                    || this.type == CreateScreen.Type.CREATE_BLOCK) {
                if (pos == 0) {
                    view = LayoutInflater.from(this.context)
                            .inflate(R.layout.appointment_create, container, false);
                } else if (pos == 1) {
                    view = LayoutInflater.from(this.context)
                            .inflate(R.layout.block_edit, container, false);
                } else {
                    throw new IllegalStateException("Position is not supported");
                }
            } else if (this.type == CreateScreen.Type.EDIT_BLOCK) {
                if (pos == 0) {
                    view = LayoutInflater.from(this.context)
                            .inflate(R.layout.block_edit, container, false);
                } else {
                    throw new IllegalStateException("Screen type is not supported");
                }
            } else if (this.type == CreateScreen.Type.CREATE_APPOINTMENT_FOR_CUSTOMER) {
                if (pos == 0) {
                    view = LayoutInflater.from(this.context)
                            .inflate(R.layout.appointment_create_udv, container, false);
                } else {
                    throw new IllegalStateException("Screen type is not supported");
                }
            } else {
                throw new IllegalStateException("Screen type is not supported");
            }

            // The view is inflated with attachToRoot false, so it is attached here. destroyItem
            // removes it again when the pager drops the page.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(final ViewGroup container, final int pos, final Object view) {
            container.removeView((View) view);
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            // Titles follow the same order as the pages, so position 2 or higher throws.
            if (position == 0) {
                return this.context.getString(lib.com.ralmedor.connect.R.string.create_new_appointment);
            } else if (position == 1) {
                return this.context.getString(lib.com.ralmedor.connect.R.string.create_new_block);
            } else {
                throw new IllegalStateException("Pager title for position is not supported");
            }
        }
    }
}
