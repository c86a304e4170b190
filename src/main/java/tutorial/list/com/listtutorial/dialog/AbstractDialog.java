/*
 * Abstract Dialog base that only passes the context to Dialog's constructor.
 */
package tutorial.list.com.listtutorial.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the app's dialogs.
 */
public abstract class AbstractDialog extends Dialog {

    public AbstractDialog(final Context context) {
        super(context);
    }
}
