/*
 * Builds the binding for the random screen. It maps layout view ids to array slots, casts each
 * slot to the view type the parent constructor expects, and links the binding to its root view.
 * The static viewIdMap is filled once when the class loads and is read by mapBindings.
 * invalidateAll, hasPendingBindings and executeBindings all read and write dirtyFlags under this
 * object's lock. No variables or observable fields exist, so a rebind only resets that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jyfn.bbyt.bzys.R;

public class ActivityRandomBindingImpl extends ActivityRandomBinding
{
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until executeBindings
     * first clears it.
     */
    public long dirtyFlags = -1;

    static {
        // Slots start at 1 because slot 0 holds the root NestedScrollView. The twelve ids here
        // plus that slot give the array size of 13 used below.
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.rlData, 2);
        viewIdMap.put(R.id.tv1, 3);
        viewIdMap.put(R.id.tv2, 4);
        viewIdMap.put(R.id.tv3, 5);
        viewIdMap.put(R.id.et1, 6);
        viewIdMap.put(R.id.et2, 7);
        viewIdMap.put(R.id.rb1, 8);
        viewIdMap.put(R.id.rb2, 9);
        viewIdMap.put(R.id.rb3, 10);
        viewIdMap.put(R.id.ivConfirm, 11);
        viewIdMap.put(R.id.rlContainer5, 12);
    }


    public ActivityRandomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }
    private ActivityRandomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 6 (id
        // et1) becomes etFrom and slot 12 (id rlContainer5) becomes rlContainer. If a slot holds a
        // view of another type, the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.StkEditText) bindings[6]
            , (stark.common.basic.view.StkEditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // The parent's fields are assigned first, then the root is tagged with this binding, and
        // only then is the first rebind scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set; any non-zero value counts as pending.
                dirtyFlags = 0x1L;
        }
        // Runs after the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // they write it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so there is never a change
        // to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is the whole rebind, because no view property depends on a
            // variable.
            this.dirtyFlags = 0;
        }
    }
}
