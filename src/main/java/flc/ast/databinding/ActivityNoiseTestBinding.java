/*
 * Exposes the noise meter screen's views as typed fields, including a custom SpeedTestView gauge
 * from flc.ast.fragment3.noise. A concrete subclass finds the nine views in the inflated tree and
 * passes them to the constructor, which stores each reference.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.fragment3.noise.SpeedTestView;

/**
 * Views of the noise meter screen: the gauge, current, max, min and average values, start and reset.
 */
public abstract class ActivityNoiseTestBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivReset;
    @NonNull
    public final ImageView ivStart;
    @NonNull
    public final RelativeLayout rlContainer5;
    @NonNull
    public final SpeedTestView speedTestView;
    @NonNull
    public final TextView tvAverage;
    @NonNull
    public final TextView tvCurrent;
    @NonNull
    public final TextView tvMax;
    @NonNull
    public final TextView tvMin;

    /**
     * There are nine view parameters in field order. Three ImageViews and four TextViews share
     * types, so a misplaced argument still compiles but wires the wrong view, for example swapping
     * tvMax and tvMin.
     */
    public ActivityNoiseTestBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivReset, ImageView ivStart, RelativeLayout rlContainer5, SpeedTestView speedTestView, TextView tvAverage, TextView tvCurrent, TextView tvMax, TextView tvMin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivReset = ivReset;
        this.ivStart = ivStart;
        this.rlContainer5 = rlContainer5;
        this.speedTestView = speedTestView;
        this.tvAverage = tvAverage;
        this.tvCurrent = tvCurrent;
        this.tvMax = tvMax;
        this.tvMin = tvMin;
    }
}
