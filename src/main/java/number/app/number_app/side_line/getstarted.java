/*
 * Entry screen that loads an interstitial on creation. When the start image is tapped, it either
 * shows the ad after a short loading dialog or goes straight to choose_plan. Navigation happens in
 * one of two places: directly in dialog when no ad is ready, or in onAdClosed once a shown ad is
 * dismissed. So when an ad is shown, the user reaches choose_plan only after closing it.
 */
package number.app.number_app.side_line;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class getstarted extends AppCompatActivity {
    ImageView start;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getstarted);
        // Uses its own InterstitialAd instead of the AdmobAdsBentextingone helper, so this ad
        // belongs to this activity alone.
        mInterstitialAd = new InterstitialAd(this);
        //intestlitial
        mInterstitialAd.setAdUnitId(getString(R.string.intrestitial_id1));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            // The only path to choose_plan after an ad has been shown; if the ad is never closed,
            // the user stays on this screen.
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(getApplicationContext(), choose_plan.class);
                startActivity(intent);
            }
        });


        start = findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog();

            }
        });


    }


    public void dialog() {
        // isLoaded is checked at tap time, so an ad that is still loading counts as not loaded and
        // the user skips it.
        if (mInterstitialAd.isLoaded()) {

            final ProgressDialog progress = new ProgressDialog(this);
            progress.setTitle("");
            progress.setMessage("Loading data...");
            progress.show();
            Runnable progressRunnable = new Runnable() {
                @Override
                public void run() {
                    mInterstitialAd.show();
                    progress.cancel();
                }
            };
            Handler pdCanceller = new Handler();
            // The ad is shown 4000 ms after the tap, with the progress dialog covering the wait.
            // The dialog is cancelled right after show is called.
            pdCanceller.postDelayed(progressRunnable, 4000);

        } else {
            Intent intent = new Intent(getApplicationContext(), choose_plan.class);
            startActivity(intent);
        }
    }
}
