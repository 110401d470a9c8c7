/*
 * Drives phone_noBentextingone with a number and a country in its intent. The number must appear
 * in two text views and the country in a third, while the flag comes from the static
 * select_country.bitmap rather than the intent. Rate opens the https store page, or the market:
 * link when only a market app can take store links. Share puts a text/plain message with the store
 * link inside a chooser titled "choose one". Inbox opens a dialog that Back cannot cancel and that
 * only its okay button closes.
 */
package number.app.number_app.side_line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PhoneNoTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=number.app.number_app.side_line";

    /**
     * open supplies the two extras the screen reads, "phoneno" and "country".
     */
    private static phone_noBentextingone open() {
        Intent intent = new Intent().putExtra("phoneno", "+91 202 575 1153").putExtra("country", "India");
        return Robolectric.buildActivity(phone_noBentextingone.class, intent).setup().get();
    }

    @Test
    public void showsTheNumberTheCountryAndTheFlag() {
        // The flag travels in a static field, so it is set before the activity is created;
        // assertSame requires that very Bitmap object.
        select_country.bitmap = Bitmap.createBitmap(48, 32, Bitmap.Config.ARGB_8888);
        phone_noBentextingone activity = open();
        assertEquals("+91 202 575 1153", ((TextView) activity.findViewById(R.id.no)).getText().toString());
        assertEquals("+91 202 575 1153", ((TextView) activity.findViewById(R.id.number)).getText().toString());
        assertEquals("India", ((TextView) activity.findViewById(R.id.country)).getText().toString());
        ImageView flag = activity.findViewById(R.id.flag);
        assertSame(select_country.bitmap, ((BitmapDrawable) flag.getDrawable()).getBitmap());
    }

    @Test
    public void rateOpensTheStorePageAndFallsBackToMarket() {
        phone_noBentextingone activity = open();
        activity.findViewById(R.id.rate).performClick();
        // With activity checks off, Robolectric records each started intent without resolving it,
        // so the https link is the one the button tries first.
        assertEquals(Uri.parse(STORE), shadowOf(activity).getNextStartedActivity().getData());

        // Now only a market app handles store links.
        Application application = RuntimeEnvironment.getApplication();
        // With checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException; only the market link is registered below, so the https start
        // fails and the market link is started instead.
        shadowOf(application).checkActivities(true);
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=number.app.number_app.side_line"));
        // A ResolveInfo whose activityInfo names a package and a class stands for an app that
        // handles the market intent.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "Store";
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(market, store);
        activity.findViewById(R.id.rate).performClick();
        assertEquals(market.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void shareOpensAChooserWithTheRecommendation() {
        phone_noBentextingone activity = open();
        activity.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("choose one", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the actual send intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // Only the link is fixed, and the rest of the message text may change.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));
    }

    @Test
    public void inboxDialogCannotBeCancelledAndOkayClosesIt() {
        phone_noBentextingone activity = open();
        activity.findViewById(R.id.inbox).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // Back on a dialog that is not cancelable leaves it showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // okay is looked up inside the dialog's own view, not the activity's.
        dialog.findViewById(R.id.okay).performClick();
        assertFalse(dialog.isShowing());
    }
}
