/*
 * Binds a list item whose root LinearLayout holds a RoundImageView and two TextViews, and exposes
 * them as typed fields of the base binding class. No variables are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single dirty flag under the
 * instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jyfn.bbyt.bzys.R;

import stark.common.basic.view.RoundImageView;

public class ItemUnscrambleChildBindingImpl extends ItemUnscrambleChildBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUnscrambleChildImage, 1);
        sViewsWithIds.put(R.id.tvUnscrambleChildTitle, 2);
        // Slots 1 to 3 here must line up with the casts in the private constructor. mapBindings
        // gets a count of four because slot 0 is the root.
        sViewsWithIds.put(R.id.tvUnscrambleChildContent, 3);
    }

    public ItemUnscrambleChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemUnscrambleChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the content TextView (slot 3) before the title (slot 2), so
        // the argument order differs from the id order above.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
