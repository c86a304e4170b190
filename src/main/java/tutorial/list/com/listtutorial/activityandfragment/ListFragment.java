/*
 * Builds the contents list. onCreate pairs each entry of the title string array with the body at
 * the same index and wraps the pairs in a TitleAdapter. onViewCreated then styles the toolbar,
 * wires its calculator menu item and attaches that adapter to the list view. The adapter exists
 * before the view and is exposed through getAdapter for the host activity.
 */
package tutorial.list.com.listtutorial.activityandfragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tutorial.list.com.listtutorial.R;
import tutorial.list.com.listtutorial.adapter.LeftListItem;
import tutorial.list.com.listtutorial.adapter.TitleAdapter;
import tutorial.list.com.listtutorial.databinding.ListviewLayoutBinding;

public class ListFragment extends Fragment {

    private List<String> titleList;
    private List<String> bodyList;
    private ArrayList<LeftListItem> leftListItems;
    private TitleAdapter titleAdapter;

    private ListviewLayoutBinding listviewLayoutBinding;

    public static ListFragment newInstance() {
        return new ListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        titleList = Arrays.asList(getResources().getStringArray(R.array.title));
        bodyList = Arrays.asList(getResources().getStringArray(R.array.body));
        leftListItems = new ArrayList<LeftListItem>();
        for(String title : titleList) {
            // position is the count already added, which is this title's index. Titles past the
            // end of the body array get an empty body and extra bodies are dropped, so 3 titles
            // with 2 bodies give a third item whose body is "".
            int position = leftListItems.size();
            String body = "";
            if(position < bodyList.size()) {
                body = bodyList.get(position);
            }
            LeftListItem leftListItem = new LeftListItem(title, body);
            leftListItems.add(leftListItem);
        }
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        titleAdapter = new TitleAdapter((MainActivity) getActivity(), leftListItems);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listviewLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.listview_layout, container, false);
        return listviewLayoutBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setTranslationZ exists only from Lollipop, so older devices skip the elevation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            listviewLayoutBinding.toolbar.setTranslationZ(10.0f);
        }
        listviewLayoutBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.toolbar_background_color));
        listviewLayoutBinding.toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        listviewLayoutBinding.toolbar.setTitle(R.string.soderzhanie);

        listviewLayoutBinding.toolbar.inflateMenu(R.menu.calculator_menu);
        listviewLayoutBinding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Only calculator_button is consumed; returning false for other ids leaves them
                // unhandled here.
                switch (menuItem.getItemId()) {
                    case R.id.calculator_button:
                        Intent i = new Intent(getActivity(), CalculatorActivity.class);
                        startActivity(i);
                        return true;
                }
                return false;
            }
        });
        getActionBarTextView(listviewLayoutBinding.toolbar);

        listviewLayoutBinding.listView.setAdapter(titleAdapter);
    }

    public TitleAdapter getAdapter() {
        return titleAdapter;
    }

    /**
     * Same reflection lookup of mTitleTextView as on the calculator screen, but only the font
     * changes, because the color is already set through setTitleTextColor. A missing field leaves
     * the default font and returns null.
     */
    private TextView getActionBarTextView(Toolbar toolbar) {
        TextView titleTextView = null;

        try {
            Field f = toolbar.getClass().getDeclaredField("mTitleTextView");
            f.setAccessible(true);
            titleTextView = (TextView) f.get(toolbar);
            titleTextView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf"));
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }


        return titleTextView;
    }
}
