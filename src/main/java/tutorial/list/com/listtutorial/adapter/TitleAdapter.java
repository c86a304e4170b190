/*
 * Backs the drawer's list of entries, tracks which one is selected and shows a check icon on its
 * row. getView binds titles, selects the first entry on the first render when nothing is selected
 * yet, and on a row tap records the position, asks the activity to show that item and closes the
 * drawer. openListItem steps the same position up or down for the toolbar arrows, reports whether
 * an end was reached and rebinds the list so the check icon follows. lastPosition,
 * lastListItemSelected and lastView are shared by both paths.
 */
package tutorial.list.com.listtutorial.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import tutorial.list.com.listtutorial.R;
import tutorial.list.com.listtutorial.activityandfragment.MainActivity;
import tutorial.list.com.listtutorial.textview.CustomTextView;

public class TitleAdapter extends BaseAdapter {

    private static final String TAG = TitleAdapter.class.getName();
    /**
     * UP_INT and DOWN_INT are the steps passed to openListItem; the other three are the codes it
     * returns.
     */
    public static int UP_INT = -1;
    public static int DOWN_INT = 1;
    public static int UP_DISABLE = 0;
    public static int DOWN_DISABLE = 1;
    public static int ALL_ENABLE = 2;

    private final LayoutInflater layoutInflater;
    private static int ITEM_LAYOUT_RES_ID = R.layout.row_list_fragment;
    private MainActivity activity;
    private ArrayList<LeftListItem> leftListItems;
    private int lastPosition = 0;
    /**
     * Check icon of the row last marked selected, kept so the next selection can hide it without a
     * rebind.
     */
    private ImageView lastView;
    private LeftListItem lastListItemSelected;

    public TitleAdapter(MainActivity activity, ArrayList<LeftListItem> leftListItems) {
        this.activity = activity;
        this.leftListItems = leftListItems;
        this.layoutInflater =
                (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return leftListItems.size();
    }

    @Override
    public LeftListItem getItem(int position) {
        return leftListItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final View view;
        // Recycled rows reuse the ViewHolder stored in their tag, so findViewById runs only when a
        // row is first inflated.
        if (convertView == null) {
            view = layoutInflater.inflate(ITEM_LAYOUT_RES_ID, parent, false);
            holder = new ViewHolder();
            holder.title = view.findViewById(R.id.title_text);
            holder.checkIcon = view.findViewById(R.id.check_text);
            holder.row = view.findViewById(R.id.row_layout);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        final LeftListItem item = getItem(position);
        if (item != null) {
            holder.title.setText(item.getTitle());
            holder.title.setFont(activity);
            Log.d(TAG, "item.isSelected()" + item.isSelected());

            // Because rows are recycled, the icon is set on every bind: visible only for the item
            // equal to the current selection.
            if (lastListItemSelected != null) {
                if (lastListItemSelected.equals(item)) {
                    holder.checkIcon.setVisibility(View.VISIBLE);
                    lastView = holder.checkIcon;
                } else {
                    holder.checkIcon.setVisibility(View.INVISIBLE);
                }
            } else {
                // With nothing selected yet, binding position 0 selects it and shows it as entry 1
                // of getCount().
                if (position == 0) {
                    activity.updateTextFragment(item, position + 1, getCount());
                    lastListItemSelected = item;
                    holder.checkIcon.setVisibility(View.VISIBLE);
                    lastView = holder.checkIcon;
                }
            }

            holder.row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Storing the tapped position makes the arrow buttons step from that row.
                    lastPosition = position;
                    lastListItemSelected = item;
                    if (lastView != null) {
                        lastView.setVisibility(View.INVISIBLE);
                    }
                    lastView = holder.checkIcon;
                    holder.checkIcon.setVisibility(View.VISIBLE);
                    activity.updateTextFragment(item, position + 1, getCount());
                    activity.closeDrawer();
                }
            });
        }
        return view;
    }

    /**
     * Adds upOrDown to lastPosition, clamps it to the list and returns which arrow to disable. The
     * checks run in order, so a single-item list yields UP_DISABLE. Example with 5 items: from 3,
     * down gives 4 and DOWN_DISABLE; another down gives 5, clamped back to 4. Needs at least one
     * item, because getItem is then called with the clamped index.
     */
    public int openListItem(int upOrDown) {
        lastPosition = lastPosition + upOrDown;
        int type;

        if (lastPosition < 0) {
            lastPosition = 0;
            type = UP_DISABLE;
        } else if (lastPosition > getCount() - 1) {
            lastPosition = getCount() - 1;
            type = DOWN_DISABLE;
        } else if (lastPosition == 0) {
            type = UP_DISABLE;
        } else if (lastPosition == getCount() - 1) {
            type = DOWN_DISABLE;
        } else {
            type = ALL_ENABLE;
        }

        lastListItemSelected = getItem(lastPosition);
        // The old icon is hidden and the reference dropped; notifyDataSetChanged then rebinds the
        // rows, and getView sets lastView again on the row matching the new selection.
        if (lastView != null) {
            lastView.setVisibility(View.INVISIBLE);
            lastView = null;
        }
        notifyDataSetChanged();
        // The position is passed 1-based, as in the tap handler.
        activity.updateTextFragment(lastListItemSelected, lastPosition + 1, getCount());
        return type;
    }

    private static class ViewHolder {
        CustomTextView title;
        ImageView checkIcon;
        LinearLayout row;
    }
}
