/*
 * Wires the score board layout into its binding. Eleven ids are mapped to array slots once per
 * class load. mapBindings fills those slots from the inflated tree, and the private constructor
 * casts each slot into the parent's parameter list. The binding is then tied to its root and
 * invalidated. dirtyFlags is the only mutable state, accessed under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jyfn.bbyt.bzys.R;

public class ActivityScoreBoardBindingImpl extends ActivityScoreBoardBinding
{
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 so that a pending pass is reported before any call to invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        // The eleven ids fill slots 1 to 11, and slot 0 is the root RelativeLayout, hence the
        // array size of 12.
        viewIdMap.put(R.id.statusBar, 1);
        viewIdMap.put(R.id.rlBg, 2);
        viewIdMap.put(R.id.ivBack, 3);
        viewIdMap.put(R.id.cardView, 4);
        viewIdMap.put(R.id.tvTeam1, 5);
        viewIdMap.put(R.id.etTeam1, 6);
        viewIdMap.put(R.id.tvTeam2, 7);
        viewIdMap.put(R.id.etTeam2, 8);
        viewIdMap.put(R.id.tvStart, 9);
        viewIdMap.put(R.id.ivRecord, 10);
        viewIdMap.put(R.id.rlContainer5, 11);
    }


    public ActivityScoreBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }
    private ActivityScoreBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 (id rlContainer5) is passed as rlContainer, and slot 1 (id statusBar) must be a
        // StatusBarView or the cast throws.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (stark.common.basic.view.StatusBarView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The root is tagged with this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending pass with bit 0.
                dirtyFlags = 0x1L;
        }
        // Called outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll has run since the last executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true without storing the value, since there are no variables to hold it.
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
            // Only the pending state changes; no view is updated here.
            this.dirtyFlags = 0;
        }
    }
}
