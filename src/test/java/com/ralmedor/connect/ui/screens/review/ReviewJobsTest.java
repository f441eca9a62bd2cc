/*
 * Drives the venue's review screens against a test backend: opening a listed review, replying to
 * it, and showing the reply guidelines. Both tests start from reviews, which logs in and uses the
 * drawer entry. The backend is one static instance, started before the class and stopped after it.
 */
package com.ralmedor.connect.ui.screens.review;

import static com.ralmedor.connect.AppDriver.click;
import static com.ralmedor.connect.AppDriver.find;
import static com.ralmedor.connect.AppDriver.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import backend.SalonBackend;

import com.ralmedor.connect.AppDriver;
import com.ralmedor.connect.R;
import com.ralmedor.connect.ui.screens.review.guidelines.ZendeskGuidelinesLayout;
import com.ralmedor.connect.ui.screens.review.guidelines.ZendeskGuidelinesScreen;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The venue's reviews: listed, opened, replied to, and the reply guidelines. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class ReviewJobsTest {
    private static SalonBackend backend;

    @BeforeClass
    public static void startBackend() throws java.io.IOException {
        backend = AppDriver.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Logs in and opens the reviews from the drawer. */
    private static Activity reviews() throws InterruptedException {
        Activity activity = AppDriver.launchOnCalendar();
        AppDriver.clickDrawerEntry(activity, R.id.drawer_nav_customer_reviews);
        return activity;
    }

    @Test
    public void aListedReviewOpensAndTakesAReplyThatTheBackendKeeps() throws InterruptedException {
        Activity activity = reviews();
        ReviewsLayout list = find(activity, ReviewsLayout.class);
        assertNotNull(list);
        TextView content = findText(list, "Lovely haircut");
        assertNotNull(content);
        // A review's row is the parent of its content text, so clicking the parent opens the
        // details for that review.
        click((View) content.getParent());
        ReviewsDetailsLayout details = find(activity, ReviewsDetailsLayout.class);
        assertNotNull(details);
        assertNotNull(findText(details, "Lovely haircut"));
        // The reply button leads from the details screen to a reply form.
        click(details.findViewById(R.id.review_item_reply_button));
        ReviewsReplyLayout reply = find(activity, ReviewsReplyLayout.class);
        AppDriver.type(reply.findViewById(R.id.review_reply_input_edit), "Thank you, Dana!");
        click(reply.findViewById(R.id.review_reply_submit));
        // The details layout is looked up again after submitting, so the assert reads the screen
        // shown after the reply.
        ReviewsDetailsLayout shown = find(activity, ReviewsDetailsLayout.class);
        // The reply must appear in the details' reply text exactly as typed.
        assertEquals("Thank you, Dana!",
                ((TextView) shown.findViewById(R.id.review_item_reply_text)).getText().toString());
    }

    @Test
    public void theReplyGuidelinesShow() throws InterruptedException {
        Activity activity = reviews();
        // The guidelines screen is shown directly through AppDriver.show rather than by a tap, and
        // the test checks only that its layout appears.
        AppDriver.show(activity, new ZendeskGuidelinesScreen());
        assertNotNull(find(activity, ZendeskGuidelinesLayout.class));
    }
}
