/*
 * Holds three non-null final views of one nested entry: a RoundImageView and two text views for
 * content and title. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores the views. Its parameters put content before title, so callers must
 * pass them in that order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Views of an unscramble entry: image, title and content.
 */
public abstract class ItemUnscrambleChildBinding extends ViewDataBinding
{
    @NonNull
    public final RoundImageView ivUnscrambleChildImage;
    @NonNull
    public final TextView tvUnscrambleChildContent;
    @NonNull
    public final TextView tvUnscrambleChildTitle;

    public ItemUnscrambleChildBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivUnscrambleChildImage, TextView tvUnscrambleChildContent, TextView tvUnscrambleChildTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUnscrambleChildImage = ivUnscrambleChildImage;
        this.tvUnscrambleChildContent = tvUnscrambleChildContent;
        this.tvUnscrambleChildTitle = tvUnscrambleChildTitle;
    }
}
