/*
 * Declares the view handles of a conditions screen. These are a back button, sort and filter
 * MaterialButtons, a container and RecyclerView for each condition category, a search EditText, a
 * price RangeSlider with its text, and a ViewAnimator. The constructor only stores what
 * ConditionsFragmentBindingImpl resolves from the inflated view tree, matched by argument
 * position. networkErrorLayout is a child binding for an included layout rather than a plain view.
 * It is the one object whose changes the subclass routes, as local field 0. The count passed to
 * ViewDataBinding is 1 here, against 0 in the plain view holders.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;

public abstract class ConditionsFragmentBinding extends ViewDataBinding {

    public final ImageButton buttonBack;

    public final MaterialButton buttonCurrentLocation;

    public final MaterialButton buttonDelivery;

    public final MaterialButton buttonSortNear;

    public final MaterialButton buttonSortNew;

    public final MaterialButton buttonSortRank;

    public final MaterialButton buttonTakeout;

    /**
     * This is a MaterialButton, not a CheckBox. The Impl casts slot 30 of the mapped array to it.
     */
    public final MaterialButton checkBoxDinner;

    /**
     * Also a MaterialButton, taken from slot 29.
     */
    public final MaterialButton checkBoxLunch;

    /**
     * Also a MaterialButton, taken from slot 28.
     */
    public final MaterialButton checkBoxMorning;

    public final LinearLayout containerCurrentLocation;

    public final LinearLayout containerFilterAndPriceRange;

    public final LinearLayout containerGenre;

    public final LinearLayout containerMenuHealthinesses;

    public final LinearLayout containerMenuIngredients;

    public final LinearLayout containerMenuTastes;

    public final LinearLayout containerMenuVolumes;

    public final LinearLayout containerRailStations;

    public final LinearLayout containerStateAndAreas;

    /**
     * Slot 7 of the mapped array.
     */
    public final EditText editText;

    /**
     * This is a binding of the included network-error layout, not a view. The Impl's
     * hasPendingBindings, invalidateAll, executeBindings and setLifecycleOwner all forward to it.
     */
    public final ReconnectButtonBaseBinding networkErrorLayout;

    public final HorizontalScrollView horizontalScrollView;

    /**
     * Slot 33, mapped from the range_slider id.
     */
    public final RangeSlider rangeSlider;

    public final RecyclerView recyclerViewConditions;

    public final RecyclerView recyclerViewGenres;

    public final RecyclerView recyclerViewMenuHealthinesses;

    public final RecyclerView recyclerViewMenuIngredients;

    public final RecyclerView recyclerViewMenuTastes;

    public final RecyclerView recyclerViewMenuVolumes;

    public final RecyclerView recyclerViewRailStations;

    public final RecyclerView recyclerViewStateAndAreas;

    /**
     * Slot 32. Its label is mapped at slot 31 but gets no field here.
     */
    public final TextView textPriceRange;

    /**
     * Slot 1. It is also the parent view under which the network-error layout is included
     * (setIncludes index 1).
     */
    public final ViewAnimator viewAnimator;

    public ConditionsFragmentBinding(Object bindingComponent, View view, ImageButton buttonBack, MaterialButton buttonCurrentLocation, MaterialButton buttonDelivery, MaterialButton buttonSortNear, MaterialButton buttonSortNew, MaterialButton buttonSortRank, MaterialButton buttonTakeout, MaterialButton checkBoxDinner, MaterialButton checkBoxLunch, MaterialButton checkBoxMorning, LinearLayout containerCurrentLocation, LinearLayout containerFilterAndPriceRange, LinearLayout containerGenre, LinearLayout containerMenuHealthinesses, LinearLayout containerMenuIngredients, LinearLayout containerMenuTastes, LinearLayout containerMenuVolumes, LinearLayout containerRailStations, LinearLayout containerStateAndAreas, EditText editText, ReconnectButtonBaseBinding networkErrorLayout, HorizontalScrollView horizontalScrollView, RangeSlider rangeSlider, RecyclerView recyclerViewConditions, RecyclerView recyclerViewGenres, RecyclerView recyclerViewMenuHealthinesses, RecyclerView recyclerViewMenuIngredients, RecyclerView recyclerViewMenuTastes, RecyclerView recyclerViewMenuVolumes, RecyclerView recyclerViewRailStations, RecyclerView recyclerViewStateAndAreas, TextView textPriceRange, ViewAnimator viewAnimator) {
        // The 1 matches the single local field id (0) that
        // ConditionsFragmentBindingImpl.onFieldChange handles.
        super(1, view, bindingComponent);
        this.buttonBack = buttonBack;
        this.buttonCurrentLocation = buttonCurrentLocation;
        this.buttonDelivery = buttonDelivery;
        this.buttonSortNear = buttonSortNear;
        this.buttonSortNew = buttonSortNew;
        this.buttonSortRank = buttonSortRank;
        this.buttonTakeout = buttonTakeout;
        this.checkBoxDinner = checkBoxDinner;
        this.checkBoxLunch = checkBoxLunch;
        this.checkBoxMorning = checkBoxMorning;
        this.containerCurrentLocation = containerCurrentLocation;
        this.containerFilterAndPriceRange = containerFilterAndPriceRange;
        this.containerGenre = containerGenre;
        this.containerMenuHealthinesses = containerMenuHealthinesses;
        this.containerMenuIngredients = containerMenuIngredients;
        this.containerMenuTastes = containerMenuTastes;
        this.containerMenuVolumes = containerMenuVolumes;
        this.containerRailStations = containerRailStations;
        this.containerStateAndAreas = containerStateAndAreas;
        this.editText = editText;
        this.networkErrorLayout = networkErrorLayout;
        this.horizontalScrollView = horizontalScrollView;
        this.rangeSlider = rangeSlider;
        this.recyclerViewConditions = recyclerViewConditions;
        this.recyclerViewGenres = recyclerViewGenres;
        this.recyclerViewMenuHealthinesses = recyclerViewMenuHealthinesses;
        this.recyclerViewMenuIngredients = recyclerViewMenuIngredients;
        this.recyclerViewMenuTastes = recyclerViewMenuTastes;
        this.recyclerViewMenuVolumes = recyclerViewMenuVolumes;
        this.recyclerViewRailStations = recyclerViewRailStations;
        this.recyclerViewStateAndAreas = recyclerViewStateAndAreas;
        this.textPriceRange = textPriceRange;
        this.viewAnimator = viewAnimator;
    }

}
