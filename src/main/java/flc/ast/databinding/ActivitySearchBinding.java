/*
 * Exposes the cast device search screen's eight views as typed fields: four images, a no-device
 * text, the result list, a searching panel and a Wi-Fi name text. A concrete subclass finds them
 * in the inflated tree, and the constructor stores them unchanged.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the cast device search screen.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivSearchAgain;
    @NonNull
    public final ImageView ivSearchBack;
    @NonNull
    public final ImageView ivSearchLoading;
    @NonNull
    public final ImageView ivSearchRefresh;
    @NonNull
    public final TextView noDeviceView;
    @NonNull
    public final RecyclerView rvSearchList;
    @NonNull
    public final LinearLayout searchingView;
    @NonNull
    public final TextView tvSearchWifiName;

    /**
     * The parameters follow field order. The four ImageView arguments, and the two TextViews
     * noDeviceView and tvSearchWifiName, share types, so swaps among them compile but bind the
     * wrong views.
     */
    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSearchAgain, ImageView ivSearchBack, ImageView ivSearchLoading, ImageView ivSearchRefresh, TextView noDeviceView, RecyclerView rvSearchList, LinearLayout searchingView, TextView tvSearchWifiName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSearchAgain = ivSearchAgain;
        this.ivSearchBack = ivSearchBack;
        this.ivSearchLoading = ivSearchLoading;
        this.ivSearchRefresh = ivSearchRefresh;
        this.noDeviceView = noDeviceView;
        this.rvSearchList = rvSearchList;
        this.searchingView = searchingView;
        this.tvSearchWifiName = tvSearchWifiName;
    }
}
