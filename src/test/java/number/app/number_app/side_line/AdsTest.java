/*
 * Checks the ad helpers against the AdView and InterstitialAd on the classpath, which finish a
 * load on the main looper one second after loadAd and never use the network. Each of four screens
 * must hold an AdView in its BannerAd layout with its own banner unit and an adaptive width equal
 * to the screen width in dp. RandomizeBanner must alternate units through the static counter
 * AdmobAdsBentextingone.i and reveal the layout only when a load completes. The interstitial
 * helper must hold a loaded ad after one second and use it up on Show.
 */
package number.app.number_app.side_line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void eachScreenGetsAnAdaptiveBannerWithItsUnit() {
        // freeplan needs a plan extra, so the same intent is given to every screen.
        Intent intent = new Intent().putExtra("plan", "Free");
        Class<?>[] screens = {choose_plan.class, freeplan.class, phone_noBentextingone.class, select_country.class};
        int[] units = {R.string.banner_id1, R.string.banner_id2, R.string.banner_id3, R.string.banner_id4};
        // sign counts 1 to 4 and indexes both arrays with sign - 1, which pairs the first screen
        // with banner_id1.
        for (int sign = 1; sign <= 4; sign++) {
            Activity activity = Robolectric.buildActivity(screens[sign - 1].asSubclass(Activity.class), intent).setup().get();
            RelativeLayout banner = activity.findViewById(R.id.BannerAd);
            AdView adView = (AdView) banner.getChildAt(0);
            assertEquals(activity.getString(units[sign - 1]), adView.getAdUnitId());
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            // The width is truncated to whole dp: 1080 px at density 2.625 gives 411.43, so 411.
            assertEquals((int) (metrics.widthPixels / metrics.density), adView.getAdSize().getWidth());
        }
    }

    @Test
    public void randomizeBannerAlternatesUnitsAndShowsTheLayoutOnceLoaded() {
        Activity activity = Robolectric.buildActivity(choose_plan.class).setup().get();
        RelativeLayout layout = new RelativeLayout(activity);
        layout.setVisibility(View.GONE);
        AdmobAdsBentextingone ads = new AdmobAdsBentextingone(activity, layout, 1);
        // i is static, so it is set to 0 after construction to start the sequence at banner_id1
        // whatever earlier tests left there.
        AdmobAdsBentextingone.i = 0;
        String[] expected = {activity.getString(R.string.banner_id1), activity.getString(R.string.banner_id2),
                activity.getString(R.string.banner_id1)};
        for (String unit : expected) {
            ads.RandomizeBanner();
            // One child after every call means each call replaces the previous banner instead of
            // adding one.
            assertEquals(1, layout.getChildCount());
            assertEquals(unit, ((AdView) layout.getChildAt(0)).getAdUnitId());
        }
        // None of the three loads has finished yet, because they complete only when the looper
        // reaches them.
        assertEquals(View.GONE, layout.getVisibility());
        // A second of looper time runs the delayed loads, and a loaded banner turns the layout
        // VISIBLE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, layout.getVisibility());
    }

    @Test
    public void interstitialHelperShowsItsAdOnlyOnceLoaded() throws Exception {
        Activity activity = Robolectric.buildActivity(choose_plan.class).setup().get();
        AdmobAdsBentextingone ads = new AdmobAdsBentextingone(activity);
        Field field = AdmobAdsBentextingone.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        // get(null) reads interstitialAd as a static field, so one ad object is shared by all
        // helper instances.
        InterstitialAd ad = (InterstitialAd) field.get(null);
        assertEquals(activity.getString(R.string.intrestitial_id1), ad.getAdUnitId());
        // This first Show comes before the load finishes, and the ad still loads afterwards.
        ads.Show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ad.isLoaded());
        ads.Show();
        // show clears isLoaded, so false here proves that the second Show displayed the ad.
        assertFalse(ad.isLoaded());
    }
}
