/*
 * Builds the noise meter binding. Nine ids map to slots 1 to 9, mapBindings fills a ten-slot array
 * whose slot 0 is the root, and the private constructor reorders slots into the parent's field
 * order. The lock-guarded dirtyFlags records pending rebinds.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jyfn.bbyt.bzys.R;

public class ActivityNoiseTestBindingImpl extends ActivityNoiseTestBinding
{
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 so a rebind is pending from the start. The constructor's invalidateAll sets it
     * to 1.
     */
    public long dirtyFlags = -1;

    static {
        // The slots follow layout order. For example, ivReset is slot 8 but is the second
        // argument, ivStart is slot 7 and is third, and tvAverage is slot 6 and is sixth.
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.speedTestView, 2);
        viewIdMap.put(R.id.tvCurrent, 3);
        viewIdMap.put(R.id.tvMax, 4);
        viewIdMap.put(R.id.tvMin, 5);
        viewIdMap.put(R.id.tvAverage, 6);
        viewIdMap.put(R.id.ivStart, 7);
        viewIdMap.put(R.id.ivReset, 8);
        viewIdMap.put(R.id.rlContainer5, 9);
    }


    public ActivityNoiseTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private ActivityNoiseTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike most of these screens, the root at slot 0 is a RelativeLayout, and the cast after
        // this call requires that type. The SpeedTestView cast requires the view at slot 2 to be
        // that custom class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (flc.ast.fragment3.noise.SpeedTestView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks everything dirty, and requestRebind then schedules executeBindings.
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
        // The class has no variable fields, so the argument is ignored and true is returned for
        // any id.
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
