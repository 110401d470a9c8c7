/*
 * Shows the details of the plan passed from choose_plan. It reads the "plan" extra and writes it
 * into two labels. It marks feature rows with tick or cross images according to the plan name, and
 * the start button sends the user on to select_country. A banner using the second banner unit id
 * is shown as well.
 */
package number.app.number_app.side_line;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class freeplan extends AppCompatActivity {
    TextView choose, start;
    ImageView thirdcheck, fifthcheck, secondcheck, fourcheck;
    RelativeLayout relativeLayout;
    AdmobAdsBentextingone admobAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freeplan);
        //banner ad
        relativeLayout = findViewById(R.id.BannerAd);
        // Sign 2 picks the second banner unit id.
        admobAds = new AdmobAdsBentextingone(freeplan.this, relativeLayout, 2);
        //plan from previous activity
        String plan = getIntent().getStringExtra("plan");

        choose = findViewById(R.id.choose);
        start = findViewById(R.id.start);
        //image
        fourcheck = findViewById(R.id.fourcheck);
        fifthcheck = findViewById(R.id.fifthcheck);
        thirdcheck = findViewById(R.id.thirdcheck);
        secondcheck = findViewById(R.id.secondcheck);

        //set plan on screen
        choose.setText(plan + " Plan");
        // With plan "Business" the labels read "Business Plan" and "Start Business Plan".
        start.setText("Start " + plan + " Plan");

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen plan is not forwarded; select_country opens the same way for every
                // plan.
                Intent intent = new Intent(getApplicationContext(), select_country.class);
                startActivity(intent);
            }
        });
        //check plan and show tick or cross
        if (plan.equals("Business")) {

            // Matching is exact and case-sensitive, and a name other than the three leaves every
            // check image as the layout defines it. Business ticks the fourth row, Standard ticks
            // the fourth and fifth, and Free crosses the second and third.
            fourcheck.setImageResource(R.drawable.tick);
        }
        if (plan.equals("Standard")) {
            fourcheck.setImageResource(R.drawable.tick);
            fifthcheck.setImageResource(R.drawable.tick);
        }
        if (plan.equals("Free")) {
            thirdcheck.setImageResource(R.drawable.cross);
            secondcheck.setImageResource(R.drawable.cross);
        }
    }


}
