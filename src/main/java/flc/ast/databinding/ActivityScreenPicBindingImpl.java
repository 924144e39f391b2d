/*
 * Builds the binding for the screen picture layout. It maps a back image, a preview image and a
 * RecyclerView into slots 1 to 3 and passes them to the parent in slot order. It then links the
 * root and requests a pass. dirtyFlags, locked on this object, is the only state the lifecycle
 * methods share.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jyfn.bbyt.bzys.R;

public class ActivityScreenPicBindingImpl extends ActivityScreenPicBinding
{
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits set initially, so a pass counts as pending right after construction.
     */
    public long dirtyFlags = -1;

    static {
        // Together with the root LinearLayout in slot 0, these three ids make the four-slot array.
        viewIdMap.put(R.id.ivScreenPicBack, 1);
        viewIdMap.put(R.id.ivScreenPicImage, 2);
        viewIdMap.put(R.id.rvScreenPic, 3);
    }


    public ActivityScreenPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private ActivityScreenPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the parent's parameter order matches the slot order 1, 2, 3, so the two ImageViews
        // reach the parent in id order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value signals pending work.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports whether an invalidation has not yet been followed by executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; the value is ignored and true is returned.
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
            // The pass does nothing beyond clearing the flag.
            this.dirtyFlags = 0;
        }
    }
}
