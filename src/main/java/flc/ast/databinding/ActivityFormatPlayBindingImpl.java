/*
 * Builds the format play binding. mapBindings fills nine slots, slot 0 for the LinearLayout root
 * and slots 1 to 8 for the views listed in viewIdMap. The private constructor casts them into the
 * base fields. As no variable or observable is declared, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jyfn.bbyt.bzys.R;

public class ActivityFormatPlayBindingImpl extends ActivityFormatPlayBinding
{
    /**
     * Keys are view ids and values are slot numbers; gsy_vv takes slot 2.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.ivFormatPlayBack, 1);
        viewIdMap.put(R.id.gsy_vv, 2);
        viewIdMap.put(R.id.tvFormatPlayName, 3);
        viewIdMap.put(R.id.tvFormatPlayTarget, 4);
        viewIdMap.put(R.id.tvFormatPlayResolutionRatio, 5);
        viewIdMap.put(R.id.tvFormatPlayBitRate, 6);
        viewIdMap.put(R.id.tvFormatPlayFrameRate, 7);
        viewIdMap.put(R.id.ivFormatPlayConfirm, 8);
    }


    public ActivityFormatPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one more than the highest slot in viewIdMap, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private ActivityFormatPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // E.g. the bit rate text comes from slot 6, though it is the fourth view argument.
        super(bindingComponent, root, 0
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, once every field is set.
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
        // No observable field exists, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is touched.
            this.dirtyFlags = 0;
        }
    }
}
