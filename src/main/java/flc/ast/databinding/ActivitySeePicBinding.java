/*
 * Holds final references to the picture viewer's back and image views, passed in once through the
 * constructor by a concrete ViewDataBinding subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the picture viewer; ivSeePicImg is the view with id ivSeePicImage.
 */
public abstract class ActivitySeePicBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivSeePicBack;
    @NonNull
    public final ImageView ivSeePicImg;

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding before storing the
     * two views.
     */
    public ActivitySeePicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSeePicBack, ImageView ivSeePicImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSeePicBack = ivSeePicBack;
        this.ivSeePicImg = ivSeePicImg;
    }
}
