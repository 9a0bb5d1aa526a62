/*
 * Supplies the images behind the sign-up screen as a practically endless list in which each
 * position maps by modulo onto the loaded review photo URLs or, until any arrive, onto a fixed set
 * of bundled drawables. swap replaces the URLs from a list of reviews and redraws every row.
 * onBindViewHolder picks the source for each row and blurs remote images, using a Coil
 * transformation below Android 12 and a render effect on the view from Android 12 on.
 */
package app.signup

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import app.paging.BindingViewHolder
import app.paging.LayoutInflatingAdapter
import analytics.BlurTransformation
import coil.load
import com.torlanix.android.R
import app.databinding.ImageBinding
import com.torlanix.android.model.Review

class BackgroundImageAdapter : LayoutInflatingAdapter() {

    /**
     * Filled only by swap; while it stays empty, every row shows a placeholder drawable.
     */
    private val imageUrls = mutableListOf<String>()
    private val placeholderImages =
        arrayOf(
            R.drawable.dummy_menu_image_01,
            R.drawable.dummy_menu_image_02,
            R.drawable.dummy_menu_image_03,
            R.drawable.dummy_menu_image_04,
            R.drawable.dummy_menu_image_05,
            R.drawable.dummy_menu_image_06,
            R.drawable.dummy_menu_image_07,
            R.drawable.dummy_menu_image_08,
            R.drawable.dummy_menu_image_09,
            R.drawable.dummy_menu_image_10,
            R.drawable.dummy_menu_image_11,
            R.drawable.dummy_menu_image_12,
            R.drawable.dummy_menu_image_13,
            R.drawable.dummy_menu_image_14,
            R.drawable.dummy_menu_image_15,
            R.drawable.dummy_menu_image_16,
            R.drawable.dummy_menu_image_17,
            R.drawable.dummy_menu_image_18,
            R.drawable.dummy_menu_image_19,
            R.drawable.dummy_menu_image_20)

    // Large fixed count so the list appears endless; positions wrap around the images.
    override fun getItemCount(): Int = 9999

    override fun getItemViewType(position: Int): Int = R.layout.list_item_login_image

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BindingViewHolder).binding
        if (binding is ImageBinding) {
            binding.imageView.run {
                if (imageUrls.isEmpty()) {
                    // For example, position 25 with 20 drawables shows index 5, so the placeholder
                    // sequence repeats every 20 rows.
                    setImageResource(placeholderImages[position % placeholderImages.size])
                } else {
                    // With 3 URLs, position 7 loads index 1.
                    load(imageUrls[position % imageUrls.size]) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                            transformations(BlurTransformation(context))
                        } else {
                            // The blur is set on the ImageView itself rather than applied to the
                            // loaded bitmap.
                            setRenderEffect(RenderEffect.createBlurEffect(5f, 5f, Shader.TileMode.CLAMP))
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty list is ignored, so the earlier URLs or the placeholders stay on screen instead of
     * being cleared.
     */
    fun swap(reviews: List<Review>) {
        if (reviews.isNotEmpty()) {
            imageUrls.clear()
            // A review without a small photo still adds an entry, so each review keeps its own
            // slot in the cycle.
            imageUrls.addAll(reviews.map { it.photos?.small.orEmpty() })
            notifyDataSetChanged()
        }
    }

}
