/*
 * Shows one list entry as HTML in a WebView under a toolbar whose up and down actions step through
 * the entries. onCreateView inflates the data-bound layout and onViewCreated wires the toolbar,
 * progress bar and WebView. updateWebViewData writes into that same binding, so it must run after
 * the view exists. The up and down clicks call the activity's adapter, which moves its own
 * position, asks the activity to refresh the displayed item and returns a code that picks which
 * arrow is greyed. The image dialog is kept in a field so onPause can close it.
 */
package tutorial.list.com.listtutorial.activityandfragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import java.lang.reflect.Field;

import tutorial.list.com.listtutorial.R;
import tutorial.list.com.listtutorial.adapter.LeftListItem;
import tutorial.list.com.listtutorial.adapter.TitleAdapter;
import tutorial.list.com.listtutorial.databinding.TextLayoutBinding;
import tutorial.list.com.listtutorial.dialog.ImageDialog;

/**
 * Fragment for a text with a toolbar.
 */
public class TextFragment extends Fragment {

    private static final String TAG = TextFragment.class.getName();

    /**
     * Set in onCreateView and read by every later method, so none of them may run before the view
     * is created.
     */
    private TextLayoutBinding binding;
    /**
     * Looked up once in onViewCreated so the menu click handler can swap their icons.
     */
    private MenuItem upButton;
    private MenuItem downButton;
    private Animation animation;
    private TextView titleText;
    private ImageDialog imageDialog;

    public static TextFragment newInstance() {
        return new TextFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opts the fragment into options menu callbacks; the up and down items themselves are
        // inflated straight into the toolbar below.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.text_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleText.setFont(getActivity());
        binding.toolbar.setNavigationIcon(R.drawable.ic_menu_black_24dp);
        // translationZ exists only from Lollipop (API 21), so older devices skip the elevation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.toolbar.setTranslationZ(10f);
        }
        binding.toolbar.inflateMenu(R.menu.up_down_menu);
        Menu menu = binding.toolbar.getMenu();
        upButton = menu.findItem(R.id.up_button);
        downButton = menu.findItem(R.id.down_button);
        binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.up_button:
                        // openListItem moves the adapter's position by -1 and returns UP_DISABLE
                        // on the first entry or ALL_ENABLE in between; any other code leaves both
                        // icons unchanged. Example: from position 1, up lands on 0, returns
                        // UP_DISABLE, greys the up arrow and restores the down arrow.
                        int typeUp = ((MainActivity) getActivity()).getAdapter().openListItem(TitleAdapter.UP_INT);
                        if (typeUp == TitleAdapter.UP_DISABLE) {
                            upButton.setIcon(R.drawable.ic_expand_less_black_24dp_disable);
                            downButton.setIcon(R.drawable.ic_expand_more_black_24dp);
                        } else if (typeUp == TitleAdapter.ALL_ENABLE) {
                            upButton.setIcon(R.drawable.ic_expand_less_black_24dp);
                            downButton.setIcon(R.drawable.ic_expand_more_black_24dp);
                        }
                        return true;
                    case R.id.down_button:
                        // The same for one step down: with 5 entries, moving from 3 to 4 returns
                        // DOWN_DISABLE and greys the down arrow.
                        int typeDown = ((MainActivity) getActivity()).getAdapter().openListItem(TitleAdapter.DOWN_INT);
                        if (typeDown == TitleAdapter.DOWN_DISABLE) {
                            upButton.setIcon(R.drawable.ic_expand_less_black_24dp);
                            downButton.setIcon(R.drawable.ic_expand_more_black_24dp_disable);
                        } else if (typeDown == TitleAdapter.ALL_ENABLE) {
                            upButton.setIcon(R.drawable.ic_expand_less_black_24dp);
                            downButton.setIcon(R.drawable.ic_expand_more_black_24dp);
                        }
                        return true;
                }
                return false;
            }
        });
        binding.toolbar.setBackgroundColor(getResources().getColor(R.color.toolbar_background_color));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).openDrawer();
            }
        });

        // WebChromeClient reports progress from 0 to 100, so a max of 100 lets each value be set
        // unchanged.
        binding.webProgressBar.setMax(100);

        binding.nestedScrollView.init(getActivity(), binding.webview);

        binding.webview.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.d(TAG, "newProgress = " + newProgress);
                binding.webProgressBar.setProgress(newProgress);

                // At 100 the bar plays the removal animation and turns invisible only when it
                // ends; any lower value, as at the start of the next load, makes it visible again.
                if (newProgress == 100) {
                    animation = AnimationUtils.loadAnimation(getActivity(), R.anim.progress_bar_remove);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            binding.webProgressBar.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    binding.webProgressBar.startAnimation(animation);
                } else {
                    binding.webProgressBar.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * position arrives 1-based: position 3 and size 10 give a title of 3, the R.string.of text and
     * 10, joined by spaces. The item's body is placed between the header and footer HTML strings.
     */
    public void updateWebViewData(final LeftListItem item, int position, int size) {
        String text = getString(R.string.header_start_html) + getString(R.string.header_end_html) + item.getBody() + getString(R.string.footer_html);
        // The HTML is loaded as a UTF-8 string with neither a base URL nor a history URL.
        binding.webview.loadDataWithBaseURL(null, text, "text/html; charset=utf-8", "UTF-8", null);
        binding.toolbar.setTitle(position + " " + getString(R.string.of) + " " + size);
        binding.titleText.setText(item.getTitle());

        binding.contentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each click from the drawable the image view shows at
                // that moment and the title of the item bound here.
                imageDialog = new ImageDialog(getActivity(), binding.contentImage.getDrawable(), item.getTitle());
                imageDialog.show();
            }
        });

        // The title view is looked up and styled only on the first call; later calls keep the
        // stored reference.
        if (titleText == null)
            titleText = getActionBarTextView(binding.toolbar);

    }

    @Override
    public void onPause() {
        super.onPause();
        // A dialog that is still showing is closed whenever the fragment pauses.
        if (imageDialog != null && imageDialog.isShowing()) {
            imageDialog.dismiss();
        }

    }

    /**
     * Get the title TextView object in the toolbar, make it white and set the font to Roboto.
     *
     * @param toolbar the toolbar holding the title.
     * @return TextView object.
     */
    private TextView getActionBarTextView(Toolbar toolbar) {
        TextView titleTextView = null;

        try {
            // getDeclaredField searches only the toolbar's own runtime class; a missing field or a
            // denied read is caught by the empty handlers, and the method then returns null.
            Field f = toolbar.getClass().getDeclaredField("mTitleTextView");
            f.setAccessible(true);
            titleTextView = (TextView) f.get(toolbar);
            titleTextView.setTextColor(Color.WHITE);
            titleTextView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf"));
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }

        return titleTextView;
    }

}
