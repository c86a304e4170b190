/*
 * Button that keeps its default typeface until setFont is called, then uses the asset font from
 * CustomTextView.getFont.
 */
package tutorial.list.com.listtutorial.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class CustomButton extends Button {

    public CustomButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFont(Context context) {
        setTypeface(CustomTextView.getFont(context));
    }
}
