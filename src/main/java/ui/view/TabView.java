/*
 * A profile tab built from the custom_profile_tab layout, with an icon button, a label and a count
 * text. Position 0 gets one icon and label and starts selected. Every other position gets the
 * alternate pair and starts unselected. setTabSelected keeps the button's checked state and both
 * text colours in step.
 */
package ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.android.R;

import app.databinding.MaterialButtonTextBinding;

public final class TabView extends FrameLayout {

    public final MaterialButtonTextBinding binding;

    public TabView(int position, FragmentActivity context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        int version = MaterialButtonTextBinding.SDK_INT;
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // Passing true attaches the inflated layout as a child of this frame.
        var view = (MaterialButtonTextBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.custom_profile_tab, this, true);
        binding = view;
        if (position == 0) {
            view.materialButton.setIconResource(R.drawable.ic_ate_default_black_24dp);
            view.secondText.setText(R.string.tabeta);
            setTabSelected(true);
        } else {
            view.materialButton.setIconResource(R.drawable.ic_clip_default_black_24dp);
            view.secondText.setText(R.string.tabetai);
            setTabSelected(false);
        }
    }

    public void setCount(long count) {
        // Wraps the count in parentheses; for example, 12 is shown as "(12)".
        binding.firstText.setText("(" + count + ")");
    }

    public void setTabSelected(boolean selected) {
        var binding = this.binding;
        binding.materialButton.setChecked(selected);
        Context context = this.getContext();
        int accentColor = ContextCompat.getColor(context, R.color.accent);
        int secondaryColor = ContextCompat.getColor(this.getContext(), R.color.text_secondary);
        // Both texts use the accent colour when selected and text_secondary otherwise, matching
        // the button's checked state.
        binding.secondText.setTextColor(selected ? accentColor : secondaryColor);
        binding.firstText.setTextColor(selected ? accentColor : secondaryColor);
    }
}
