/*
 * Gives typed access to the picture picker's back button, confirm text and two lists.
 * ActivitySelectPicBindingImpl finds these views by id and hands them to the constructor, and the
 * fields never change after that.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the picture picker.
 */
public abstract class ActivitySelectPicBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivSelectPicBack;
    @NonNull
    public final RecyclerView rvResultPic;
    @NonNull
    public final RecyclerView rvSelectPic;
    @NonNull
    public final TextView tvSelectPicConfirm;

    /**
     * Parameters arrive in field-name order, not layout order, so a subclass must match each view
     * to its slot by name.
     */
    public ActivitySelectPicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelectPicBack, RecyclerView rvResultPic, RecyclerView rvSelectPic, TextView tvSelectPicConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectPicBack = ivSelectPicBack;
        this.rvResultPic = rvResultPic;
        this.rvSelectPic = rvSelectPic;
        this.tvSelectPicConfirm = tvSelectPicConfirm;
    }
}
