/*
 * Binds activity_main, whose only bound view is the root DrawerLayout, exposed as mainLayout. The
 * constructor maps views, sets the root's tag to this binding and calls invalidateAll.
 * invalidateAll sets one dirty bit and, through requestRebind, runs executeBindings at once, which
 * clears it, so no binding is pending after construction. With no variables or observed fields,
 * setVariable and onFieldChange accept nothing.
 */
package tutorial.list.com.listtutorial.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * Binding for activity_main. Its only view with an id is the root DrawerLayout, at slot 0.
 */
public class ActivityMainBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final DrawerLayout mainLayout;

    private long mDirtyFlags = -1L;
    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With no id table, mapBindings fills only slot 0 with the root, so one slot is enough.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mainLayout = (DrawerLayout) bindings[0];
        // Clears the "layout/activity_main_0" tag that bind() checks.
        this.mainLayout.setTag(null);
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
     * setRootTag replaces the layout tag with the binding itself, so calling bind again on the
     * same view throws.
     */
    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
