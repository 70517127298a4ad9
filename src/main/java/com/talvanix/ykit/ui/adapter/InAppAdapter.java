package com.talvanix.ykit.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

/**
 * Shows one icon per InAppDto. Every icon is loaded through a request built from the fragment
 * given to the constructor.
 */
public class InAppAdapter extends BaseRecyclerAdapter {
    public Fragment fragment;

    @Inject
    public InAppAdapter(Fragment fragment) {
        super();
        this.fragment = fragment;
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inapp, parent,false);
        return new ViewHolder(view,itemClickListener);
    }

    /**
     * The base adapter is raw, so the holder arrives untyped. Every holder comes from
     * createViewHolder, which keeps this cast valid.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because all rows share item_inapp.
        return createViewHolder(parent);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item list must hold only InAppDto. Anything else fails this cast.
        InAppDto dto = (InAppDto) getItem(position);
        GlideRequest<Drawable> request = GlideApp.a(fragment).a(dto.getIcon());
        request.a(DiskCacheStrategy.a);
        request.a(DrawableTransitionOptions.c());
        request.a(holder.ivIcon);
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView ivIcon;

        public ViewHolder(View itemView, BaseViewHolder.OnItemRecyclerClick clickListener) {
            super(itemView, clickListener);
        }
    }
}
