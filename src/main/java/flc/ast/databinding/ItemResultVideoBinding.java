/*
 * Holds two non-null final views of one list item, the image and the index label. The constructor
 * stores them after handing the binding component, root and local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a picked video in the result strip.
 */
public abstract class ItemResultVideoBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvIndex;

    public ItemResultVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvIndex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvIndex = tvIndex;
    }
}
