/*
 * Robolectric tests of the calculator screen, reached the way a user reaches it. The setup taps
 * the calculator item of the list toolbar's menu in MainActivity, checks the started intent and
 * builds CalculatorActivity from that intent. Tests move the seek bars through move, which also
 * checks each bar's shown value. They then press the compute button and read the result texts back
 * as one flat list of numbers.
 */
package tutorial.list.com.listtutorial;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tutorial.list.com.listtutorial.activityandfragment.CalculatorActivity;
import tutorial.list.com.listtutorial.activityandfragment.MainActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The calculator, opened from the main screen's menu item.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    private CalculatorActivity calculator;

    @Before
    public void openFromTheMainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = main.findViewById(R.id.list_fragment).findViewById(R.id.toolbar);
        // performIdentifierAction fires the item as a tap would; Robolectric records the started
        // activity instead of launching it.
        toolbar.getMenu().performIdentifierAction(R.id.calculator_button, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CalculatorActivity.class.getName(), intent.getComponent().getClassName());
        calculator = Robolectric.buildActivity(CalculatorActivity.class, intent).setup().get();
    }

    @Test
    public void computesBothFormulaSetsFromTheBars() {
        View bedra = calculator.findViewById(R.id.bedra_layout);
        assertEquals(View.GONE, bedra.getVisibility());
        // Each bar shows its progress plus a fixed offset: ves 40 shows 80 (+40), rost 80 shows
        // 180 (+100), talija 40 shows 90 (+50), weja 25 shows 40 (+15), vozrast 20 shows 30 (+10).
        move(R.id.ves_seek_bar, 40, R.id.ves_seek_bar_text, "80");
        move(R.id.rost_seek_bar, 80, R.id.rost_seek_bar_text, "180");
        move(R.id.talija_seek_bar, 40, R.id.talija_seek_bar_text, "90");
        move(R.id.weja_seek_bar, 25, R.id.weja_seek_bar_text, "40");
        move(R.id.vozrast_seek_bar, 20, R.id.vozrast_seek_bar_text, "30");
        calculator.findViewById(R.id.poschitat_button).performClick();
        // The expected numbers keep the second and third at 1 and 2.2 times the ves value (80,
        // 176), and the last two at 1.2 and 1.9 times the fourth (1858 × 1.2 = 2229.6, 1858 × 1.9
        // = 3530.2).
        assertResults(18.37, 80, 176, 1858, 2229.6, 3530.2);

        // zhen_button shows the bedra bar, which muzh_button hides again; the vozrast bar is not
        // moved here, so it keeps 30 from the first run.
        calculator.findViewById(R.id.zhen_button).performClick();
        assertEquals(View.VISIBLE, bedra.getVisibility());
        move(R.id.ves_seek_bar, 20, R.id.ves_seek_bar_text, "60");
        move(R.id.rost_seek_bar, 65, R.id.rost_seek_bar_text, "165");
        move(R.id.talija_seek_bar, 30, R.id.talija_seek_bar_text, "80");
        move(R.id.weja_seek_bar, 20, R.id.weja_seek_bar_text, "35");
        move(R.id.bedra_seek_bar, 50, R.id.bedra_seek_bar_text, "100");
        calculator.findViewById(R.id.poschitat_button).performClick();
        // Same ratios: ves 60 gives 60 and 132, and 1387 gives 1664.4 and 2635.3.
        assertResults(30.91, 60, 132, 1387, 1664.4, 2635.3);

        calculator.findViewById(R.id.muzh_button).performClick();
        assertEquals(View.GONE, bedra.getVisibility());
    }

    @Test
    public void backArrowFinishes() {
        ReaderTest.navigationButton((Toolbar) calculator.findViewById(R.id.toolbar)).performClick();
        assertTrue(calculator.isFinishing());
    }

    private void move(int bar, int progress, int text, String shown) {
        ((SeekBar) calculator.findViewById(bar)).setProgress(progress);
        assertEquals(shown, ((TextView) calculator.findViewById(text)).getText().toString());
    }

    /**
     * Pulls every unsigned decimal from the four result texts in order and compares them with the
     * six expected values within 0.01; an extra or missing number fails on length.
     */
    private void assertResults(double fat, double minProtein, double maxProtein, double rest, double minDaily, double maxDaily) {
        double[] expected = {fat, minProtein, maxProtein, rest, minDaily, maxDaily};
        List<Double> found = new ArrayList<>();
        for (int id : new int[]{R.id.procent_zhira_text, R.id.sutochnaja_potre_bel_text,
                R.id.zatr_vo_vremja_pokoja_text, R.id.ezhednevnaja_potr_kalor_text}) {
            Matcher number = Pattern.compile("\\d+(\\.\\d+)?").matcher(((TextView) calculator.findViewById(id)).getText());
            while (number.find()) {
                found.add(Double.parseDouble(number.group()));
            }
        }
        double[] actual = new double[found.size()];
        for (int i = 0; i < actual.length; i++) {
            actual[i] = found.get(i);
        }
        assertArrayEquals(expected, actual, 0.01);
    }
}
