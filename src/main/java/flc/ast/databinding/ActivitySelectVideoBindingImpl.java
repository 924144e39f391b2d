/*
 * Creates the video picker binding from an inflated root: the public constructor runs mapBindings
 * to fill a five-slot view array. The private constructor casts slots 1 to 4 into the typed fields
 * and slot 0 to the root LinearLayout, then tags the root and schedules a bind. Since setVariable
 * stores nothing and onFieldChange returns false, a rebind only clears dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jyfn.bbyt.bzys.R;

public class ActivitySelectVideoBindingImpl extends ActivitySelectVideoBinding
{
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.ivSelectVideoBack, 1);
        viewIdMap.put(R.id.ivSelectVideoConfirm, 2);
        viewIdMap.put(R.id.rvResultVideo, 3);
        viewIdMap.put(R.id.rvSelectVideo, 4);
    }


    public ActivitySelectVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private ActivitySelectVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow viewIdMap, not argument order: ivSelectVideoConfirm is mapped to 2, so
        // bindings[2] is the second argument here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last so the views and root tag are in place before requestRebind queues
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Shares the monitor with invalidateAll and hasPendingBindings, so writes to the 64-bit
        // flag stay visible across threads.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
