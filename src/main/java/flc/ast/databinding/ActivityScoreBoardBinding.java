/*
 * Exposes the score board screen's two team name inputs, back and record image views, container
 * layout and start text view as final fields. The subclass constructor passes the inflated views
 * in one fixed parameter order, which these fields are filled from.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StatusBarView;

public abstract class ActivityScoreBoardBinding extends ViewDataBinding
{
    @NonNull
    public final EditText etTeam1;
    @NonNull
    public final EditText etTeam2;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvStart;

    /**
     * Eleven views arrive, from cardView first to tvTeam2 last. Each field is copied from the
     * parameter with the same name.
     */
    public ActivityScoreBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, EditText etTeam1, EditText etTeam2, ImageView ivBack, ImageView ivRecord, RelativeLayout rlBg, RelativeLayout rlContainer, StatusBarView statusBar, TextView tvStart, TextView tvTeam1, TextView tvTeam2) {
        // The local field count goes straight to ViewDataBinding; the subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etTeam1 = etTeam1;
        this.etTeam2 = etTeam2;
        this.ivBack = ivBack;
        this.ivRecord = ivRecord;
        this.rlContainer = rlContainer;
        this.tvStart = tvStart;
    }
}
