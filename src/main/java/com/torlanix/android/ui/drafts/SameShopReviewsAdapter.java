/*
 * Binds each shop group to a row that holds a title button and a nested RecyclerView of drafts.
 * For every bound position it caps the title width, builds a fresh DraftsAdapter with the shared
 * item listener, and copies in the group's reviews, with the expanded flag as delete visibility.
 * It then reports the group's coordinates to the location listener.
 */
package com.torlanix.android.ui.drafts;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ScheduleBinding;

import com.google.android.gms.maps.model.LatLng;
import com.torlanix.android.R;
import com.torlanix.android.model.SameShopReviews;

import app.paging.BaseViewHolder;
import app.paging.ItemListAdapter;
import app.paging.SpacingItemDecoration;

import androidx.databinding.ViewDataBinding;

/**
 * Lists reviews grouped by shop, each group with its own nested list.
 */

public final class SameShopReviewsAdapter extends ItemListAdapter {

    /**
     * Shared by every nested DraftsAdapter created in onBindViewHolder.
     */
    public final DraftsAdapter.DraftActionListener itemListener;

    public final OnLocationClickListener locationListener;

    public interface OnLocationClickListener {
        void onLocationClick(LatLng latLng);
    }

    public SameShopReviewsAdapter(
            DraftsAdapter.DraftActionListener itemListener,
            SameShopReviewsAdapter.OnLocationClickListener locationListener) {
        this.itemListener = itemListener;
        this.locationListener = locationListener;
    }



    /**
     * Passed on to each nested {@link DraftsAdapter}.
     */
    public boolean expanded = false;


    /**
     * Every position uses the same row layout.
     */
    @Override
    public final int getItemLayout(int position) {
        return R.layout.list_item_same_shop_reviews;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        ViewDataBinding binding = holder.getBinding();

        // Rows whose binding is not a ScheduleBinding are left unbound.
        if (binding instanceof ScheduleBinding)
        {
            // Items must be SameShopReviews; any other type throws ClassCastException here.
            SameShopReviews shopReviews = (SameShopReviews) getItems().get(position);
            ScheduleBinding itemBinding = (ScheduleBinding) binding;

            // Limit the title width to the screen width minus horizontal padding
            final Context context = holder.itemView.getContext();
            int screenWidthPixels = context.getResources().getDisplayMetrics().widthPixels;
            float density = context.getResources().getDisplayMetrics().density;
            int buttonHorizontalPadding = 48;
            // Example: on a 1080-pixel-wide screen with density 3.0, the padding is 48 × 3.0 = 144
            // px, so the title is capped at 936 px.
            int maxWidth = screenWidthPixels - (int) (buttonHorizontalPadding * density);
            itemBinding.buttonDateAndAddress.setMaxWidth(maxWidth);

            // Set title
            String title = shopReviews.dateAndAddress(context);
            itemBinding.buttonDateAndAddress.setText(title);

            // Set nested reviews list
            final DraftsAdapter adapter = new DraftsAdapter(itemListener);
            adapter.setItems(shopReviews.getReviews());
            adapter.setDeleteVisible(expanded);
            adapter.notifyDataSetChanged();

            RecyclerView recyclerView = itemBinding.recyclerView;
            recyclerView.setAdapter(adapter);
            // Recycled rows keep their decorations, so the spacing is added only the first time a
            // recycler view is bound.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new SpacingItemDecoration(8, 6));
            }

            // Runs on every bind of the row, passing the group's coordinates.
            locationListener.onLocationClick(shopReviews.getLatLng());
        }
    }
}
