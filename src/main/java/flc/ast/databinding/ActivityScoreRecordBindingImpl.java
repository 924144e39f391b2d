/*
 * Creates the score record binding. It resolves eight ids into slots, casts the slots into the
 * parent's parameters and ties the binding to its root. dirtyFlags is the shared state that
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears, always under the
 * instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jyfn.bbyt.bzys.R;

public class ActivityScoreRecordBindingImpl extends ActivityScoreRecordBinding
{
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Begins at -1, so a pass is pending from the moment the object exists.
     */
    public long dirtyFlags = -1;

    static {
        // Eight ids fill slots 1 to 8 and the root RelativeLayout sits in slot 0, so the array
        // holds 9 entries.
        viewIdMap.put(R.id.statusBar, 1);
        viewIdMap.put(R.id.rlBg, 2);
        viewIdMap.put(R.id.ivBack, 3);
        viewIdMap.put(R.id.ivDelete, 4);
        viewIdMap.put(R.id.rlContainer, 5);
        viewIdMap.put(R.id.rv, 6);
        viewIdMap.put(R.id.rlNone, 7);
        viewIdMap.put(R.id.iv, 8);
    }


    public ActivityScoreRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private ActivityScoreRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 (id iv) is the first argument, slot 6 (id rv) becomes recyclerView, and slot 7
        // (id rlNone) becomes rlNone.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (stark.common.basic.view.StatusBarView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Tagging comes before invalidation, so the root already points at this binding when the
        // rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a pass requested by invalidateAll has not yet run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is bound, yet every variableId reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass.
            this.dirtyFlags = 0;
        }
    }
}
