/*
 * Robolectric tests of the article reader in MainActivity: the list fragment in a drawer, the text
 * fragment beside it, and a toolbar menu that steps between articles. Each test starts from a
 * freshly set-up activity and the title and body arrays from resources. It drives views by clicks,
 * menu actions and WebView callbacks, and checks toolbar titles, check icons, the HTML handed to
 * the WebView and the page's horizontal shift. Nothing is drawn, so posted tasks and the drawer's
 * slide advance only when the test idles the main looper and calls computeScroll through frame and
 * settleDrawer.
 */
package tutorial.list.com.listtutorial;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import tutorial.list.com.listtutorial.activityandfragment.MainActivity;
import tutorial.list.com.listtutorial.adapter.LeftListItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The article reader's jobs, through MainActivity as the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private DrawerLayout drawer;
    private View list;
    private View page;
    private String[] titles;
    private String[] bodies;

    @Before
    public void start() {
        // setup takes the activity through create, start and resume and makes it visible, so views
        // are laid out before the lookups below.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        drawer = activity.findViewById(R.id.main_layout);
        list = activity.findViewById(R.id.list_fragment);
        page = activity.findViewById(R.id.text_fragment);
        titles = activity.getResources().getStringArray(R.array.title);
        bodies = activity.getResources().getStringArray(R.array.body);
    }

    @Test
    public void startShowsTheListAndTheFirstArticle() {
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        ListView listView = list.findViewById(R.id.list_view);
        // getChildCount counts only laid-out rows, so this also requires every title to fit on
        // screen.
        assertEquals(titles.length, listView.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], rowTitle(i));
        }
        assertEquals(View.VISIBLE, checkIcon(0).getVisibility());
        assertEquals(View.INVISIBLE, checkIcon(1).getVisibility());
        assertArticle(0);
        // With the drawer open the page is shifted right by openWidth, within one pixel.
        assertEquals(openWidth(), page.getTranslationX(), 1f);
    }

    @Test
    public void tappingARowLoadsItsArticleAndClosesTheDrawer() {
        row(2).performClick();
        settleDrawer();
        assertEquals(View.INVISIBLE, checkIcon(0).getVisibility());
        assertEquals(View.VISIBLE, checkIcon(2).getVisibility());
        assertArticle(2);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void downStepLoadsTheNextArticle() {
        menu().performIdentifierAction(R.id.down_button, 0);
        // idle(0) runs tasks already posted to the main looper without moving the clock.
        idle(0);
        assertArticle(1);
        assertEquals(View.INVISIBLE, checkIcon(0).getVisibility());
        assertEquals(View.VISIBLE, checkIcon(1).getVisibility());
        assertIcon(R.id.up_button, R.drawable.ic_expand_less_black_24dp);
        assertIcon(R.id.down_button, R.drawable.ic_expand_more_black_24dp);
    }

    @Test
    public void stepsStopAtTheFirstAndTheLastArticle() {
        // Up on the first article changes nothing, and its icon shows the disabled drawable.
        menu().performIdentifierAction(R.id.up_button, 0);
        assertArticle(0);
        assertIcon(R.id.up_button, R.drawable.ic_expand_less_black_24dp_disable);
        // titles.length presses are one more than the titles.length - 1 steps to the last article,
        // so the last press checks that down stops there; the test needs at least two titles.
        for (int i = 0; i < titles.length; i++) {
            menu().performIdentifierAction(R.id.down_button, 0);
        }
        assertArticle(titles.length - 1);
        assertIcon(R.id.down_button, R.drawable.ic_expand_more_black_24dp_disable);
        menu().performIdentifierAction(R.id.up_button, 0);
        assertArticle(titles.length - 2);
        assertIcon(R.id.down_button, R.drawable.ic_expand_more_black_24dp);
    }

    @Test
    public void aBodyWithHashAndPercentReachesTheWebViewAsWritten() {
        String body = "<p>100% сахара, #1</p>";
        // The body holds % and #, which WebView's loadData would read as URL escapes and a
        // fragment; the check is that they reach loadDataWithBaseURL unchanged.
        activity.updateTextFragment(new LeftListItem(titles[0], body), 1, titles.length);
        String data = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(data.contains(body));
    }

    @Test
    public void contentImageOpensTheImageDialog() {
        ImageView image = page.findViewById(R.id.content_image);
        image.performClick();
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Toolbar toolbar = dialog.findViewById(R.id.toolbar);
        assertEquals(titles[0], toolbar.getTitle().toString());
        // assertSame needs the dialog to show the very Drawable object of the page image.
        assertSame(image.getDrawable(), ((ImageView) dialog.findViewById(R.id.big_image)).getDrawable());
        navigationButton(toolbar).performClick();
        assertFalse(dialog.isShowing());

        image.performClick();
        idle(0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Pausing the activity must dismiss a dialog that is still showing.
        controller.pause();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pageLoadProgressDrivesTheBar() {
        WebView webView = page.findViewById(R.id.webview);
        ProgressBar bar = page.findViewById(R.id.web_progress_bar);
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(40, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        // At 100 the bar stays visible until delayed work hides it within the next 1000 ms of
        // looper time.
        assertEquals(View.VISIBLE, bar.getVisibility());
        idle(1000);
        assertEquals(View.INVISIBLE, bar.getVisibility());
    }

    @Test
    public void multiTouchIsTakenForTheZoomableWebView() {
        WebView webView = page.findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        // Built-in zoom is on, but its on-screen controls are off, and pages open zoomed out to
        // fit.
        assertTrue(settings.getBuiltInZoomControls());
        assertFalse(settings.getDisplayZoomControls());
        assertTrue(settings.getLoadWithOverviewMode());

        // A single finger scrolls the page; two are taken from it for the WebView's zoom.
        View scrollView = page.findViewById(R.id.nested_scroll_view);
        View.OnTouchListener listener = shadowOf(scrollView).getOnTouchListener();
        assertFalse(listener.onTouch(scrollView, move(1)));
        assertTrue(listener.onTouch(scrollView, move(2)));
    }

    /**
     * Builds an ACTION_MOVE event with the given number of pointers, ids 0 upward, at x 50, 100,
     * 150 and so on with y 100, so the pointers never overlap. Precision is 1, and device, edge
     * flags, source and flags are 0.
     */
    private static MotionEvent move(int pointers) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 50 + 50 * i;
            coords[i].y = 100;
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void navigationIconOpensTheDrawerAndSlidingShiftsThePage() {
        row(1).performClick();
        settleDrawer();
        assertEquals(0f, page.getTranslationX(), 0f);
        navigationButton((Toolbar) page.findViewById(R.id.toolbar)).performClick();
        // Two 16 ms frames leave the slide partway, so the shift must lie strictly between 0 and
        // openWidth.
        frame();
        frame();
        assertTrue(page.getTranslationX() > 0 && page.getTranslationX() < openWidth());
        settleDrawer();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(openWidth(), page.getTranslationX(), 1f);
    }

    /** Draws frames as the screen would, so that the drawer's slide runs to its end. */
    private void settleDrawer() {
        // 60 frames of 16 ms give about 960 ms of looper time.
        for (int i = 0; i < 60; i++) {
            frame();
        }
    }

    private void frame() {
        // The clock moves one frame, then computeScroll advances the drawer's slide, a step that
        // drawing would otherwise trigger.
        idle(16);
        drawer.computeScroll();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private float openWidth() {
        // Decor width minus 64 dp in pixels: at density 2 and a 720 px wide window, 720 − 128 =
        // 592.
        return activity.getWindow().getDecorView().getWidth() - 64 * activity.getResources().getDisplayMetrics().density;
    }

    /**
     * Returns the first ImageButton child, which the toolbar creates for its navigation icon;
     * CalculatorTest uses it too, and it fails with AssertionError when there is none.
     */
    static View navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    private Menu menu() {
        return ((Toolbar) page.findViewById(R.id.toolbar)).getMenu();
    }

    private void assertIcon(int item, int drawable) {
        // Compares the resource id that the item's icon was created from, so enabled and disabled
        // icons are told apart by drawable resource.
        assertEquals(drawable, shadowOf(menu().findItem(item).getIcon()).getCreatedFromResId());
    }

    private View row(int position) {
        // getChildAt indexes laid-out rows, which match adapter positions only while the list is
        // scrolled to its top.
        return ((ListView) list.findViewById(R.id.list_view)).getChildAt(position);
    }

    private String rowTitle(int position) {
        return ((TextView) row(position).findViewById(R.id.title_text)).getText().toString();
    }

    private ImageView checkIcon(int position) {
        return (ImageView) row(position).findViewById(R.id.check_text);
    }

    private void assertArticle(int position) {
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        // The title is the 1-based position, the of string and the count joined by spaces; for
        // position 2 of five titles it is 3, of, 5.
        assertEquals((position + 1) + " " + activity.getString(R.string.of) + " " + titles.length, toolbar.getTitle().toString());
        assertEquals(titles[position], ((TextView) page.findViewById(R.id.title_text)).getText().toString());
        // The WebView must get exactly the header start and end strings, then the body, then the
        // footer, with nothing between them.
        String html = activity.getString(R.string.header_start_html) + activity.getString(R.string.header_end_html)
                + bodies[position] + activity.getString(R.string.footer_html);
        assertEquals(html, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
    }
}
