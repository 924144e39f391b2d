/*
 * Binds the barrage layout. The public constructor lets mapBindings walk the root's tree and put
 * each view whose id is in viewIdMap into that map's slot, with the FrameLayout root in slot 0.
 * The private constructor casts those slots into the base fields. The layout declares no variables
 * or observed fields, so a rebind only clears dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jyfn.bbyt.bzys.R;

public class ActivityBarrageBindingImpl extends ActivityBarrageBinding
{
    /**
     * Maps a view id to its slot index; slots 1 to 11 are used.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.rlBg, 1);
        viewIdMap.put(R.id.tvScroll, 2);
        viewIdMap.put(R.id.ivBack, 3);
        viewIdMap.put(R.id.ivSetting, 4);
        viewIdMap.put(R.id.etContent, 5);
        viewIdMap.put(R.id.ivStart, 6);
        viewIdMap.put(R.id.rlSetting, 7);
        viewIdMap.put(R.id.ivClose, 8);
        viewIdMap.put(R.id.rvSpeed, 9);
        viewIdMap.put(R.id.rvTextColor, 10);
        viewIdMap.put(R.id.rvTextColorBg, 11);
    }


    public ActivityBarrageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, the root plus the eleven mapped views; null means no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }
    private ActivityBarrageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; each cast takes its slot from viewIdMap,
        // e.g. etContent from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (flc.ast.fragment3.barrage.MarqueeTextView) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with those in hasPendingBindings and executeBindings, so the three never
        // interleave on dirtyFlags.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind; clearing the flags makes hasPendingBindings return false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
