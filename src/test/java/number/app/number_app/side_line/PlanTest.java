/*
 * Checks the plan flow: each of choose_plan's three buttons starts freeplan with its plan name in
 * the "plan" extra. Given each name, freeplan uses it in its title and its start button, marks
 * four feature rows with a tick or a cross according to the plan, and starts select_country from
 * that button.
 */
package number.app.number_app.side_line;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlanTest {
    @Test
    public void eachPlanOpensFreeplanWithItsName() {
        choose_plan activity = Robolectric.buildActivity(choose_plan.class).setup().get();
        int[] ids = {R.id.free, R.id.business, R.id.standard};
        String[] plans = {"Free", "Business", "Standard"};
        // getNextStartedActivity removes the intent it returns, so each pass reads only the intent
        // its own click started.
        for (int k = 0; k < ids.length; k++) {
            activity.findViewById(ids[k]).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(freeplan.class.getName(), next.getComponent().getClassName());
            assertEquals(plans[k], next.getStringExtra("plan"));
        }
    }

    @Test
    public void freeplanShowsThePlanItsTicksAndOpensSelectCountry() {
        String[] plans = {"Free", "Business", "Standard"};
        // second, third, fourth and fifth check for each plan
        int t = R.drawable.tick, x = R.drawable.cross;
        // Rows follow plans and columns follow the views below: Business, for one, has ticks from
        // secondcheck to fourcheck and a cross on fifthcheck.
        int[][] checks = {{x, x, x, x}, {t, t, t, x}, {t, t, t, t}};
        for (int k = 0; k < plans.length; k++) {
            Intent intent = new Intent().putExtra("plan", plans[k]);
            // Each plan gets a new activity, because the plan is read from the launch intent.
            freeplan activity = Robolectric.buildActivity(freeplan.class, intent).setup().get();
            assertEquals(plans[k] + " Plan", ((TextView) activity.findViewById(R.id.choose)).getText().toString());
            assertEquals("Start " + plans[k] + " Plan", ((TextView) activity.findViewById(R.id.start)).getText().toString());
            int[] views = {R.id.secondcheck, R.id.thirdcheck, R.id.fourcheck, R.id.fifthcheck};
            for (int v = 0; v < views.length; v++) {
                ImageView check = activity.findViewById(views[v]);
                assertEquals(plans[k] + " check " + v, checks[k][v],
                        shadowOf(check.getDrawable()).getCreatedFromResId());
            }
            activity.findViewById(R.id.start).performClick();
            assertEquals(select_country.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
