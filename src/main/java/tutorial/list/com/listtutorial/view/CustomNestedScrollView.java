/*
 * Provides a NestedScrollView that, after init links it to a web view, passes touches with two or
 * more fingers to that web view and consumes them. Touches with one finger are left to the scroll
 * view's normal handling. init has to be called for the forwarding and the web view's zoom
 * settings to take effect.
 */
package tutorial.list.com.listtutorial.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CustomNestedScrollView extends NestedScrollView {

    public CustomNestedScrollView(final Context context) {
        super(context);
    }

    public CustomNestedScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void init(final Context context, final CustomWebView customWebView) {
        setOnTouchListener(new OnTouchListener() {
            {
                // This initializer block runs when init creates the listener. It turns on pinch
                // zoom with the built-in gestures, hides the on-screen zoom buttons and loads
                // pages zoomed out to fit.
                customWebView.getSettings().setLoadWithOverviewMode(true);
                customWebView.getSettings().setSupportZoom(true);
                customWebView.getSettings().setBuiltInZoomControls(true);
                customWebView.getSettings().setDisplayZoomControls(false);
            }
            @Override
            public boolean onTouch(final View v, final MotionEvent currentEvent) {
                boolean multiTouchCase;
                int touchPointerCount = currentEvent.getPointerCount(); //multiple touch points
                // With two fingers the count is 2, so the event goes to the web view and true
                // marks it consumed. With one finger false is returned, and the scroll view
                // scrolls as usual.
                if (touchPointerCount > 1) {
                    multiTouchCase = true;
                    // Pass the event to the WebView
                    customWebView.onTouchEvent(currentEvent);
                } else {
                    multiTouchCase = false;
                }
                return multiTouchCase;
            }
        });
    }

	@Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
		return super.onInterceptTouchEvent(ev);
	}
}
