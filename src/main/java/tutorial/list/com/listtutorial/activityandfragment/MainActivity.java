/*
 * Hosts the list fragment inside a DrawerLayout next to the text fragment, starting with the
 * drawer open and shifting the text fragment's view right in step with the drawer slide. Public
 * methods let other classes update the text fragment, open or close the drawer, and get the list
 * fragment's adapter.
 */
package tutorial.list.com.listtutorial.activityandfragment;

import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import tutorial.list.com.listtutorial.R;
import tutorial.list.com.listtutorial.adapter.LeftListItem;
import tutorial.list.com.listtutorial.adapter.TitleAdapter;
import tutorial.list.com.listtutorial.databinding.ActivityMainBinding;

public class MainActivity extends CustomRoboFragmentActivity {

    private ListFragment listFragment;
    private TextFragment textFragment;
    private ActivityMainBinding activityMainBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);

        super.onCreate(savedInstanceState);
        activityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        setStatusBarColor(getResources().getColor(R.color.statusbar_color));
        listFragment = (ListFragment) getSupportFragmentManager().findFragmentById(R.id.list_fragment);
        textFragment = (TextFragment) getSupportFragmentManager().findFragmentById(R.id.text_fragment);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        final int width = size.x;
        // The drawer listener is attached only afterwards, so the fully open shift is applied by
        // hand here.
        activityMainBinding.mainLayout.openDrawer(Gravity.START);
        setTranslationXForTextFragment(width - dpToPx(64));

        activityMainBinding.mainLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // slideOffset runs from 0 closed to 1 open. At 1080 px wide and 480 dpi, the view
                // moves 888 px when fully open and 444 px halfway.
                setTranslationXForTextFragment((width - dpToPx(64)) * slideOffset);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                displayInterstitial();
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        activityMainBinding.mainLayout.setScrimColor(getResources().getColor(R.color.drawer_layout_scrim));
        displayInterstitial();
    }

    private float dpToPx(float dp){
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Scales by densityDpi/160, so 64dp is 64 px at 160 dpi and 192 px at 480 dpi.
        return dp * (metrics.densityDpi / 160f);
    }

    private void setTranslationXForTextFragment(float translationX) {
        // The fragment view may not exist yet; in that case the shift is skipped rather than
        // throwing.
        if(textFragment.getView() != null) {
            textFragment.getView().setTranslationX(translationX);
        }
    }

    public void updateTextFragment(LeftListItem item, int position, int size) {
        // Passes straight through, so textFragment must have been found in onCreate.
        textFragment.updateWebViewData(item, position, size);
    }

    public void openDrawer() {
        activityMainBinding.mainLayout.openDrawer(Gravity.START);
        displayInterstitial();
    }

    public void closeDrawer() {
        activityMainBinding.mainLayout.closeDrawers();
    }

    public TitleAdapter getAdapter() {
        return listFragment.getAdapter();
    }

    public void displayInterstitial() {

    }
}
