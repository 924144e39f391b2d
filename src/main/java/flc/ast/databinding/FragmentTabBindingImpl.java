/*
 * Maps a nine-slot layout onto FragmentTabBinding's eight fields and tracks one dirty flag. Slots
 * come from the static id map, and mapBindings fills them from the root view. The private
 * constructor reorders them into the parent's parameters, clears the root tag and calls
 * invalidateAll. That schedules a rebind whose executeBindings only clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jyfn.bbyt.bzys.R;

public class FragmentTabBindingImpl extends FragmentTabBinding
{
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Slot numbers index the array from mapBindings; the largest, 8, is why the array is sized
        // 9 with the root in slot 0.
        viewIdMap.put(R.id.homeLayout, 1);
        viewIdMap.put(R.id.banner, 2);
        viewIdMap.put(R.id.pointLayout, 3);
        viewIdMap.put(R.id.eventContainer, 4);
        viewIdMap.put(R.id.rvTab, 5);
        viewIdMap.put(R.id.eventContainerSecond, 6);
        viewIdMap.put(R.id.refreshLayout, 7);
        viewIdMap.put(R.id.rvTabChild, 8);
    }


    public FragmentTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private FragmentTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order to fit the parent's alphabetical parameters. For example,
        // homeLayout sits in slot 1 but is the fourth argument, and rvTab from slot 5 comes before
        // rvTabChild from slot 8.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, where DataBindingUtil looks it up later.
        setRootTag(root);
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
