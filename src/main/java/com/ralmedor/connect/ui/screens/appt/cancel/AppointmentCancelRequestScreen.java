/*
 * Defines a screen with no arguments that sends the user to support by phone or email to cancel.
 * On load, its Presenter sets up a back-arrow toolbar and records a tracking event. When
 * prefetched user settings say the venue charges for venue-led cancellations, it also asks the
 * layout to show the charging notice. The layout fills its labels from the presenter's prefetched
 * support phone and email. Button taps make the presenter launch dial or email intents built from
 * the current session's channel info.
 */
package com.ralmedor.connect.ui.screens.appt.cancel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.ralmedor.InstanceBundler;
import com.ralmedor.connect.R;
import com.ralmedor.connect.data.repository.SessionRepository;
import com.ralmedor.connect.data.tracking.TrackerEvents;
import com.ralmedor.connect.data.tracking.TrackerScreen;
import com.ralmedor.connect.ui.ActivityComponent;
import com.ralmedor.connect.ui.core.component.toolbar.ToolbarPresenter;
import com.ralmedor.connect.ui.core.container.SessionViewPresenter;
import com.ralmedor.connect.util.Intents;
import com.ralmedor.connect.util.Preconditions;
import com.ralmedor.connect.util.Tracker;
import com.ralmedor.core.anim.Transition;
import com.ralmedor.core.component.IntentLauncherService;
import com.ralmedor.core.container.Screen;
import com.ralmedor.core.container.annotation.Layout;

import javax.inject.Inject;

@Layout(R.layout.screen_appointment_cancel_request)
@Transition(value = {
        R.animator.slide_in_bot,
        R.animator.empty,
        R.animator.empty,
        R.animator.scale_fade_out
})
public class AppointmentCancelRequestScreen extends Screen<ActivityComponent, InstanceBundler> {
	public static final Parcelable.Creator<AppointmentCancelRequestScreen> CREATOR = new ScreenCreator<AppointmentCancelRequestScreen>() {
		@Override
		public AppointmentCancelRequestScreen doCreateFromParcel(@NonNull Parcel in) {
			// The screen carries no state, so a new instance is all a restore needs.
			return new AppointmentCancelRequestScreen();
		}

		@NonNull
		@Override
		public AppointmentCancelRequestScreen[] newArray(int size) {
			return new AppointmentCancelRequestScreen[size];
		}
	};

	public AppointmentCancelRequestScreen() {
	}

	@Override
	public Object getScreenEvent() {
		return TrackerScreen.AppointmentCancellation;
	}

	@dagger.Module
	public class Module {}

	@Override
	public Object createComponent(ActivityComponent parentComponent) {
		return DaggerAppointmentCancelRequestScreen_Component.builder()
				.activityComponent(parentComponent)
				.module(new Module())
				.build();

	}

	@dagger.Component(dependencies = ActivityComponent.class, modules = Module.class)
	public interface Component {

		void inject(AppointmentCancelRequestLayout view);
	}

	public static class Presenter extends SessionViewPresenter<AppointmentCancelRequestLayout> {
		public final ToolbarPresenter toolbarPresenter;
		public final IntentLauncherService intentLauncher;

		@Inject
		public Presenter(SessionRepository sessionRepository,
				ToolbarPresenter toolbarPresenter,
				IntentLauncherService intentLauncher) {
			super(sessionRepository);
			this.toolbarPresenter = toolbarPresenter;
			this.intentLauncher = intentLauncher;
		}

		@Override
		public void onLoad(@Nullable Bundle savedInstanceState) {
			super.onLoad(savedInstanceState);
			initToolbar();
			// Recorded on each onLoad call.
			Tracker.get().track(TrackerEvents.AppointmentCancel.RejectedProhibited);

			// If settings have not been prefetched, the charging notice stays hidden.
			if (getPrefetchedUserSettings().isPresent()) {
				if (getPrefetchedUserSettings().get().getVenue().getChargeVenueLedCancellation()) {
					getView().enableChargingField();
				}
			}
		}

		private void navigateBack() {
			Preconditions.runIfNotNull(getFlow(), flow -> flow.goBack());
		}

		public void dialNumber() {
			// Reads the number from the session's current settings, whereas the button label uses
			// the prefetched settings.
			Intent dialIntent = Intents.call(getSession().getUserSettings().getChannelInfo().getSupplierSupportPhoneNumber());
			intentLauncher.launchIntent(dialIntent);
		}

		public String getSupportPhoneNumber() {
			// Returns an empty string when settings are not prefetched, so the layout can still
			// build its label.
			if (!getPrefetchedUserSettings().isPresent()) {
				return "";
			}
			return getPrefetchedUserSettings().get().getChannelInfo().getSupplierSupportPhoneNumber();
		}

		public String getSupportEmail() {
			if (!getPrefetchedUserSettings().isPresent()) {
				return "";
			}
			return getPrefetchedUserSettings().get().getChannelInfo().getSupplierSupportEmail();
		}

		public void sendEmail() {
			// Like dialNumber, reads the session's current settings rather than the prefetched
			// ones used for the label.
			String supportEmail = getSession().getUserSettings().getChannelInfo().getSupplierSupportEmail();
			Intent emailIntent = Intents.email(supportEmail, "");
			intentLauncher.launchIntent(emailIntent);
		}

		@SuppressLint("ResourceAsColor")
		public void initToolbar() {
			// Resets first so toolbar state from another screen does not carry over, then sets a
			// back arrow that runs navigateBack.
			toolbarPresenter.resetToDefault();
			toolbarPresenter.setIconState(MaterialMenuDrawable.IconState.ARROW);
			toolbarPresenter.setConfig(new ToolbarPresenter.Config(lib.com.ralmedor.connect.R.string.appointment_cancel_initial_button_text)
					.navigationAction(Presenter.this::navigateBack)
			);
		}
	}
}
