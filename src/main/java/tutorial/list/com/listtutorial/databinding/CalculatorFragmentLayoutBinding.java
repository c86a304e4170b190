/*
 * Typed holder for the views of the calculator_fragment_layout resource. A static table gives each
 * view id a slot, the constructor has mapBindings collect the views into a 29-slot array and
 * copies each slot into a final field, and the static inflate and bind factories all end by
 * building one instance for a root view. The layout declares no variables, so setVariable and
 * onFieldChange report false and executeBindings only clears the dirty flags.
 */
package tutorial.list.com.listtutorial.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import tutorial.list.com.listtutorial.R;
import tutorial.list.com.listtutorial.textview.CustomButton;
import tutorial.list.com.listtutorial.textview.CustomRadioButton;
import tutorial.list.com.listtutorial.textview.CustomTextView;

public class CalculatorFragmentLayoutBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.pol_text, 2);
        sViewsWithIds.put(R.id.muzh_button, 3);
        sViewsWithIds.put(R.id.zhen_button, 4);
        sViewsWithIds.put(R.id.ves_text, 5);
        sViewsWithIds.put(R.id.ves_seek_bar_text, 6);
        sViewsWithIds.put(R.id.ves_seek_bar, 7);
        sViewsWithIds.put(R.id.rost_text, 8);
        sViewsWithIds.put(R.id.rost_seek_bar_text, 9);
        sViewsWithIds.put(R.id.rost_seek_bar, 10);
        sViewsWithIds.put(R.id.talija_text, 11);
        sViewsWithIds.put(R.id.talija_seek_bar_text, 12);
        sViewsWithIds.put(R.id.talija_seek_bar, 13);
        sViewsWithIds.put(R.id.weja_text, 14);
        sViewsWithIds.put(R.id.weja_seek_bar_text, 15);
        sViewsWithIds.put(R.id.weja_seek_bar, 16);
        sViewsWithIds.put(R.id.bedra_layout, 17);
        sViewsWithIds.put(R.id.bedra_text, 18);
        sViewsWithIds.put(R.id.bedra_seek_bar_text, 19);
        sViewsWithIds.put(R.id.bedra_seek_bar, 20);
        sViewsWithIds.put(R.id.vozrast_text, 21);
        sViewsWithIds.put(R.id.vozrast_seek_bar_text, 22);
        sViewsWithIds.put(R.id.vozrast_seek_bar, 23);
        sViewsWithIds.put(R.id.poschitat_button, 24);
        sViewsWithIds.put(R.id.zatr_vo_vremja_pokoja_text, 25);
        sViewsWithIds.put(R.id.ezhednevnaja_potr_kalor_text, 26);
        sViewsWithIds.put(R.id.sutochnaja_potre_bel_text, 27);
        sViewsWithIds.put(R.id.procent_zhira_text, 28);
    }
    // views
    public final LinearLayout bedraLayout;
    public final SeekBar bedraSeekBar;
    public final CustomTextView bedraSeekBarText;
    public final CustomTextView bedraText;
    public final CustomTextView ezhednevnajaPotrKalorText;
    /**
     * Root LinearLayout from slot 0; it is private because it has no id of its own.
     */
    private final LinearLayout mboundView0;
    public final CustomRadioButton muzhButton;
    public final CustomTextView polText;
    public final CustomButton poschitatButton;
    public final CustomTextView procentZhiraText;
    public final SeekBar rostSeekBar;
    public final CustomTextView rostSeekBarText;
    public final CustomTextView rostText;
    public final CustomTextView sutochnajaPotreBelText;
    public final SeekBar talijaSeekBar;
    public final CustomTextView talijaSeekBarText;
    public final CustomTextView talijaText;
    public final Toolbar toolbar;
    public final SeekBar vesSeekBar;
    public final CustomTextView vesSeekBarText;
    public final CustomTextView vesText;
    public final SeekBar vozrastSeekBar;
    public final CustomTextView vozrastSeekBarText;
    public final CustomTextView vozrastText;
    public final SeekBar wejaSeekBar;
    public final CustomTextView wejaSeekBarText;
    public final CustomTextView wejaText;
    public final CustomTextView zatrVoVremjaPokojaText;
    public final CustomRadioButton zhenButton;

    public CalculatorFragmentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 29 covers slot 0 for the root plus slots 1 to 28 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.bedraLayout = (LinearLayout) bindings[17];
        this.bedraSeekBar = (SeekBar) bindings[20];
        this.bedraSeekBarText = (CustomTextView) bindings[19];
        this.bedraText = (CustomTextView) bindings[18];
        this.ezhednevnajaPotrKalorText = (CustomTextView) bindings[26];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping; bind checks that tag before this constructor is
        // reached.
        this.mboundView0.setTag(null);
        this.muzhButton = (CustomRadioButton) bindings[3];
        this.polText = (CustomTextView) bindings[2];
        this.poschitatButton = (CustomButton) bindings[24];
        this.procentZhiraText = (CustomTextView) bindings[28];
        this.rostSeekBar = (SeekBar) bindings[10];
        this.rostSeekBarText = (CustomTextView) bindings[9];
        this.rostText = (CustomTextView) bindings[8];
        this.sutochnajaPotreBelText = (CustomTextView) bindings[27];
        this.talijaSeekBar = (SeekBar) bindings[13];
        this.talijaSeekBarText = (CustomTextView) bindings[12];
        this.talijaText = (CustomTextView) bindings[11];
        this.toolbar = (Toolbar) bindings[1];
        this.vesSeekBar = (SeekBar) bindings[7];
        this.vesSeekBarText = (CustomTextView) bindings[6];
        this.vesText = (CustomTextView) bindings[5];
        this.vozrastSeekBar = (SeekBar) bindings[23];
        this.vozrastSeekBarText = (CustomTextView) bindings[22];
        this.vozrastText = (CustomTextView) bindings[21];
        this.wejaSeekBar = (SeekBar) bindings[16];
        this.wejaSeekBarText = (CustomTextView) bindings[15];
        this.wejaText = (CustomTextView) bindings[14];
        this.zatrVoVremjaPokojaText = (CustomTextView) bindings[25];
        this.zhenButton = (CustomRadioButton) bindings[4];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces that with 0x1
     * before any binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        // hasPendingBindings and executeBindings take the same lock, so a flag set here is not
        // lost to a concurrent clear.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, such as the 0x1 set by invalidateAll, means a binding pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step; with no bound expressions,
            // nothing else follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default component registered with DataBindingUtil.
     */
    public static CalculatorFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent given, DataBindingUtil inflates and binds in one call, so layout params come
     * from root even when attachToRoot is false.
     */
    public static CalculatorFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CalculatorFragmentLayoutBinding>inflate(inflater, tutorial.list.com.listtutorial.R.layout.calculator_fragment_layout, root, attachToRoot, bindingComponent);
    }
    public static CalculatorFragmentLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CalculatorFragmentLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no layout params from a container; the view
        // then goes through bind and its tag check.
        return bind(inflater.inflate(tutorial.list.com.listtutorial.R.layout.calculator_fragment_layout, null, false), bindingComponent);
    }
    public static CalculatorFragmentLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CalculatorFragmentLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag on the root marks this layout; any other view, including one with no tag, fails
        // with a RuntimeException naming the tag it found.
        if (!"layout/calculator_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CalculatorFragmentLayoutBinding(bindingComponent, view);
    }
}
