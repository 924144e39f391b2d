/*
 * Holds the score record screen's back and delete image views, the container layout, an
 * empty-state layout and a RecyclerView as final fields. The subclass constructor supplies them in
 * parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StatusBarView;

public abstract class ActivityScoreRecordBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RelativeLayout rlNone;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Eight views are passed: iv first, then ivBack and ivDelete, three RelativeLayouts, the
     * RecyclerView and the StatusBarView last. The stored fields come from the parameters with the
     * same names.
     */
    public ActivityScoreRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, ImageView ivBack, ImageView ivDelete, RelativeLayout rlBg, RelativeLayout rlContainer, RelativeLayout rlNone, RecyclerView recyclerView, StatusBarView statusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.rlContainer = rlContainer;
        this.rlNone = rlNone;
        this.recyclerView = recyclerView;
    }
}
