package tutorial.list.com.listtutorial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView of the text page; CustomNestedScrollView hands it multi-touch events.
 */
public class CustomWebView extends WebView {

    public CustomWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
