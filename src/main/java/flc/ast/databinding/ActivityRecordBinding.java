package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the record list screen; recyclerTypes and recyclerView are two separate lists.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerTypes;
    @NonNull
    public final TextView tvNoData;

    public ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivClear, RecyclerView recyclerView, RecyclerView recyclerTypes, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.recyclerView = recyclerView;
        this.recyclerTypes = recyclerTypes;
        this.tvNoData = tvNoData;
    }
}
