/*
 * Asserts nothing and fails only on an exception, under native graphics so that drawing yields
 * real pixels. The output is printed lines, read from the adapter, both toolbars, the page title
 * view and the WebView's last loaded HTML. After them comes an image drawn from the decor view.
 */
package tutorial.list.com.listtutorial;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import tutorial.list.com.listtutorial.activityandfragment.MainActivity;
import tutorial.list.com.listtutorial.adapter.LeftListItem;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under its host, Robolectric: opens MainActivity, prints what the screen shows
 * and writes target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View list = activity.findViewById(R.id.list_fragment);
        View text = activity.findViewById(R.id.text_fragment);
        System.out.println("List toolbar: " + ((Toolbar) list.findViewById(R.id.toolbar)).getTitle());
        ListView listView = list.findViewById(R.id.list_view);
        // Items come from the adapter, so every title is printed, even for rows not laid out on
        // screen.
        for (int i = 0; i < listView.getCount(); i++) {
            System.out.println("  " + (i + 1) + ". " + ((LeftListItem) listView.getAdapter().getItem(i)).getTitle());
        }
        System.out.println("Page toolbar: " + ((Toolbar) text.findViewById(R.id.toolbar)).getTitle());
        System.out.println("Page title: " + ((TextView) text.findViewById(R.id.title_text)).getText());
        System.out.println("Page: " + shadowOf((WebView) text.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the whole window is captured.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist or FileOutputStream throws.
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }
}
