/*
 * Creates the record screen binding. It resolves five ids to slots, casts them into the parent's
 * fields and marks the binding as needing one pass. That pass only clears dirtyFlags, which is
 * guarded by the instance lock and shared by the three lifecycle methods.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jyfn.bbyt.bzys.R;

public class ActivityRecordBindingImpl extends ActivityRecordBinding
{
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Initialised to all bits set, so the binding counts as pending from construction until the
     * first executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        // Ids take slots 1 to 5 and the root LinearLayout takes slot 0, giving the count of 6
        // passed to mapBindings.
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.ivClear, 2);
        viewIdMap.put(R.id.rvType, 3);
        viewIdMap.put(R.id.rv, 4);
        viewIdMap.put(R.id.tvNoData, 5);
    }


    public ActivityRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private ActivityRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (id rv) is passed as rvHistory and slot 3 (id rvType) as rvType, so the two lists
        // are passed in reverse slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true.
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
        // This layout declares no variables; the method keeps nothing and reports true.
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
            // No expressions are bound, so executing only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }
}
