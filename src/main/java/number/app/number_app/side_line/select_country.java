/*
 * Shows a country picker above four rows, each made of a flag image, a phone number text and an
 * open button, along with a banner and an interstitial ad. Picking a country rewrites all four
 * flags and numbers through a chain of dialling-code tests. Tapping a row's open button stores the
 * row as "1" to "4" in check and calls dialog. When the interstitial is loaded, dialog waits 4000
 * ms behind a progress dialog and shows the ad, and onAdClosed then starts phone_noBentextingone
 * for the row in check; otherwise dialog starts it at once. Both paths send the row's number, the
 * Country field and the row's flag bitmap, which is also kept in the static bitmap field.
 */
package number.app.number_app.side_line;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.hbb20.CountryCodePicker;

public class select_country extends AppCompatActivity {
    /**
     * Country picker whose change listener drives every flag and number update on this screen.
     */
    CountryCodePicker ccp;
    /**
     * Sent as the "country" extra on every navigation. It holds "USA" until the picker's listener
     * first runs, and after that the picker's country name, even when the chain falls to its final
     * else and shows +1 numbers.
     */
    String Country = "USA";
    String countrycode = "+1";
    /**
     * Dialling code with its plus sign, written and read only inside the country listener; it
     * stays null until the first selection.
     */
    String Code;
    String short_name;
    /**
     * Row texts; whatever a row shows at the moment of navigation is what goes into the "phoneno"
     * extra, so these views double as the data source for the next screen.
     */
    TextView phone1, phone2, phone3, phone4;
    /**
     * Container handed to the banner helper; it must be looked up before that helper is built.
     */
    RelativeLayout relativeLayout;
    AdmobAdsBentextingone admobAds;
    /**
     * Flag views for the four rows. Each one's drawable is turned into the Bitmap sent as "flag",
     * so it must hold a BitmapDrawable when navigation runs or the cast throws ClassCastException.
     */
    ImageView flag1, flag2, flag3, flag4;
    /**
     * Open buttons, one per row; each only sets check and calls dialog.
     */
    ImageView open, open2, open3, open4;
    /**
     * Static, so it is shared by all instances of this activity and outlives any one of them;
     * every navigation overwrites it with the chosen row's flag just before putting that bitmap in
     * the intent.
     */
    public static Bitmap bitmap;
    /**
     * Created and loaded in onCreate; dialog uses its loaded state to pick between the ad path and
     * the direct path.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Row chosen by the last open tap, as a string from "1" to "4". onAdClosed reads this field
     * rather than dialog's argument, so it has to be set before dialog runs.
     */
    String check = "1";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any of the findViewById calls below, which would
        // otherwise return null.
        setContentView(R.layout.activity_select_country);
        ccp = findViewById(R.id.ccp);

           relativeLayout = findViewById(R.id.BannerAd);

        // Passes this activity, the BannerAd container found just above and the value 4 to
        // AdmobAdsBentextingone, so the container lookup has to come first.
        admobAds = new AdmobAdsBentextingone(this,relativeLayout,4);


        // The interstitial's first request is sent during onCreate, so by the time a user taps
        // open the load may or may not have finished; dialog checks isLoaded to decide which path
        // runs.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intrestitial_id2));
        // An empty AdRequest built with defaults; the ad unit id must be set before this call,
        // which is why setAdUnitId comes first.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        flag1 = findViewById(R.id.flag);
        flag2 = findViewById(R.id.flag2);
        flag3 = findViewById(R.id.flag3);
        flag4 = findViewById(R.id.flag4);

        phone1 = findViewById(R.id.phone_no);
        phone2 = findViewById(R.id.phone_no2);
        phone3 = findViewById(R.id.phone_no3);
        phone4 = findViewById(R.id.phone_no4);

        open = findViewById(R.id.open);
        open2 = findViewById(R.id.open2);
        open3 = findViewById(R.id.open3);
        open4 = findViewById(R.id.open4);

        // Only onAdClosed does any work. With the other callbacks empty, a failed load leaves
        // isLoaded false and taps then take dialog's direct path.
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
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Runs after the user dismisses the ad and repeats dialog's fallback navigation
                // for the row stored in check; a value outside "1" to "4" starts nothing. Example:
                // tapping open3 sets check to "3", so the intent carries phone3's text, flag3's
                // bitmap and Country.
                if (check.equals("1")){
                    // The flag is read back from the view, not from a resource id, so the bitmap
                    // sent is whatever drawable the country listener or layout last put there.
                    bitmap = ((BitmapDrawable)flag1.getDrawable()).getBitmap();
                    Intent intent = new Intent(getApplicationContext(), phone_noBentextingone.class);
                    // Extras are looked up by key, so "phoneno", "country" and "flag" must match
                    // the names the started activity reads; toString turns getText's CharSequence
                    // into a String.
                    intent.putExtra("phoneno", phone1.getText().toString());
                    intent.putExtra("country", Country);
                    // A Bitmap is Parcelable, so it can go into the intent directly as well as
                    // into the static field.
                    intent.putExtra("flag", bitmap);
                    startActivity(intent);
                }else if (check.equals("2")){
                    // Row 2 reads flag2 and phone2; only the order of the putExtra calls differs
                    // from row 1, which has no effect on the extras.
                    bitmap = ((BitmapDrawable)flag2.getDrawable()).getBitmap();
                    Intent intent = new Intent(getApplicationContext(), phone_noBentextingone.class);
                    intent.putExtra("phoneno", phone2.getText().toString());
                    intent.putExtra("flag", bitmap);
                    intent.putExtra("country", Country);
                    startActivity(intent);
                }else if (check.equals("3")){
                    bitmap = ((BitmapDrawable)flag3.getDrawable()).getBitmap();
                    Intent intent = new Intent(getApplicationContext(), phone_noBentextingone.class);
                    intent.putExtra("phoneno", phone3.getText().toString());
                    intent.putExtra("flag", bitmap);
                    intent.putExtra("country", Country);
                    startActivity(intent);
                }else if (check.equals("4")){
                    bitmap = ((BitmapDrawable)flag4.getDrawable()).getBitmap();
                    Intent intent = new Intent(getApplicationContext(), phone_noBentextingone.class);
                    intent.putExtra("phoneno", phone4.getText().toString());
                    intent.putExtra("flag", bitmap);
                    intent.putExtra("country", Country);
                    startActivity(intent);
                }

                // Code to be executed when when the interstitial ad is closed.
            }
        });


                // Fires on each picker change. Every branch sets all four flags and all four
                // numbers, so no row keeps data from the previous country. Until this runs, the
                // rows show what the layout set and Country stays "USA".
                ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
                    @Override
                    public void onCountrySelected() {
                        // Concatenating with "" makes both values Strings. The tests below are
                        // exact and case-sensitive, so the name checks depend on the picker
                        // returning exactly "United States", "Canada" or "Russian Federation".
                        Code = "" + ccp.getSelectedCountryCodeWithPlus();
                        Country = "" + ccp.getSelectedCountryName();
                        // "+1" and "+7" are shared by several countries, so their branches also match
                        // on the country name. A branch testing only Code.equals("+1") placed above them
                        // would take every "+1" country. Any "+1" or "+7" country other than the
                        // named ones reaches the final else.
                        if (Code.equals("+1") && Country.equals("United States")){

                            // All four flags get the same drawable in every branch; only the
                            // numbers can differ between rows.
                            flag1.setImageResource(R.drawable.usa);
                            flag2.setImageResource(R.drawable.usa);
                            flag3.setImageResource(R.drawable.usa);
                            flag4.setImageResource(R.drawable.usa);

                            // Each row gets its own literal number in this branch and in several
                            // early branches; the branches from +62 onward give all four rows one
                            // identical string.
                            phone1.setText("+1 202 235 0891");
                            phone2.setText("+1 252 547 0294");
                            phone3.setText("+1 202 589 0392");
                            phone4.setText("+1 202 536 0493");

                        }else if (Code.equals("+1") && Country.equals("Canada")){
                            flag1.setImageResource(R.drawable.canada);
                            flag2.setImageResource(R.drawable.canada);
                            flag3.setImageResource(R.drawable.canada);
                            flag4.setImageResource(R.drawable.canada);

                            phone1.setText("+1 202 345 0198");
                            phone2.setText("+1 202 855 0127");
                            phone3.setText("+1 202 155 0136");
                            phone4.setText("+1 202 885 0145");

                        }
                        else if (Code.equals("+91")){

                            // Matched on the code alone, like every branch without a name test, so
                            // whichever country the picker reports with "+91" takes this branch.
                            flag1.setImageResource(R.drawable.ind);
                            flag2.setImageResource(R.drawable.ind);
                            flag3.setImageResource(R.drawable.ind);
                            flag4.setImageResource(R.drawable.ind);

                            phone1.setText("+91 202 235 0192");
                            phone2.setText("+91 202 575 1153");
                            phone3.setText("+91 202 528 3173");
                            phone4.setText("+91 202 895 4154");

                        }else if (Code.equals("+234")){

                            // Same four-flag, four-number pattern as every other branch; adding a
                            // country means adding one more else-if before the final else with all
                            // eight assignments.
                            flag1.setImageResource(R.drawable.nige);
                            flag2.setImageResource(R.drawable.nige);
                            flag3.setImageResource(R.drawable.nige);
                            flag4.setImageResource(R.drawable.nige);
                            phone1.setText("+234 202 235 0191");
                            phone2.setText("+234 202 575 0156");
                            phone3.setText("+234 202 528 0187");
                            phone4.setText("+234 202 895 0125");

                        }else if (Code.equals("+55")){

                            flag1.setImageResource(R.drawable.bra);
                            flag2.setImageResource(R.drawable.bra);
                            flag3.setImageResource(R.drawable.bra);
                            flag4.setImageResource(R.drawable.bra);

                            phone1.setText("+55 202 879 0291");
                            phone2.setText("+55 202 768 0391");
                            phone3.setText("+55 202 324 0791");
                            phone4.setText("+55 202 343 0891");

                        }else if (Code.equals("+7") && Country.equals("Russian Federation")){

                            // Only the named country takes this branch; the name test keeps other
                            // "+7" countries out.
                            flag1.setImageResource(R.drawable.rus);
                            flag2.setImageResource(R.drawable.rus);
                            flag3.setImageResource(R.drawable.rus);
                            flag4.setImageResource(R.drawable.rus);

                            phone1.setText("+7 202 345 4191");
                            phone2.setText("+7 202 598 3191");
                            phone3.setText("+7 202 502 2191");
                            phone4.setText("+7 202 514 1191");

                        }else if (Code.equals("+92")){

                            // The four numbers here differ in more than their last digits, unlike
                            // the single shared string used from the next branch on.
                            flag1.setImageResource(R.drawable.pak);
                            flag2.setImageResource(R.drawable.pak);
                            flag3.setImageResource(R.drawable.pak);
                            flag4.setImageResource(R.drawable.pak);

                            phone1.setText("+92 232 555 1291");
                            phone2.setText("+92 232 555 3491");
                            phone3.setText("+92 245 555 5691");
                            phone4.setText("+92 267 555 7891");

                        }else if (Code.equals("+62")){

                            flag1.setImageResource(R.drawable.indo);
                            flag2.setImageResource(R.drawable.indo);
                            flag3.setImageResource(R.drawable.indo);
                            flag4.setImageResource(R.drawable.indo);

                            // All four rows show the same text here, so which row is tapped
                            // changes only which flag view and text view are read, not the number
                            // sent.
                            phone1.setText("+62 202 555 0191");
                            phone2.setText("+62 202 555 0191");
                            phone3.setText("+62 202 555 0191");
                            phone4.setText("+62 202 555 0191");

                        }else if (Code.equals("+998")){

                            flag1.setImageResource(R.drawable.uzb);
                            flag2.setImageResource(R.drawable.uzb);
                            flag3.setImageResource(R.drawable.uzb);
                            flag4.setImageResource(R.drawable.uzb);

                            phone1.setText("+998 202 555 0191");
                            phone2.setText("+998 202 555 0191");
                            phone3.setText("+998 202 555 0191");
                            phone4.setText("+998 202 555 0191");

                        }else if (Code.equals("+966")){

                            flag1.setImageResource(R.drawable.saudi);
                            flag2.setImageResource(R.drawable.saudi);
                            flag3.setImageResource(R.drawable.saudi);
                            flag4.setImageResource(R.drawable.saudi);

                            phone1.setText("+966 202 555 0191");
                            phone2.setText("+966 202 555 0191");
                            phone3.setText("+966 202 555 0191");
                            phone4.setText("+966 202 555 0191");

                        }else if (Code.equals("+971")){

                            flag1.setImageResource(R.drawable.uae);
                            flag2.setImageResource(R.drawable.uae);
                            flag3.setImageResource(R.drawable.uae);
                            flag4.setImageResource(R.drawable.uae);

                            phone1.setText("+971 202 555 0191");
                            phone2.setText("+971 202 555 0191");
                            phone3.setText("+971 202 555 0191");
                            phone4.setText("+971 202 555 0191");

                        }else if (Code.equals("+60")){

                            flag1.setImageResource(R.drawable.malaysia);
                            flag2.setImageResource(R.drawable.malaysia);
                            flag3.setImageResource(R.drawable.malaysia);
                            flag4.setImageResource(R.drawable.malaysia);

                            phone1.setText("+60 202 555 0191");
                            phone2.setText("+60 202 555 0191");
                            phone3.setText("+60 202 555 0191");
                            phone4.setText("+60 202 555 0191");

                        }else if (Code.equals("+90")){

                            flag1.setImageResource(R.drawable.turkey);
                            flag2.setImageResource(R.drawable.turkey);
                            flag3.setImageResource(R.drawable.turkey);
                            flag4.setImageResource(R.drawable.turkey);

                            phone1.setText("+90 202 555 0191");
                            phone2.setText("+90 202 555 0191");
                            phone3.setText("+90 202 555 0191");
                            phone4.setText("+90 202 555 0191");

                        }else if (Code.equals("+880")){

                            flag1.setImageResource(R.drawable.bangl);
                            flag2.setImageResource(R.drawable.bangl);
                            flag3.setImageResource(R.drawable.bangl);
                            flag4.setImageResource(R.drawable.bangl);

                            phone1.setText("+880 202 555 0191");
                            phone2.setText("+880 202 555 0191");
                            phone3.setText("+880 202 555 0191");
                            phone4.setText("+880 202 555 0191");

                        }else if (Code.equals("+82")){

                            flag1.setImageResource(R.drawable.south_korea);
                            flag2.setImageResource(R.drawable.south_korea);
                            flag3.setImageResource(R.drawable.south_korea);
                            flag4.setImageResource(R.drawable.south_korea);

                            // From this branch on, the text is built from Code, which equals the
                            // literal just tested, so the result matches what a literal would
                            // give; for example Code "+82" produces "+82 202 555 0191".
                            phone1.setText(Code + " 202 555 0191");
                            phone2.setText(Code + " 202 555 0191");
                            phone3.setText(Code + " 202 555 0191");
                            phone4.setText(Code + " 202 555 0191");

                        }else if (Code.equals("+63")){

                            flag1.setImageResource(R.drawable.phili);
                            flag2.setImageResource(R.drawable.phili);
                            flag3.setImageResource(R.drawable.phili);
                            flag4.setImageResource(R.drawable.phili);

                            phone1.setText(Code + " 202 555 0191");
                            phone2.setText(Code + " 202 555 0191");
                            phone3.setText(Code + " 202 555 0191");
                            phone4.setText(Code + " 202 555 0191");

                        }else if (Code.equals("+886")){

                            flag1.setImageResource(R.drawable.taiwan);
                            flag2.setImageResource(R.drawable.taiwan);
                            flag3.setImageResource(R.drawable.taiwan);
                            flag4.setImageResource(R.drawable.taiwan);

                            phone1.setText(Code + " 202 555 0191");
                            phone2.setText(Code + " 202 555 0191");
                            phone3.setText(Code + " 202 555 0191");
                            phone4.setText(Code + " 202 555 0191");

                        }else if (Code.equals("+61")){

                            // Same Code-based text as the branches around it; the first token of
                            // each row always equals the code just tested.
                            flag1.setImageResource(R.drawable.aus);
                            flag2.setImageResource(R.drawable.aus);
                            flag3.setImageResource(R.drawable.aus);
                            flag4.setImageResource(R.drawable.aus);

                            phone1.setText(Code + " 202 555 0191");
                            phone2.setText(Code + " 202 555 0191");
                            phone3.setText(Code + " 202 555 0191");
                            phone4.setText(Code + " 202 555 0191");

                        }else if (Code.equals("+351")){

                            flag1.setImageResource(R.drawable.portgul);
                            flag2.setImageResource(R.drawable.portgul);
                            flag3.setImageResource(R.drawable.portgul);
                            flag4.setImageResource(R.drawable.portgul);

                            phone1.setText(Code + " 202 555 0191");
                            phone2.setText(Code + " 202 555 0191");
                            phone3.setText(Code + " 202 555 0191");
                            phone4.setText(Code + " 202 555 0191");

                        }else if (Code.equals("+49")){

                            flag1.setImageResource(R.drawable.ger);
                            flag2.setImageResource(R.drawable.ger);
                            flag3.setImageResource(R.drawable.ger);
                            flag4.setImageResource(R.drawable.ger);

                            phone1.setText(Code + " 202 555 0191");
                            phone2.setText(Code + " 202 555 0191");
                            phone3.setText(Code + " 202 555 0191");
                            phone4.setText(Code + " 202 555 0191");

                        }else if (Code.equals("+421")){

                            flag1.setImageResource(R.drawable.slovakia);
                            flag2.setImageResource(R.drawable.slovakia);
                            flag3.setImageResource(R.drawable.slovakia);
                            flag4.setImageResource(R.drawable.slovakia);

                            phone1.setText(Code + " 202 555 0191");
                            phone2.setText(Code + " 202 555 0191");
                            phone3.setText(Code + " 202 555 0191");
                            phone4.setText(Code + " 202 555 0191");

                        }else if (Code.equals("+961")){

                            flag1.setImageResource(R.drawable.lebnon);
                            flag2.setImageResource(R.drawable.lebnon);
                            flag3.setImageResource(R.drawable.lebnon);
                            flag4.setImageResource(R.drawable.lebnon);

                            phone1.setText(Code + " 202 555 0191");
                            phone2.setText(Code + " 202 555 0191");
                            phone3.setText(Code + " 202 555 0191");
                            phone4.setText(Code + " 202 555 0191");

                        }else if (Code.equals("+52")){

                            flag1.setImageResource(R.drawable.mex);
                            flag2.setImageResource(R.drawable.mex);
                            flag3.setImageResource(R.drawable.mex);
                            flag4.setImageResource(R.drawable.mex);

                            phone1.setText(Code + " 202 555 0191");
                            phone2.setText(Code + " 202 555 0191");
                            phone3.setText(Code + " 202 555 0191");
                            phone4.setText(Code + " 202 555 0191");

                        }else if (Code.equals("+233")){

                            flag1.setImageResource(R.drawable.ghana);
                            flag2.setImageResource(R.drawable.ghana);
                            flag3.setImageResource(R.drawable.ghana);
                            flag4.setImageResource(R.drawable.ghana);

                            phone1.setText(Code + " 202 555 0191");
                            phone2.setText(Code + " 202 555 0191");
                            phone3.setText(Code + " 202 555 0191");
                            phone4.setText(Code + " 202 555 0191");

                        }else if (Code.equals("+252")){

                            flag1.setImageResource(R.drawable.somalia);
                            flag2.setImageResource(R.drawable.somalia);
                            flag3.setImageResource(R.drawable.somalia);
                            flag4.setImageResource(R.drawable.somalia);

                            phone1.setText(Code + " 202 555 0191");
                            phone2.setText(Code + " 202 555 0191");
                            phone3.setText(Code + " 202 555 0191");
                            phone4.setText(Code + " 202 555 0191");

                        }else if (Code.equals("+973")){

                            flag1.setImageResource(R.drawable.bahrain);
                            flag2.setImageResource(R.drawable.bahrain);
                            flag3.setImageResource(R.drawable.bahrain);
                            flag4.setImageResource(R.drawable.bahrain);

                            phone1.setText(Code + " 202 555 0191");
                            phone2.setText(Code + " 202 555 0191");
                            phone3.setText(Code + " 202 555 0191");
                            phone4.setText(Code + " 202 555 0191");

                        }else if (Code.equals("+84")){

                            flag1.setImageResource(R.drawable.viet);
                            flag2.setImageResource(R.drawable.viet);
                            flag3.setImageResource(R.drawable.viet);
                            flag4.setImageResource(R.drawable.viet);

                            phone1.setText(Code + " 202 555 0191");
                            phone2.setText(Code + " 202 555 0191");
                            phone3.setText(Code + " 202 555 0191");
                            phone4.setText(Code + " 202 555 0191");

                        }else if (Code.equals("+39")){

                            flag1.setImageResource(R.drawable.itlay);
                            flag2.setImageResource(R.drawable.itlay);
                            flag3.setImageResource(R.drawable.itlay);
                            flag4.setImageResource(R.drawable.itlay);

                            phone1.setText(Code + " 202 555 0191");
                            phone2.setText(Code + " 202 555 0191");
                            phone3.setText(Code + " 202 555 0191");
                            phone4.setText(Code + " 202 555 0191");

                        }else if (Code.equals("+48")){

                            flag1.setImageResource(R.drawable.poland);
                            flag2.setImageResource(R.drawable.poland);
                            flag3.setImageResource(R.drawable.poland);
                            flag4.setImageResource(R.drawable.poland);

                            phone1.setText(Code + " 202 555 0191");
                            phone2.setText(Code + " 202 555 0191");
                            phone3.setText(Code + " 202 555 0191");
                            phone4.setText(Code + " 202 555 0191");

                        }else if (Code.equals("+509")){

                            flag1.setImageResource(R.drawable.haiti);
                            flag2.setImageResource(R.drawable.haiti);
                            flag3.setImageResource(R.drawable.haiti);
                            flag4.setImageResource(R.drawable.haiti);

                            phone1.setText(Code + " 202 555 0191");
                            phone2.setText(Code + " 202 555 0191");
                            phone3.setText(Code + " 202 555 0191");
                            phone4.setText(Code + " 202 555 0191");

                        }else if (Code.equals("+972")){

                            flag1.setImageResource(R.drawable.israel);
                            flag2.setImageResource(R.drawable.israel);
                            flag3.setImageResource(R.drawable.israel);
                            flag4.setImageResource(R.drawable.israel);

                            phone1.setText(Code + " 202 555 0191");
                            phone2.setText(Code + " 202 555 0191");
                            phone3.setText(Code + " 202 555 0191");
                            phone4.setText(Code + " 202 555 0191");

                        }else if (Code.equals("+43")){

                            flag1.setImageResource(R.drawable.austria);
                            flag2.setImageResource(R.drawable.austria);
                            flag3.setImageResource(R.drawable.austria);
                            flag4.setImageResource(R.drawable.austria);

                            phone1.setText(Code + " 202 555 0191");
                            phone2.setText(Code + " 202 555 0191");
                            phone3.setText(Code + " 202 555 0191");
                            phone4.setText(Code + " 202 555 0191");

                        }else if (Code.equals("+212")){

                            flag1.setImageResource(R.drawable.morocco);
                            flag2.setImageResource(R.drawable.morocco);
                            flag3.setImageResource(R.drawable.morocco);
                            flag4.setImageResource(R.drawable.morocco);

                            phone1.setText(Code + " 202 555 0191");
                            phone2.setText(Code + " 202 555 0191");
                            phone3.setText(Code + " 202 555 0191");
                            phone4.setText(Code + " 202 555 0191");

                        }else if (Code.equals("+54")){

                            // Last code tested before the fallback; any code not listed in the
                            // chain above goes to the else.
                            flag1.setImageResource(R.drawable.arg);
                            flag2.setImageResource(R.drawable.arg);
                            flag3.setImageResource(R.drawable.arg);
                            flag4.setImageResource(R.drawable.arg);

                            phone1.setText(Code + " 202 555 0191");
                            phone2.setText(Code + " 202 555 0191");
                            phone3.setText(Code + " 202 555 0191");
                            phone4.setText(Code + " 202 555 0191");

                        }
                        else{
                           // Reached by any code not tested above. Example: a country with "+33"
                           // skips every branch and lands here, so the rows show the usa flag and
                           // "+1 202 555 0191" while Country holds the picked name, and that
                           // pairing is what navigation then sends. countrycode is set back to
                           // "+1", its declared value.
                           countrycode = "+1";

                            flag1.setImageResource(R.drawable.usa);
                            flag2.setImageResource(R.drawable.usa);
                            flag3.setImageResource(R.drawable.usa);
                            flag4.setImageResource(R.drawable.usa);

                            // Unlike the United States branch, all four rows here get the same
                            // string.
                            phone1.setText("+1 202 555 0191");
                            phone2.setText("+1 202 555 0191");
                            phone3.setText("+1 202 555 0191");
                            phone4.setText("+1 202 555 0191");


                        }
                    }
                });

// The four buttons differ only in the row string they store: open gives "1", open2 "2", open3 "3"
// and open4 "4"; that string selects the flag and phone views read during navigation.
open.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        check = "1";
        dialog(check);
    }
});
                open2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        check = "2";
                        dialog(check);
                    }
                });

                open3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        check = "3";
                        dialog(check);
                    }
                });

        open4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check = "4";
                dialog(check);
            }
        });



    }

    /**
     * Chooses between showing the interstitial and navigating at once. The check parameter shadows
     * the field of the same name: the direct path reads the parameter, while the ad path leaves
     * the choice to onAdClosed reading the field. The two agree because each caller sets the field
     * to the same value first.
     */
    public void dialog(String check) {

        // Checked at tap time, so a load that finishes later still lets the next tap take the ad
        // path.
        if (mInterstitialAd.isLoaded()) {
            // The progress dialog covers the 4000 ms wait before the ad appears and is cancelled
            // in the same runnable right after show is called.
            ProgressDialog progress = new ProgressDialog(this);
            progress.setTitle("");
            progress.setMessage("Please wait...");
            // The dialog is shown at once, before the delay starts, so the wait is visible from
            // the moment of the tap.
            progress.show();

            // progress is captured by this anonymous class, which the language allows only because
            // the local is never reassigned.
            Runnable progressRunnable = new Runnable() {

                @Override
                public void run() {
                    // No navigation happens here; the next screen opens only from onAdClosed,
                    // after the user dismisses the ad.
                    mInterstitialAd.show();
                    progress.cancel();
                }
            };
            // A Handler built with no arguments binds to the current thread's Looper, the main
            // thread here, so the runnable runs on the UI thread where showing the ad and
            // cancelling the dialog take place.
            Handler pdCanceller = new Handler();
            // The delay is in milliseconds: the ad appears 4000 ms, four seconds, after the tap.
            pdCanceller.postDelayed(progressRunnable, 4000);
        }else  {
            // Fallback when no ad is ready: the same row-to-intent mapping as onAdClosed, run at
            // once and keyed by the parameter. Any change to the extras has to be made in both
            // places to keep the two paths alike.
            if (check.equals("1")){
                // The cast needs flag1's drawable to be a BitmapDrawable, the same precondition as
                // in onAdClosed.
                bitmap = ((BitmapDrawable)flag1.getDrawable()).getBitmap();
                Intent intent = new Intent(getApplicationContext(), phone_noBentextingone.class);
                intent.putExtra("phoneno", phone1.getText().toString());
                intent.putExtra("country", Country);
                intent.putExtra("flag", bitmap);
                // startActivity is called on this activity, so phone_noBentextingone opens on top
                // of it in the same task, and pressing back returns here.
                startActivity(intent);
            }else if (check.equals("2")){
                bitmap = ((BitmapDrawable)flag2.getDrawable()).getBitmap();
                Intent intent = new Intent(getApplicationContext(), phone_noBentextingone.class);
                intent.putExtra("phoneno", phone2.getText().toString());
                intent.putExtra("flag", bitmap);
                intent.putExtra("country", Country);
                startActivity(intent);
            }else if (check.equals("3")){
                bitmap = ((BitmapDrawable)flag3.getDrawable()).getBitmap();
                Intent intent = new Intent(getApplicationContext(), phone_noBentextingone.class);
                intent.putExtra("phoneno", phone3.getText().toString());
                intent.putExtra("flag", bitmap);
                intent.putExtra("country", Country);
                startActivity(intent);
            }else if (check.equals("4")){
                // Row 4 reads flag4 and phone4; any other value of check falls through every test
                // and starts nothing.
                bitmap = ((BitmapDrawable)flag4.getDrawable()).getBitmap();
                Intent intent = new Intent(getApplicationContext(), phone_noBentextingone.class);
                intent.putExtra("phoneno", phone4.getText().toString());
                intent.putExtra("flag", bitmap);
                intent.putExtra("country", Country);
                startActivity(intent);
            }
        }
    }

}
