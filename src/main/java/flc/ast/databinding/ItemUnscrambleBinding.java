/*
 * Holds the two non-null final views of one section item: a nested RecyclerView and a title
 * TextView. The constructor stores them after handing the binding component, root and local field
 * count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of an unscramble section: a title above a nested list.
 */
public abstract class ItemUnscrambleBinding extends ViewDataBinding
{
    @NonNull
    public final RecyclerView rvUnscrambleChild;
    @NonNull
    public final TextView tvUnscramble;

    public ItemUnscrambleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvUnscrambleChild, TextView tvUnscramble) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvUnscrambleChild = rvUnscrambleChild;
        this.tvUnscramble = tvUnscramble;
    }
}
