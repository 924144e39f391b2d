/*
 * Keeps typed references to a record screen's back and clear image views, two RecyclerViews and an
 * empty-state TextView. A subclass constructor assigns each one once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the record list screen; rvType and rvHistory are two separate lists.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final RecyclerView rvType;
    @NonNull
    public final TextView emptyView;

    /**
     * recyclerView is stored as rvHistory, recyclerTypes as rvType and tvNoData as emptyView.
     * Because both lists share a type, only argument order decides which list lands in which
     * field.
     */
    public ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivClear, RecyclerView recyclerView, RecyclerView recyclerTypes, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.rvHistory = recyclerView;
        this.rvType = recyclerTypes;
        this.emptyView = tvNoData;
    }
}
