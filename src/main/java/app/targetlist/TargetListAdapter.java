package app.targetlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gb.e_2;
import gb.g_2;
import gb.i_2;

public final class TargetListAdapter extends RecyclerView.e_2 {

    @Override
    public final int d() {
        // Count and bind always throw a NullPointerException; the adapter can only create holders.
        throw null;
    }

    @Override
    public final void k(RecyclerView.z_2 holder, int position) {
        TargetViewHolder viewHolder = (TargetViewHolder) holder;
        throw null;
    }

    @Override
    public final RecyclerView.z_2 l(RecyclerView parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView adds the row itself.
        ViewGroup view = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(i_2.layout_target_item, parent, false);
        return new TargetViewHolder(view);
    }

    public final class TargetViewHolder extends RecyclerView.z_2 {

        private final TextView textView;
        private final ImageView imageView;
        private final CheckBox checkBox;
        private final int highlightColor;

        /**
         * The view must contain textView, imageView and checkBox ids, or the fields are null.
         */
        public TargetViewHolder(ViewGroup view) {
            super(view);
            textView = (TextView) view.findViewById(g_2.textView);
            imageView = (ImageView) view.findViewById(g_2.imageView);
            checkBox = (CheckBox) view.findViewById(g_2.checkBox);
            highlightColor = view.getResources().getColor(e_2.text_highlight);
        }
    }
}
