/*
 * RecyclerView adapter that inflates layout_target_item for each row and wraps it in a holder. The
 * holder looks up the row's text, image and checkbox views and resolves the highlight colour once.
 */
package app.targetlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.linecorp.linesdk.R;

public final class TargetListAdapter extends RecyclerView.Adapter {

    @Override
    public final int getItemCount() {
        throw null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TargetViewHolder viewHolder = (TargetViewHolder) holder;
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent so the row gets its layout params, but does not attach it,
        // because RecyclerView adds rows itself.
        ViewGroup view = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_target_item, parent, false);
        return new TargetViewHolder(view);
    }

    public final class TargetViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;
        private final ImageView imageView;
        private final CheckBox checkBox;
        /**
         * Resolved once per holder from R.color.text_highlight, not on every bind.
         */
        private final int highlightColor;

        public TargetViewHolder(ViewGroup view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.textView);
            imageView = (ImageView) view.findViewById(R.id.imageView);
            checkBox = (CheckBox) view.findViewById(R.id.checkBox);
            highlightColor = view.getResources().getColor(R.color.text_highlight);
        }
    }
}
