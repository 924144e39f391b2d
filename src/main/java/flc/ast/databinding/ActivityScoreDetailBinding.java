/*
 * Exposes the live scoreboard's thirteen views as typed fields: eight ImageView controls and five
 * TextViews for the names, scores and time. A subclass locates them in the inflated tree, and the
 * constructor stores every reference as passed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the live scoreboard; tvTeam1Score and tvTeam2Score are the score views with ids
 * tvTeam1Value and tvTeam2Value.
 */
public abstract class ActivityScoreDetailBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPause;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final ImageView ivTeam1Add;
    @NonNull
    public final ImageView ivTeam1Sub;
    @NonNull
    public final ImageView ivTeam2Add;
    @NonNull
    public final ImageView ivTeam2Sub;
    @NonNull
    public final TextView tvTeam1Name;
    @NonNull
    public final TextView tvTeam1Score;
    @NonNull
    public final TextView tvTeam2Name;
    @NonNull
    public final TextView tvTeam2Score;
    @NonNull
    public final TextView tvTime;

    /**
     * The parameters follow the field order: eight ImageViews, then five TextViews. Because many
     * share a type, a swapped argument such as tvTeam1Score and tvTeam2Score still compiles, but
     * updates the wrong view at run time.
     */
    public ActivityScoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivPause, ImageView ivRefresh, ImageView ivSave, ImageView ivTeam1Add, ImageView ivTeam1Sub, ImageView ivTeam2Add, ImageView ivTeam2Sub, TextView tvTeam1Name, TextView tvTeam1Score, TextView tvTeam2Name, TextView tvTeam2Score, TextView tvTime) {
        // The local field count goes to the base class as the number of observable fields the
        // binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivPause = ivPause;
        this.ivRefresh = ivRefresh;
        this.ivSave = ivSave;
        this.ivTeam1Add = ivTeam1Add;
        this.ivTeam1Sub = ivTeam1Sub;
        this.ivTeam2Add = ivTeam2Add;
        this.ivTeam2Sub = ivTeam2Sub;
        this.tvTeam1Name = tvTeam1Name;
        this.tvTeam1Score = tvTeam1Score;
        this.tvTeam2Name = tvTeam2Name;
        this.tvTeam2Score = tvTeam2Score;
        this.tvTime = tvTime;
    }
}
