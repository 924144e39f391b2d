/*
 * Creates the binding for the screen audio layout. Three ids map to slots 1 to 3, and the root
 * LinearLayout takes slot 0. The constructor casts the slots into the parent's three view
 * parameters, tags the root and schedules a pass. That pass only resets dirtyFlags, which is
 * guarded by the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jyfn.bbyt.bzys.R;

public class ActivityScreenAudioBindingImpl extends ActivityScreenAudioBinding
{
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Set to -1, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        // Three ids plus the root slot give the count of 4 passed to mapBindings.
        viewIdMap.put(R.id.ivScreenAudioBack, 1);
        viewIdMap.put(R.id.rvScreenAudio, 2);
        viewIdMap.put(R.id.ivNoData, 3);
    }


    public ActivityScreenAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private ActivityScreenAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id ivNoData is cast to TextView, so that id must be a TextView in the
        // layout or construction fails with ClassCastException. Slot 1 (id ivScreenAudioBack) is
        // the second argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that the other two methods use when they write.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists to set; the result is true for any id.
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
            // Resets the pending flag and touches no view.
            this.dirtyFlags = 0;
        }
    }
}
