/*
 * Feeds banner pages: each page inflates the banner item layout and loads the data item's
 * thumbnail URLs into its image view with Glide. Items arrive as untyped objects and are cast to
 * StkResourceBean at bind time, so the list passed in must hold only that type.
 */
package flc.ast.fragment1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import jyfn.bbyt.bzys.R;

import stark.common.bean.StkResourceBean;

public class ImageAdapter extends BannerAdapter {

    /**
     * Taken from the parent in onCreateHolder and reused by onBindView. Holders are created before
     * they are bound, so the field is set by the time Glide needs it.
     */
    public Context mContext;

    public ImageAdapter(List list) {
        super(list);
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        StkResourceBean resourceBean = (StkResourceBean) data;
        Glide.with(mContext).load(resourceBean.getThumbnail_urls()).into(bannerViewHolder.imageView);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.ivBannerImage);
        }
    }

}
