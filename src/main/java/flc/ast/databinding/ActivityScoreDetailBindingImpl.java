/*
 * Builds the binding for the score detail screen. It maps thirteen view ids to slots, unpacks them
 * into the parent constructor and schedules one initial pass. dirtyFlags, guarded by this object's
 * lock, records whether that pass is still pending. executeBindings resets the flag and does
 * nothing else, because the layout binds no data.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jyfn.bbyt.bzys.R;

public class ActivityScoreDetailBindingImpl extends ActivityScoreDetailBinding
{
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits set at creation, so hasPendingBindings is true even before the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        // Thirteen ids use slots 1 to 13, and slot 0 is the root RelativeLayout, so mapBindings is
        // asked for 14 slots.
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.tvTeam1Name, 2);
        viewIdMap.put(R.id.tvTeam1Value, 3);
        viewIdMap.put(R.id.ivTeam1Sub, 4);
        viewIdMap.put(R.id.ivTeam1Add, 5);
        viewIdMap.put(R.id.tvTime, 6);
        viewIdMap.put(R.id.ivRefresh, 7);
        viewIdMap.put(R.id.ivPause, 8);
        viewIdMap.put(R.id.tvTeam2Name, 9);
        viewIdMap.put(R.id.tvTeam2Value, 10);
        viewIdMap.put(R.id.ivTeam2Sub, 11);
        viewIdMap.put(R.id.ivTeam2Add, 12);
        viewIdMap.put(R.id.ivSave, 13);
    }


    public ActivityScoreDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the inflated tree, and the private constructor then
        // reads it by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }
    private ActivityScoreDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent's parameters, not the slots. The second argument is slot 8
        // (id ivPause), the third is slot 7 (id ivRefresh) and the fourth is slot 13 (id ivSave).
        // Reordering here changes which view each parent field gets.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Links the root to this binding, then invalidateAll requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 1 under the lock.
                dirtyFlags = 0x1L;
        }
        // The rebind request is made after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock used for writes, so a concurrent clear is not half-seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, any id is accepted and discarded with a result of true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass consists only of clearing the flag.
            this.dirtyFlags = 0;
        }
    }
}
