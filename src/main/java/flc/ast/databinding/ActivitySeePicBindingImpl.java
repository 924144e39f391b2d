/*
 * Creates the binding for a single-picture screen. It maps a back ImageView and an image ImageView
 * into slots 1 and 2 around the root LinearLayout in slot 0. The constructor hands both views to
 * the parent, links the root and schedules a pass. Each lifecycle method uses dirtyFlags under the
 * instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jyfn.bbyt.bzys.R;

public class ActivitySeePicBindingImpl extends ActivitySeePicBinding
{
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, so the binding is pending before invalidateAll runs.
     */
    public long dirtyFlags = -1;

    static {
        // Two ids plus the root slot give the size of 3 below.
        viewIdMap.put(R.id.ivSeePicBack, 1);
        viewIdMap.put(R.id.ivSeePicImage, 2);
    }


    public ActivitySeePicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private ActivitySeePicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both slots are cast to ImageView; a different view type at either id throws at
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the pending pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero after invalidateAll, and zero after executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true and keeps nothing, since no variables are declared.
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
            // Clearing the flag is all a pass does.
            this.dirtyFlags = 0;
        }
    }
}
