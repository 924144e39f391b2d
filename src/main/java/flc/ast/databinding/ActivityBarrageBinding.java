/*
 * Holds final references to the barrage layout's views, set once by the constructor that the
 * generated Impl subclass calls after finding the views in the inflated tree. The base
 * ViewDataBinding takes the component, the root and the count of observed fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.fragment3.barrage.MarqueeTextView;

/**
 * Views of the barrage screen.
 */
public abstract class ActivityBarrageBinding extends ViewDataBinding
{
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ImageView ivStart;
    @NonNull
    public final RelativeLayout rlBg;
    @NonNull
    public final RelativeLayout rlSetting;
    @NonNull
    public final RecyclerView rvSpeed;
    @NonNull
    public final RecyclerView rvTextColor;
    @NonNull
    public final RecyclerView rvTextColorBg;
    /**
     * The app's own marquee text view from the fragment3 barrage package.
     */
    @NonNull
    public final MarqueeTextView tvScroll;

    /**
     * Parameters after the first three follow the fields' alphabetical order, which the Impl's
     * casts must match slot by slot.
     */
    public ActivityBarrageBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, ImageView ivBack, ImageView ivClose, ImageView ivSetting, ImageView ivStart, RelativeLayout rlBg, RelativeLayout rlSetting, RecyclerView rvSpeed, RecyclerView rvTextColor, RecyclerView rvTextColorBg, MarqueeTextView tvScroll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivSetting = ivSetting;
        this.ivStart = ivStart;
        this.rlBg = rlBg;
        this.rlSetting = rlSetting;
        this.rvSpeed = rvSpeed;
        this.rvTextColor = rvTextColor;
        this.rvTextColorBg = rvTextColorBg;
        this.tvScroll = tvScroll;
    }
}
