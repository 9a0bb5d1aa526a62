/*
 * RecyclerView adapter that shows each point detail as a title, a plus-prefixed value and an icon
 * chosen by the item's type. Every position reports the same layout as its view type.
 */
package app.ume.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.android.R;
import com.torlanix.android.model.UmePointDetail;

import app.databinding.IconTitlePointBinding;

import app.paging.BaseViewHolder;
import app.paging.ItemListAdapter;

import androidx.databinding.ViewDataBinding;

public final class UmePointDetailAdapter extends ItemListAdapter {
    @Override
    public final int getItemViewType(int position) {
        return R.layout.list_item_ume_point_detail;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding itemView = ((BaseViewHolder) holder).getBinding();
        // Bindings of any other type are skipped and the row is left unchanged.
        if (itemView instanceof IconTitlePointBinding) {
            IconTitlePointBinding binding = (IconTitlePointBinding) itemView;
            // Items are cast to UmePointDetail, so the list must hold only that type.
            final UmePointDetail umePointDetail = (UmePointDetail) this.getItems().get(position);
            binding.textTitle.setText(umePointDetail.getTitle());
            // String concatenation: a value of 5 shows as +5, and a value of -3 shows as +-3.
            final String text = "+" + umePointDetail.getValue();
            binding.textPoint.setText(text);
            int drawable;
            // Ordinal 0 picks the review icon, ordinal 1 the world-app icon, any other the
            // fallback icon, so reordering the enum changes which icon appears.
            switch (umePointDetail.umePointDetailType().ordinal()) {
                case 0:
                    drawable = R.drawable.ic_ume_post_review;
                    break;
                case 1:
                    drawable = R.drawable.ic_ume_world_app;
                    break;
                default:
                    drawable = R.drawable.ic_ume_post_other;
                    break;
            }
            binding.icon.setImageResource(drawable);
        }
    }
}
