/*
 * Wraps AdMob ad loading for the app's screens. The single-Activity constructor loads an
 * interstitial into a static field, and Show later displays it only if loading has finished. The
 * three-argument constructor puts an anchored adaptive banner into the given layout. It picks one
 * of four banner unit ids by its sign argument and sizes the banner to the screen width in dp.
 * ShowBanner is a separate smart-banner path that alternates between two unit ids using the static
 * counter i, which every instance shares.
 */
package number.app.number_app.side_line;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobAdsBentextingone {
    private RelativeLayout mBannerView;
    /**
     * Static, so the interstitial loaded by one instance is the one that any instance's Show
     * displays; each new load replaces it.
     */
    private static InterstitialAd interstitialAd;
    private AdView adView;
    /**
     * Counter shared by all instances; its parity picks the banner unit id in ShowBanner.
     */
    public static int i;

    private Context mcontext;



    // Loads the interstitial ad
    public AdmobAdsBentextingone(Activity activity) {

        this.mcontext = activity;
        RandomizeInterestitial();

    }



    // Shows an adaptive banner in the given layout
    public AdmobAdsBentextingone(Activity activity, RelativeLayout mBannerView, int sign) {
        this.mcontext = activity;
        this.mBannerView = mBannerView;
        Adaptive_banner(sign);

    }


    //NORMAL BANNER ADD THIS
    private void ShowBanner(AdSize mAdSize) {
        adView = new AdView(mcontext);
        adView.setAdSize(mAdSize);
        // Alternates units: with i at 0 the first banner id is used and i becomes 1, so the next
        // call uses the second id.
        if (i % 2 == 0) {
            adView.setAdUnitId(mcontext.getString(R.string.banner_id1));
            i++;

        } else {
            adView.setAdUnitId(mcontext.getString(R.string.banner_id2));
            i++;

        }
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);
        AdListener adListener = new AdListener() {


            @Override
            public void onAdLoaded() {



                // The container is made visible and centred only once an ad has loaded.
                mBannerView.setVisibility(View.VISIBLE);
                mBannerView.setGravity(Gravity.CENTER_HORIZONTAL);


                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int i) {


                super.onAdFailedToLoad(i);

            }
        };

        adView.setAdListener(adListener);

        // Clearing first keeps a single AdView in the container when ShowBanner runs again.
        mBannerView.removeAllViews();
        mBannerView.addView(adView);


    }

    //HOW TO ADD INTERSTITIAL
    public void AdmobAdsInterstitialAd() {
        interstitialAd = new InterstitialAd(mcontext);
        interstitialAd.setAdUnitId(mcontext.getString(R.string.intrestitial_id1));
        AdRequest request = new AdRequest.Builder()
                .build();

        interstitialAd.setAdListener(new AdListener() {


            @Override
            public void onAdLoaded() {


            }

            @Override
            public void onAdClosed() {


                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {


            }
        });

        interstitialAd.loadAd(request);


    }


    public void Show() {
        // Nothing happens if the ad is still loading or failed, so callers cannot count on an ad
        // appearing.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }



    public void RandomizeBanner() {

        ShowBanner(AdSize.SMART_BANNER);

    }



    public void RandomizeInterestitial() {

        AdmobAdsInterstitialAd();

    }

    //ADAPTIVE BANNER CALL FUNCTION
    public void Adaptive_banner(int sign) {
        adView = new AdView(mcontext);
        // A sign other than 1 to 4 leaves the unit id unset.
        if (sign == 1) {
            adView.setAdUnitId(mcontext.getString(R.string.banner_id1));
        }
        if (sign == 2) {
            adView.setAdUnitId(mcontext.getString(R.string.banner_id2));
        }
        if (sign == 3) {
            adView.setAdUnitId(mcontext.getString(R.string.banner_id3));
        }
        if (sign == 4) {
            adView.setAdUnitId(mcontext.getString(R.string.banner_id4));
        }

        // Unlike ShowBanner, existing children are not removed here, so each call adds another
        // AdView.
        mBannerView.addView(adView);

        loadBanner();
    }

    //ADAPTIVE BANNER
    private void loadBanner() {
        AdRequest adRequest =
                new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // The size is set before loadAd, since the AdView needs both a unit id and a size before a
        // request.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

    }

    private AdSize getAdSize() {
        // The context must be an Activity; both constructors receive one.
        Display display = ((Activity) mcontext).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Converts pixels to dp: a 1080 px wide screen at density 2.75 gives 392 dp after
        // truncation.
        int adWidth = (int) (adWidthPixels / density);
        // Return the AdSize object to the calling method.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mcontext, adWidth);
    }

}
