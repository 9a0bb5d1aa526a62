/*
 * Abstract holder for the twenty-nine views of one large layout. These include plain and Material
 * buttons, a CircleIndicator3 with a ViewPager2, ConstraintLayout and LinearLayout sections, plain
 * and shapeable image views, a RecyclerView and twelve TextViews. A subclass resolves each view
 * from the layout and passes it to the constructor, which copies every reference into a public
 * final field. No observed fields are registered with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileBaseBinding extends ViewDataBinding {

  // views
  public final android.widget.Button buttonOne;
  public final android.widget.Button buttonTwo;
  public final android.widget.Button buttonThree;
  public final com.google.android.material.button.MaterialButton buttonFour;
  public final com.google.android.material.button.MaterialButton buttonFive;
  /**
   * No link between indicator and pager is made here; whatever connects them lives outside this
   * class.
   */
  public final me.relex.circleindicator.CircleIndicator3 indicator;
  /**
   * Section containers alternate between ConstraintLayout (first, third) and LinearLayout (second,
   * fourth), so layout params set on their children differ by type.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout layoutFirst;
  public final android.widget.LinearLayout layoutSecond;
  public final androidx.constraintlayout.widget.ConstraintLayout layoutThird;
  public final android.widget.LinearLayout layoutFourth;
  public final android.widget.ImageView imageFirst;
  public final android.widget.ImageView imageSecond;
  /**
   * These are ShapeableImageView instances, whose outline comes from the Material shape system
   * instead of a plain ImageView's bounds.
   */
  public final com.google.android.material.imageview.ShapeableImageView imageRoundOne;
  public final com.google.android.material.imageview.ShapeableImageView imageRoundTwo;
  public final com.google.android.material.imageview.ShapeableImageView imageRoundThree;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * Twelve TextViews share one type, so only the constructor's argument order keeps, say,
   * labelPrimaryFourth from receiving the view meant for labelPrimaryFifth.
   */
  public final TextView labelPrimary;
  public final TextView labelSecondary;
  public final TextView labelTertiary;
  public final TextView labelPrimarySecondDuplicate;
  public final TextView labelTertiarySecondDuplicate;
  public final TextView labelTertiaryThirdDuplicate;
  public final TextView labelSecondarySecondDuplicate;
  public final TextView labelSecondaryThirdDuplicate;
  public final TextView labelPrimaryThirdDuplicate;
  public final TextView labelPrimaryFourth;
  public final TextView labelPrimaryFifth;
  public final TextView labelTertiaryFourth;
  public final androidx.viewpager2.widget.ViewPager2 pager;

  /**
   * Takes twenty-nine view references plus component and root; the parameter order mirrors the
   * field declarations one for one.
   */
  public ProfileBaseBinding(Object component, View root, android.widget.Button buttonOne
      , android.widget.Button buttonTwo
      , android.widget.Button buttonThree
      , com.google.android.material.button.MaterialButton buttonFour
      , com.google.android.material.button.MaterialButton buttonFive
      , me.relex.circleindicator.CircleIndicator3 indicator
      , androidx.constraintlayout.widget.ConstraintLayout layoutFirst
      , android.widget.LinearLayout layoutSecond
      , androidx.constraintlayout.widget.ConstraintLayout layoutThird
      , android.widget.LinearLayout layoutFourth
      , android.widget.ImageView imageFirst
      , android.widget.ImageView imageSecond
      , com.google.android.material.imageview.ShapeableImageView imageRoundOne
      , com.google.android.material.imageview.ShapeableImageView imageRoundTwo
      , com.google.android.material.imageview.ShapeableImageView imageRoundThree
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , TextView labelPrimary
      , TextView labelSecondary
      , TextView labelTertiary
      , TextView labelPrimarySecondDuplicate
      , TextView labelTertiarySecondDuplicate
      , TextView labelTertiaryThirdDuplicate
      , TextView labelSecondarySecondDuplicate
      , TextView labelSecondaryThirdDuplicate
      , TextView labelPrimaryThirdDuplicate
      , TextView labelPrimaryFourth
      , TextView labelPrimaryFifth
      , TextView labelTertiaryFourth
      , androidx.viewpager2.widget.ViewPager2 pager
      ) {
        // The 0 takes the place ScrollBaseBinding names localFieldCount, so this base tracks no
        // observable fields.
        super(	0
      ,root
      ,component
      );
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.buttonFive = buttonFive;
    this.indicator = indicator;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageRoundOne = imageRoundOne;
    this.imageRoundTwo = imageRoundTwo;
    this.imageRoundThree = imageRoundThree;
    this.recyclerView = recyclerView;
    this.labelPrimary = labelPrimary;
    this.labelSecondary = labelSecondary;
    this.labelTertiary = labelTertiary;
    this.labelPrimarySecondDuplicate = labelPrimarySecondDuplicate;
    this.labelTertiarySecondDuplicate = labelTertiarySecondDuplicate;
    this.labelTertiaryThirdDuplicate = labelTertiaryThirdDuplicate;
    this.labelSecondarySecondDuplicate = labelSecondarySecondDuplicate;
    this.labelSecondaryThirdDuplicate = labelSecondaryThirdDuplicate;
    this.labelPrimaryThirdDuplicate = labelPrimaryThirdDuplicate;
    this.labelPrimaryFourth = labelPrimaryFourth;
    this.labelPrimaryFifth = labelPrimaryFifth;
    this.labelTertiaryFourth = labelTertiaryFourth;
    this.pager = pager;
  }
}
