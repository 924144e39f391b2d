/*
 * Creates the device search binding. Eight ids map to slots 1 to 8, mapBindings fills a nine-slot
 * array with the root at slot 0, and the private constructor reorders the slots into the parent's
 * field order. dirtyFlags, guarded by the instance lock, marks a pending rebind, and a rebind only
 * clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jyfn.bbyt.bzys.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding
{
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // The slots follow layout order. For example, ivSearchAgain is slot 4 but is passed first,
        // and ivSearchBack is slot 1 and is passed second.
        viewIdMap.put(R.id.ivSearchBack, 1);
        viewIdMap.put(R.id.tvSearchWifiName, 2);
        viewIdMap.put(R.id.ivSearchRefresh, 3);
        viewIdMap.put(R.id.ivSearchAgain, 4);
        viewIdMap.put(R.id.searchingView, 5);
        viewIdMap.put(R.id.ivSearchLoading, 6);
        viewIdMap.put(R.id.noDeviceView, 7);
        viewIdMap.put(R.id.rvSearchList, 8);
    }


    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root plus eight mapped views. The null means no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at that slot; slot 5 must be a LinearLayout, and so must
        // the root at slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so the binding reports pending work until
        // executeBindings runs.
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
        // No observable fields are tracked, since the count passed up is 0, so false is returned
        // for any field.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset. No view is written, because no expressions are bound.
            this.dirtyFlags = 0;
        }
    }
}
