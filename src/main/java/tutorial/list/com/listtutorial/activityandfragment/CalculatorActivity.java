/*
 * Hosts the calculator fragment: it requests an action bar overlay window, inflates the calculator
 * layout, sets the status bar color and keeps the fragment declared in that layout.
 */
package tutorial.list.com.listtutorial.activityandfragment;

import android.os.Bundle;
import android.view.Window;

import tutorial.list.com.listtutorial.R;

public class CalculatorActivity extends CustomRoboFragmentActivity {

    private CalculatorFragment calculatorFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this runs ahead of
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.calculator_layout);
        setStatusBarColor(getResources().getColor(R.color.toolbar_background_color));

        calculatorFragment = (CalculatorFragment) getSupportFragmentManager().findFragmentById(R.id.calculator_fragment);

        displayInterstitial();
    }

    public void displayInterstitial() {

    }
}
