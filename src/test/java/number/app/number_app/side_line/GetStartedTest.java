/*
 * Covers getstarted's start button on both sides of its interstitial's one-second load. Before the
 * load finishes, a click opens choose_plan at once with no dialog. After it, a click shows a
 * "Loading data..." progress dialog, and choose_plan opens only when four seconds have passed,
 * with the dialog dismissed.
 */
package number.app.number_app.side_line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GetStartedTest {
    @Test
    public void startBeforeTheAdLoadsOpensChoosePlanAtOnce() {
        getstarted activity = Robolectric.buildActivity(getstarted.class).setup().get();
        activity.findViewById(R.id.start).performClick();
        assertEquals(choose_plan.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // getLatestDialog returning null proves that no progress dialog was created on this path.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void startWithALoadedAdWaitsFourSecondsShowsItThenOpensChoosePlan() {
        getstarted activity = Robolectric.buildActivity(getstarted.class).setup().get();
        // A second of looper time completes the interstitial load begun during setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.start).performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals("Loading data...", shadowOf(progress).getMessage().toString());
        // Idling 3999 ms and then 1 ms more pins the delay to exactly 4000 ms: nothing has started
        // just before it, and everything has just after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3999));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(progress.isShowing());
        assertEquals(choose_plan.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
