/*
 * Binds each UmeActivity to a list_item_ume_activity row, filling in the photo, title, subtitle
 * and total. Row clicks are forwarded to the onItemClick callback given at construction.
 */
package ui.ume

import analytics.ImageUrlHelper
import analytics.loadImage
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShapeImageBindingBase
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import com.torlanix.android.R
import com.torlanix.android.model.UmeActivity

class UmeActivityAdapter(val onItemClick: (umeActivity: UmeActivity) -> Unit) : ItemListAdapter<UmeActivity>() {
  
  override fun getItemLayout(position: Int): Int {
    return R.layout.list_item_ume_activity
  }
  
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = (holder as BaseViewHolder).binding
    
    // Bindings of any other type are left untouched, so a row fills in only when its binding
    // extends ShapeImageBindingBase.
    if (item is ShapeImageBindingBase) {
      val shapeBinding = item
      // メインの写真
      val umeActivity: UmeActivity = items[position] as UmeActivity
      val imageView = shapeBinding.shapeImageView
      loadImage(imageView, ImageUrlHelper.withSize(umeActivity.photo, 1))
      // タイトル
      val thirdTextView = shapeBinding.thirdTextView
      thirdTextView.text = umeActivity.title
      // サブタイトル
      val secondTextView = shapeBinding.secondTextView
      secondTextView.text = umeActivity.subtitle
      // 合計
      val firstTextView = shapeBinding.firstTextView
      // The total is shown with a leading plus sign, e.g. 120 becomes "+120".
      val total = "+" + umeActivity.total
      firstTextView.text = total
      // item view
      val itemView = shapeBinding.root
      // The listener is replaced on every bind, so a recycled row always reports the item it
      // currently shows.
      itemView.setOnClickListener { _: View? -> onItemClick(umeActivity) }
    }
  }
}
