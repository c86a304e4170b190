/*
 * Binds listview_layout: the root LinearLayout at slot 0, the toolbar at slot 1 and the ListView
 * at slot 2, as the static id table assigns. Construction maps these views, tags the root with the
 * binding and runs invalidateAll, whose dirty bit executeBindings clears straight away. There are
 * no variables, so setVariable always returns false.
 */
package tutorial.list.com.listtutorial.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import tutorial.list.com.listtutorial.R;

/**
 * Binding for listview_layout: the toolbar and the list of titles.
 */
public class ListviewLayoutBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot here must be below the 3 passed to mapBindings, and slot 0 stays reserved for
        // the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.list_view, 2);
    }
    // views
    public final ListView listView;
    private final LinearLayout mboundView0;
    public final Toolbar toolbar;

    private long mDirtyFlags = -1L;
    public ListviewLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree depth first and keeps the first view found for each id; a
        // missing id leaves its slot, and so its field, null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (ListView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the "layout/listview_layout_0" tag that bind() checks.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Throws unless the view still carries the layout tag, so a view already bound, now tagged
     * with its binding, is refused.
     */
    public static ListviewLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/listview_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListviewLayoutBinding(bindingComponent, view);
    }
}
