/*
 * Maps four text views of a layout into Fragment4Binding and keeps a single dirty flag. The static
 * map gives iv1 to iv4 slots 1 to 4, and mapBindings fills a five-slot array with the root in slot
 * 0. The constructor passes the slots in order, clears the root tag and schedules a rebind.
 * executeBindings only clears the flag, since there are no variables or observed fields.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jyfn.bbyt.bzys.R;

public class Fragment4BindingImpl extends Fragment4Binding
{
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.iv1, 1);
        viewIdMap.put(R.id.iv2, 2);
        viewIdMap.put(R.id.iv3, 3);
        viewIdMap.put(R.id.iv4, 4);
    }


    public Fragment4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    /**
     * The cast of slot 0 requires the layout root to be a LinearLayout; any other root type throws
     * ClassCastException here.
     */
    private Fragment4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes to a long are not guaranteed atomic in Java, so every read and write of
                // the flag shares the instance lock.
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
