/*
 * Shows the number and country chosen earlier. The text comes from the "phoneno" and "country"
 * extras, and the flag comes from the static bitmap on select_country, which must be set before
 * this screen opens. Besides a banner using the third banner unit id, the screen offers three
 * actions: rating the app in the store, sharing a store link as plain text, and an inbox button
 * that opens a fixed custom dialog through the inner ViewDialog class.
 */
package number.app.number_app.side_line;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class phone_noBentextingone extends AppCompatActivity {
    TextView country, no,number;
    ImageView flag, inbox,rate,share,okay;
    String phone_no;
    Dialog dialog;
    String country_name;
    RelativeLayout relativeLayout;
    AdmobAdsBentextingone admobAds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_no);
        phone_no = getIntent().getStringExtra("phoneno");
        // Read from a static field rather than the intent, so it holds whatever select_country
        // stored last.
        Bitmap bitmap = select_country.bitmap;
        country_name = getIntent().getStringExtra("country");
        dialog = new Dialog(this);
        rate = findViewById(R.id.rate);
        share = findViewById(R.id.share);
        relativeLayout =  findViewById(R.id.BannerAd);
        //banner ad
        admobAds = new AdmobAdsBentextingone(phone_noBentextingone.this,relativeLayout,3);

        flag = findViewById(R.id.flag);
        country = findViewById(R.id.country);
        no = findViewById(R.id.no);
        inbox = findViewById(R.id.inbox);
        number = findViewById(R.id.number);

        country.setText(country_name);
        flag.setImageBitmap(bitmap);
        // The same number fills both the no and number views.
        no.setText(phone_no);
        number.setText(phone_no);

        //rateus
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appPackageName = getPackageName();

                try {
                    // The web store page is tried first; the market scheme is used only if no
                    // activity can open it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                }
            }
        });
        //inbox
        inbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewDialog alert = new ViewDialog();
                alert.shownameDialog();

            }
        });

        //shareit
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    // The link uses a fixed package id rather than getPackageName.
                    i.putExtra(Intent.EXTRA_TEXT, "Let me recommend you this application Phone no" +
                            "\n\n" + "https://play.google.com/store/apps/details?id=" + "number.app.number_app.side_line" + "\n");
                    // Wrapped in a chooser so the user picks the sharing app; any exception is
                    // dropped silently.
                    startActivity(Intent.createChooser(i, "choose one"));
                } catch (Exception e) {
                }
            }
        });

    }

    /**
     * An inner class, so it can reach the activity's shared dialog and okay fields.
     */
    public class ViewDialog {


        public void shownameDialog() {
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            // Made non-cancelable, so back presses and outside taps do not close it; only the okay
            // button does.
            dialog.setCancelable(false);
            // The layout is set again on each call, so okay is looked up anew from the fresh
            // content.
            dialog.setContentView(R.layout.customdialog_name);
            okay = dialog.findViewById(R.id.okay);
            okay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
            dialog.show();
        }
    }
}
