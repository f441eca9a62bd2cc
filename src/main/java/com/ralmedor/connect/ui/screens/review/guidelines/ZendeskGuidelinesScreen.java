/*
 * Defines a Flow screen that keeps no state of its own. It names its layout and transition
 * animators, reports TrackerScreen.ZendeskGuidelines as its screen event, and builds a Dagger
 * component on top of the parent ActivityComponent that can inject ZendeskGuidelinesLayout. Its
 * Presenter, on each load, sets the toolbar to an X icon with the guidelines title and wires the
 * navigation action to go back in the Flow.
 */
package com.ralmedor.connect.ui.screens.review.guidelines;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.ralmedor.InstanceBundler;
import com.ralmedor.connect.AppDependencies;
import com.ralmedor.connect.R;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.core.container.SessionViewPresenter;
import com.ralmedor.connect.util.Preconditions;
import com.ralmedor.core.anim.Transition;
import com.ralmedor.core.container.Screen;
import com.ralmedor.core.container.annotation.Layout;

import flow.Flow;

@Layout(R.layout.screen_zendesk_guidelines)
@Transition({R.animator.slide_in_right, R.animator.empty, R.animator.empty, R.animator.scale_fade_out})
public class ZendeskGuidelinesScreen
      extends Screen<ActivityComponent, InstanceBundler> {

	// Restoring from a parcel reads nothing and returns a fresh screen, which matches the empty
	// doWriteToParcel. Any field added later must be written there and read here in the same
	// order.
	public static final Parcelable.Creator<ZendeskGuidelinesScreen> CREATOR = new ScreenCreator<ZendeskGuidelinesScreen>() {
		@Override
		public ZendeskGuidelinesScreen doCreateFromParcel(Parcel inParcel) {
			return new ZendeskGuidelinesScreen();
		}

		@Override
		public ZendeskGuidelinesScreen[] newArray(int size) {
			return new ZendeskGuidelinesScreen[size];
		}
	};

	@Override
	public Object getScreenEvent() {
		return TrackerScreen.ZendeskGuidelines;
	}

	// Nothing to write; this must stay in step with doCreateFromParcel.
	@Override
	public void doWriteToParcel(Parcel p, int flags) {
	}

	@Override
	public Object createComponent(ActivityComponent parentComponent) {
		// The component declares ActivityComponent as a dependency, so the builder must receive
		// it; Dagger's build throws IllegalStateException if it was not set.
		return DaggerZendeskGuidelinesScreen_Component.builder()
				.activityComponent(parentComponent)
				.build();
	}

	@dagger.Component(dependencies = {
			ActivityComponent.class
	})
	public interface Component extends AppDependencies {
		void inject(ZendeskGuidelinesLayout view);
	}

	public static class Presenter extends SessionViewPresenter<ZendeskGuidelinesLayout> {

		public final ToolbarPresenter toolbarPresenter;

		public Presenter(SessionRepository sessionRepository, ToolbarPresenter toolbarPresenter) {
			super(sessionRepository);
			this.toolbarPresenter = toolbarPresenter;
		}

		@Override
		public void onLoad(Bundle savedInstanceState) {
			// The toolbar is configured on every load, after super, so the X icon and title are
			// reapplied when the screen is restored.
			super.onLoad(savedInstanceState);
			toolbarPresenter.setIconState(MaterialMenuDrawable.IconState.X);
			toolbarPresenter.setConfig(new ToolbarPresenter.Config(lib.com.ralmedor.connect.R.string.reviews_zendesk_guidelines_title)
					.navigationAction(this::navigateBack));
		}

		private void navigateBack() {
			// goBack is reached through runIfNotNull, so it is handed a Flow only when getFlow
			// returns one.
			Preconditions.runIfNotNull(getFlow(), Presenter::goBack);
		}

		/**
		 * Static with a Flow parameter so it fits the method-reference form passed to
		 * runIfNotNull.
		 */
		public static void goBack(Flow flow) {
			flow.goBack();
		}
	}
}
