/*
 * Binds a list of drawable resource ids to banner pages, each inflated from item_kit_banner and
 * filled by Glide. onCreateHolder stores the parent's context, and onBindView loads with that
 * stored context, so a holder must be created before any bind.
 */
package flc.ast.fragment3;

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

public class ImageBannerAdapter extends BannerAdapter {
    /**
     * Set from the parent view in onCreateHolder and null until then.
     */
    public Context context;

    public ImageBannerAdapter(List datas) {
        super(datas);
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        // Each data item must be an Integer resource id, and any other type fails this cast.
        Integer resId = (Integer) data;
        Glide.with(context).load(resId).into(bannerViewHolder.imageView);
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_kit_banner, parent, false);
        return new BannerViewHolder(view);
    }

    /**
     * Holds the page's image view, looked up once when the holder is made.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.ivBannerImage);
        }
    }
}
