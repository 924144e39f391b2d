/*
 * Creates the binding for the video screen. Its one mapped view, id gsy_vv in slot 1, is cast to
 * the GSYVideoPlayer library's StandardGSYVideoPlayer and passed to the parent. The root
 * LinearLayout sits in slot 0. After construction the binding is tagged onto the root and marked
 * pending through dirtyFlags, which is guarded by the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jyfn.bbyt.bzys.R;

public class ActivitySeeVideoBindingImpl extends ActivitySeeVideoBinding
{
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits set until the first executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        // One id plus the root slot is why mapBindings is asked for 2 slots.
        viewIdMap.put(R.id.gsy_vv, 1);
    }


    public ActivitySeeVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }
    private ActivitySeeVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view at gsy_vv is not a StandardGSYVideoPlayer, the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 to request one pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted with true and nothing is stored.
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
            // Only the pending flag is reset; the player view is not touched.
            this.dirtyFlags = 0;
        }
    }
}
