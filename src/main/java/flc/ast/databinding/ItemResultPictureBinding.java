/*
 * Holds three non-null final views of one list item: the picture, its close button and an index
 * label. The constructor stores them after passing the binding component, root and local field
 * count to ViewDataBinding. Its parameters put the close button before the label.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a picked picture in the result strip.
 */
public abstract class ItemResultPictureBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivResultPictureClose;
    @NonNull
    public final TextView tvIndex;

    public ItemResultPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, ImageView ivResultPictureClose, TextView tvIndex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivResultPictureClose = ivResultPictureClose;
        this.tvIndex = tvIndex;
    }
}
