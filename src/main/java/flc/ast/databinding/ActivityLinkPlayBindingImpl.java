/*
 * Creates the link play binding by mapping view ids to slots, letting mapBindings fill a six-slot
 * array from the inflated tree, and passing the slots to the parent constructor. dirtyFlags, read
 * and written under the instance lock, records whether a rebind is pending. Because nothing is
 * bound, a rebind only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jyfn.bbyt.bzys.R;

public class ActivityLinkPlayBindingImpl extends ActivityLinkPlayBinding
{
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so a rebind counts as pending from construction. The
     * constructor's invalidateAll then lowers it to 1.
     */
    public long dirtyFlags = -1;

    static {
        // The slots follow layout order while the constructor uses field order. For example,
        // etLinkPlay sits in slot 3, so bindings[3] is the first view argument, even though slot 1
        // holds viewStatusBar.
        viewIdMap.put(R.id.viewStatusBar, 1);
        viewIdMap.put(R.id.ivLinkPlayBack, 2);
        viewIdMap.put(R.id.etLinkPlay, 3);
        viewIdMap.put(R.id.ivLinkPlayConfirm, 4);
        viewIdMap.put(R.id.viewNavBar, 5);
    }


    public ActivityLinkPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private ActivityLinkPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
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
        // No variable fields exist here, so nothing is stored. Any id and value, null included,
        // yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count passed to the base is 0, so no observable field is tracked and no change is
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
