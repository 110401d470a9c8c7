/*
 * Tests select_country, whose four slots each pair a flag image with a phone number. Picking a
 * country in the CountryCodePicker rewrites all four slots. Turkey, Russia, Morocco and India get
 * their own numbers, +1 is split by country into Canada and the USA, and every other country gets
 * the USA flag with four copies of +1 202 555 0191. Tapping a slot starts phone_noBentextingone
 * with that slot's number and the picker's country name, and leaves the slot's flag bitmap in the
 * static select_country.bitmap. Before the interstitial's one-second load ends the tap opens at
 * once; after it, a "Please wait..." dialog shows for four seconds first.
 */
package number.app.number_app.side_line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SelectCountryTest {
    /**
     * FLAGS and PHONES run in parallel, and entry k of each belongs to the kth slot.
     */
    private static final int[] FLAGS = {R.id.flag, R.id.flag2, R.id.flag3, R.id.flag4};
    private static final int[] PHONES = {R.id.phone_no, R.id.phone_no2, R.id.phone_no3, R.id.phone_no4};

    /**
     * assertSlots expects one flag drawable in all four slots and the numbers in slot order, so
     * numbers needs at least four entries.
     */
    private static void assertSlots(select_country activity, int flag, String... numbers) {
        for (int k = 0; k < 4; k++) {
            ImageView image = activity.findViewById(FLAGS[k]);
            assertEquals(flag, shadowOf(image.getDrawable()).getCreatedFromResId());
            assertEquals(numbers[k], ((TextView) activity.findViewById(PHONES[k])).getText().toString());
        }
    }

    @Test
    public void pickingACountryRewritesTheSlotsByCodeAndByNameForPlusOne() {
        select_country activity = Robolectric.buildActivity(select_country.class).setup().get();
        CountryCodePicker ccp = activity.findViewById(R.id.ccp);
        // CA and US share the code +1, so only the country, not the code, can give them their
        // different numbers and flags.
        ccp.setCountryForNameCode("CA");
        assertSlots(activity, R.drawable.canada,
                "+1 202 345 0198", "+1 202 855 0127", "+1 202 155 0136", "+1 202 885 0145");
        ccp.setCountryForNameCode("US");
        assertSlots(activity, R.drawable.usa,
                "+1 202 235 0891", "+1 252 547 0294", "+1 202 589 0392", "+1 202 536 0493");
        // Turkey and Morocco repeat one number in every slot, while Russia and India get four
        // distinct ones.
        ccp.setCountryForNameCode("TR");
        assertSlots(activity, R.drawable.turkey,
                "+90 202 555 0191", "+90 202 555 0191", "+90 202 555 0191", "+90 202 555 0191");
        ccp.setCountryForNameCode("RU");
        assertSlots(activity, R.drawable.rus,
                "+7 202 345 4191", "+7 202 598 3191", "+7 202 502 2191", "+7 202 514 1191");
        ccp.setCountryForNameCode("MA");
        assertSlots(activity, R.drawable.morocco,
                "+212 202 555 0191", "+212 202 555 0191", "+212 202 555 0191", "+212 202 555 0191");
        ccp.setCountryForNameCode("IN");
        assertSlots(activity, R.drawable.ind,
                "+91 202 235 0192", "+91 202 575 1153", "+91 202 528 3173", "+91 202 895 4154");
    }

    @Test
    public void anyOtherCountryFallsToTheUsaFlagAndKeepsItsName() {
        select_country activity = Robolectric.buildActivity(select_country.class).setup().get();
        CountryCodePicker ccp = activity.findViewById(R.id.ccp);
        // PR and TC also dial +1 and KZ shares +7 with Russia, so they check that those codes
        // alone don't select the Canadian, US or Russian slots; FR and BN have codes with no case
        // of their own.
        for (String other : new String[]{"PR", "FR", "TC", "KZ", "BN"}) {
            // Switching to India first makes each pass change every slot, so values left from the
            // previous pass can't satisfy the check.
            ccp.setCountryForNameCode("IN");
            ccp.setCountryForNameCode(other);
            assertSlots(activity, R.drawable.usa,
                    "+1 202 555 0191", "+1 202 555 0191", "+1 202 555 0191", "+1 202 555 0191");
            // open is the first slot's button, and the country sent is the picker's own name for
            // the country, not the USA of the fallback flag.
            activity.findViewById(R.id.open).performClick();
            assertEquals(ccp.getSelectedCountryName(),
                    shadowOf(activity).getNextStartedActivity().getStringExtra("country"));
        }
    }

    @Test
    public void openingASlotBeforeTheAdLoadsOpensItsNumberAtOnce() {
        select_country activity = Robolectric.buildActivity(select_country.class).setup().get();
        ((CountryCodePicker) activity.findViewById(R.id.ccp)).setCountryForNameCode("CA");
        // open3 is the third slot, so Canada's third number, +1 202 155 0136, is expected.
        activity.findViewById(R.id.open3).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(phone_noBentextingone.class.getName(), next.getComponent().getClassName());
        assertEquals("+1 202 155 0136", next.getStringExtra("phoneno"));
        assertEquals("Canada", next.getStringExtra("country"));
        ImageView flag3 = activity.findViewById(R.id.flag3);
        // The static bitmap must be the very one drawn in flag3, which is how the next screen
        // shows the tapped slot's flag.
        assertSame(((BitmapDrawable) flag3.getDrawable()).getBitmap(), select_country.bitmap);
    }

    @Test
    public void openingASlotBeforeAnyPickUsesTheLayoutsOwnSlot() {
        // With no pick made, the slots hold the layout's own values, whose first is +1 202 235
        // 0891 with the country USA.
        select_country activity = Robolectric.buildActivity(select_country.class).setup().get();
        activity.findViewById(R.id.open).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("+1 202 235 0891", next.getStringExtra("phoneno"));
        assertEquals("USA", next.getStringExtra("country"));
        ImageView flag = activity.findViewById(R.id.flag);
        assertSame(((BitmapDrawable) flag.getDrawable()).getBitmap(), select_country.bitmap);
    }

    @Test
    public void openingASlotWithALoadedAdWaitsShowsItThenOpensThatSlot() {
        select_country activity = Robolectric.buildActivity(select_country.class).setup().get();
        // A second of looper time completes the interstitial load begun during setup, so the tap
        // takes the waiting path.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.open2).performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals("Please wait...", shadowOf(progress).getMessage().toString());
        // As on the start screen, 3999 ms and then 1 ms pin the delay to exactly 4000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3999));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(progress.isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(phone_noBentextingone.class.getName(), next.getComponent().getClassName());
        // open2 with no pick gives the layout's second number, +1 252 547 0294.
        assertEquals("+1 252 547 0294", next.getStringExtra("phoneno"));
    }
}
