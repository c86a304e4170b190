/*
 * TextView whose package-private getFont loads the Roboto Medium asset font that it and the two
 * button classes apply in setFont; constructors keep the default typeface, so each view must call
 * setFont itself.
 */
package tutorial.list.com.listtutorial.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextView extends TextView {

    public CustomTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFont(Context context) {
        setTypeface(getFont(context));
    }

    /**
     * The font of the app's texts, from the assets.
     */
    static Typeface getFont(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
    }
}
