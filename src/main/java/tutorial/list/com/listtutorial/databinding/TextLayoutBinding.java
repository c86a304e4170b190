/*
 * Exposes the views of the text_layout layout as typed fields and tracks whether a rebind is
 * pending, with no data variables or expressions to apply. A static table gives each view with an
 * id a slot, and the constructor fills the fields from the array that mapBindings returns for the
 * root. Callers get an instance from an inflate overload or from bind. Inflation either goes
 * through DataBindingUtil or inflates the layout with no parent and passes it to bind, which
 * checks the root's tag before constructing.
 */
package tutorial.list.com.listtutorial.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tutorial.list.com.listtutorial.R;

public class TextLayoutBinding extends ViewDataBinding {
    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Index 0 is kept for the root, so ids 1
     * to 6 plus the root give the 7 slots requested in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nested_scroll_view, 1);
        sViewsWithIds.put(R.id.webview, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.content_image, 5);
        sViewsWithIds.put(R.id.web_progress_bar, 6);
    }
    // views
    public final android.widget.ImageView contentImage;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    public final tutorial.list.com.listtutorial.view.CustomNestedScrollView nestedScrollView;
    public final tutorial.list.com.listtutorial.textview.CustomTextView titleText;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.ProgressBar webProgressBar;
    public final tutorial.list.com.listtutorial.view.CustomWebView webview;

    /**
     * Starting at -1 sets every bit, so the binding counts as dirty before invalidateAll narrows
     * it to the single bit it uses.
     */
    private long mDirtyFlags = -1L;
    public TextLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contentImage = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The root's tag, which bind checked, is cleared once mapping is done, and setRootTag then
        // links this binding to the root view.
        this.mboundView0.setTag(null);
        this.nestedScrollView = (tutorial.list.com.listtutorial.view.CustomNestedScrollView) bindings[1];
        this.titleText = (tutorial.list.com.listtutorial.textview.CustomTextView) bindings[4];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        this.webProgressBar = (android.widget.ProgressBar) bindings[6];
        this.webview = (tutorial.list.com.listtutorial.view.CustomWebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under the instance lock in invalidateAll,
        // hasPendingBindings and executeBindings, so a swap cannot interleave with a reset.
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
        // Copies and zeroes the flags in one locked step, which makes hasPendingBindings return
        // false afterwards, and there are no expressions to run with them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static TextLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TextLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, tutorial.list.com.listtutorial.R.layout.text_layout, root, attachToRoot, bindingComponent);
    }
    public static TextLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TextLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent and attachToRoot false returns the layout's own root, which
        // bind then validates by its tag.
        return bind(inflater.inflate(tutorial.list.com.listtutorial.R.layout.text_layout, null, false), bindingComponent);
    }
    public static TextLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TextLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal also rejects a null tag. A view from another layout, or
        // one with no tag, throws instead of getting bound.
        if (!"layout/text_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TextLayoutBinding(bindingComponent, view);
    }
}
