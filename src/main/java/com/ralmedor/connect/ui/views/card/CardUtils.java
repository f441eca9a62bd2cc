/*
 * Static helpers that turn appointment data into card text. They build a column of subtitle
 * labels, format a time range with an optional styled duration, and build cleanup and gap phrases
 * from string resources. formatAppointmentTime reuses formatDurations, and the cleanup-and-gap
 * combiner reuses the two single-phrase builders.
 */
package com.ralmedor.connect.ui.views.card;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.util.TimeFormatter;
import com.ralmedor.core.util.optional.Optional;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public final class CardUtils {

	/**
	 * Rebuilds from scratch on each call, so old subtitles never accumulate, and an empty list
	 * leaves the container empty. Each label is inflated with attachToRoot false so the
	 * container's layout params apply, then added explicitly.
	 */
	public static void setSubtitles(ViewGroup container, List<String> list) {
		container.removeAllViews();
		for (String subtitle : list) {
			TextView label = (com.ralmedor.connect.ui.views.widget.TextView) LayoutInflater.from(container.getContext()).inflate(R.layout.appt_card_subtitle, container, false);
			label.setText(subtitle);

			container.addView(label);
		}
	}

	/**
	 * Fills the pattern's two format arguments in order: first firstDuration's short text, then
	 * firstAddOn's.
	 */
	public static String formatDurations(Context context, Duration firstDuration, Duration firstAddOn, @StringRes int patternRes) {
		String time  = TimeFormatter.formatToShortHoursAndMinutes(context, firstDuration);
		String total = TimeFormatter.formatToShortHoursAndMinutes(context, firstAddOn);
		return context.getString(patternRes, time, total);
	}

	public static CharSequence formatAppointmentTime(Context context, @Nullable DateTime startTime, @Nullable DateTime endTime,
	                                                 @Nullable Duration nonProcessingServiceDuration, @NonNull Optional<Duration> processingDuration,
	                                                 @NonNull Optional<Duration> paymentDuration, @NonNull Optional<Duration> totalDuration) {

		// If either bound is missing, callers get null rather than a partial range.
		if (startTime == null || endTime == null) {
			return null;
		}

		String time = TimeFormatter.formatToTimeRange(startTime, endTime);

		// Without a service duration only the unstyled range is returned, and the optional
		// durations are ignored.
		if (nonProcessingServiceDuration != null) {

			boolean hasTotalDuration = totalDuration.isPresent() && totalDuration.get().getStandardMinutes() != 0;
			// Empty Optionals and durations of zero minutes or fewer both count as absent.
			boolean hasPayment       = paymentDuration.isPresent() && paymentDuration.get().getStandardMinutes() > 0;
			boolean hasProcessing    = processingDuration.isPresent() && processingDuration.get().getStandardMinutes() > 0;

			// The payment duration is only added together with a processing duration
			if (hasPayment && hasProcessing) {
				// Example: service 30m, processing 15m and payment 10m sum to 55m, with 15m shown
				// as the processing part. Payment 10m without processing leaves just 30m.
				nonProcessingServiceDuration = nonProcessingServiceDuration.plus(paymentDuration.get()).plus(processingDuration.get());
			} else if (hasProcessing) {
				nonProcessingServiceDuration = nonProcessingServiceDuration.plus(processingDuration.get());
			}

			String formattedDuration;
			if (hasProcessing) {
				// The processing pattern receives the summed duration first and the processing
				// part second.
				formattedDuration = formatDurations(context, nonProcessingServiceDuration, processingDuration.get(), lib.com.ralmedor.connect.R.string.appointment_duration_processing);
			} else {
				formattedDuration = TimeFormatter.formatToShortHoursAndMinutes(context, nonProcessingServiceDuration);
			}

			String timeAndDuration = time + " (" + formattedDuration + ")";

			SpannableString spannable = new SpannableString(timeAndDuration);
			// The span starts one character before the duration, at the opening parenthesis, and
			// runs to the end. The whole "(…)" is styled while the time range keeps the default
			// look.
			spannable.setSpan(new TextAppearanceSpan(context, lib.com.ralmedor.connect.R.style.TextAppearance_Ralmedor_Form_Label_Card_Addon),
					timeAndDuration.indexOf(formattedDuration) - 1, timeAndDuration.length(), 0);

			return spannable;
		}

		return time;
	}

	/**
	 * Cleanup text comes first and gap second, regardless of parameter order, joined by " + ".
	 */
	public static String getCleanupAndGapDurationString(Context context, Duration gapDuration, Duration cleanupDuration) {
		return String.format("%s + %s", getCleanupDurationString(context, cleanupDuration), getGapDurationString(context, gapDuration));
	}

	/**
	 * Chooses a resource by shape: whole hours (120 min gives 2, and 0 min gives 0 hours), under
	 * an hour (45 min gives 45), or mixed (90 min gives 1 and 30). getStandardMinutes drops any
	 * seconds.
	 */
	public static String getCleanupDurationString(Context context, Duration duration) {

		if (duration.getStandardMinutes() % 60 == 0) {
			return context.getString(lib.com.ralmedor.connect.R.string.appointment_cleanup_gap_hour, duration.getStandardHours());
		} else if (duration.getStandardHours() == 0) {
			return context.getString(lib.com.ralmedor.connect.R.string.appointment_cleanup_gap_minute, duration.getStandardMinutes());
		} else {
			return context.getString(lib.com.ralmedor.connect.R.string.appointment_cleanup_gap_full, duration.getStandardHours(), duration.getStandardMinutes() - duration.getStandardHours() * 60);
		}
	}

	/**
	 * Makes the same three-way choice as getCleanupDurationString, using the gap resources.
	 */
	public static String getGapDurationString(Context context, Duration duration) {

		if (duration.getStandardMinutes() % 60 == 0) {
			return context.getString(lib.com.ralmedor.connect.R.string.appointment_gap_hour, duration.getStandardHours());
		} else if (duration.getStandardHours() == 0) {
			return context.getString(lib.com.ralmedor.connect.R.string.appointment_gap_minute, duration.getStandardMinutes());
		} else {
			return context.getString(lib.com.ralmedor.connect.R.string.appointment_gap_full, duration.getStandardHours(), duration.getStandardMinutes() - duration.getStandardHours() * 60);
		}
	}

}
