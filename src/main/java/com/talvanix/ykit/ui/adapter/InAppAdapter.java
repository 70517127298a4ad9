/*
 * Shows a list of in-app items, each as one icon loaded with Glide. Holders inflate item_inapp and
 * receive the base adapter's item click listener. On bind, the item's icon source is loaded with
 * full disk caching and a cross-fade into the holder's image view.
 */
package com.talvanix.ykit.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.talvanix.ykit.GlideApp;
import com.talvanix.ykit.GlideRequest;
import com.talvanix.ykit.R;
import com.talvanix.ykit.data.remote.dto.InAppDto;
import com.talvanix.ykit.ui.base.BaseRecyclerAdapter;
import com.talvanix.ykit.ui.base.BaseViewHolder;

import javax.inject.Inject;

public class InAppAdapter extends BaseRecyclerAdapter<InAppDto, InAppAdapter.ViewHolder> {
    /**
     * Fragment used as the Glide owner, so image loads follow that fragment's lifecycle.
     */
    public Fragment fragment;

    @Inject
    public InAppAdapter(Fragment fragment) {
        super();
        this.fragment = fragment;
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the item view itself; attaching here
        // would add it twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inapp, parent,false);
        return new ViewHolder(view,itemClickListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InAppDto dto = getItem(position);
        // Loads from the item's icon value. Disk caching of both source and transformed images
        // avoids a network fetch when a row is rebound.
        GlideRequest<Drawable> request = GlideApp.with(fragment).loadAsDrawable(dto.getIcon());
        request.diskCacheStrategy(DiskCacheStrategy.ALL);
        request.transition(DrawableTransitionOptions.withCrossFade());
        request.into(holder.ivIcon);
    }

    /**
     * Holder that keeps only the icon view; click handling comes from BaseViewHolder.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView ivIcon;

        public ViewHolder(View itemView, BaseViewHolder.OnItemRecyclerClick clickListener) {
            super(itemView, clickListener);
        }
    }
}
