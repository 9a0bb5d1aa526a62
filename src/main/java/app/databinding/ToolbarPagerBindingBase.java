/*
 * Abstract binding base for a screen combining a toolbar, a TabLayout with a ViewPager2, a
 * RecyclerView, a ViewAnimator, an image, buttons, layouts and text views, among them a
 * CustomTextLinksTextView. The constructor copies its twenty-one views into final fields and
 * changes nothing else. Each field's name follows its parameter (buttonPrimary goes to
 * primaryButton, containerFirst to firstLayout, textLinks to linksTextView), so argument order
 * decides which view each field holds.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.torlanix.android.ui.custome.CustomTextLinksTextView;

public abstract class ToolbarPagerBindingBase extends ViewDataBinding {


    /**
     * Of the button fields, primaryButton, thirdButton and fourthButton are MaterialButtons, while
     * firstButton and secondButton are plain Buttons.
     */
    public final MaterialButton primaryButton;

    public final Button firstButton;

    public final Button secondButton;

    public final MaterialButton thirdButton;

    public final MaterialButton fourthButton;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final TabLayout tabLayout;

    public final TextView titleView;

    public final CustomTextLinksTextView linksTextView;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final TextView fourthTextView;

    public final TextView fifthTextView;

    public final Toolbar toolbar;

    public final ViewAnimator viewAnimator;

    public final ViewPager2 viewPager;

    /**
     * A subclass must pass the views in this exact order. Two arguments of the same type in
     * swapped places would compile and silently attach the wrong view to a field.
     */
    public ToolbarPagerBindingBase(Object bindingComponent, View rootView, MaterialButton buttonPrimary, Button buttonFirst, Button buttonSecond, MaterialButton buttonThird, MaterialButton buttonFourth, LinearLayout containerFirst, LinearLayout containerSecond, LinearLayout containerThird, ImageView imageView, RecyclerView recyclerView, TabLayout tabLayout, TextView textTitle, CustomTextLinksTextView textLinks, TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth, Toolbar toolbar, ViewAnimator viewAnimator, ViewPager2 viewPager) {
        super(0, rootView, bindingComponent);
        this.primaryButton = buttonPrimary;
        this.firstButton = buttonFirst;
        this.secondButton = buttonSecond;
        this.thirdButton = buttonThird;
        this.fourthButton = buttonFourth;
        this.firstLayout = containerFirst;
        this.secondLayout = containerSecond;
        this.thirdLayout = containerThird;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.titleView = textTitle;
        this.linksTextView = textLinks;
        this.firstTextView = textFirst;
        this.secondTextView = textSecond;
        this.thirdTextView = textThird;
        this.fourthTextView = textFourth;
        this.fifthTextView = textFifth;
        this.toolbar = toolbar;
        this.viewAnimator = viewAnimator;
        this.viewPager = viewPager;
    }

}
