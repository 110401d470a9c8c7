/*
 * Plan chooser screen. Each of three image buttons records a plan name and opens freeplan with
 * that name as the "plan" extra. A banner using the first banner unit id is shown in the BannerAd
 * layout.
 */
package number.app.number_app.side_line;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class choose_plan extends AppCompatActivity {
    ImageView free,business,standard;
    /**
     * Defaults to "Free", but each click overwrites it before use.
     */
    String plan = "Free";
    RelativeLayout relativeLayout;
    AdmobAdsBentextingone admobAds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_plan);
        free = findViewById(R.id.free);
        business = findViewById(R.id.business);
        standard = findViewById(R.id.standard);
        // The BannerAd layout must be found before the helper is built, because its constructor
        // adds the AdView to that layout straight away.
        relativeLayout =  findViewById(R.id.BannerAd);
        //banner ad
        admobAds = new AdmobAdsBentextingone(choose_plan.this,relativeLayout,1);

        free.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                plan = "Free";
                dialog(plan);
            }
        });

        business.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                plan = "Business";
                dialog(plan);

            }
        });

        standard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                plan = "Standard";
                dialog(plan);

            }
        });
    }

    /**
     * Despite the name, no dialog is shown. It starts freeplan and passes one of the exact strings
     * "Free", "Business" or "Standard" that freeplan compares against.
     */
    public void dialog(String s){
        Intent intent = new Intent(getApplicationContext(),freeplan.class);
        intent.putExtra("plan",s);
        startActivity(intent);


    }
}
