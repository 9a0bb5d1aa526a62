package analytics

import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2

// Kotlin entry points for the loaders of ImageLoaderKt and ViewPagerKt.

fun ImageView.loadImage(data: Any?) = ImageLoaderKt.loadImage(this, data)

@JvmName("loadImageInto")
fun loadImage(imageView: ImageView, data: Any?) = ImageLoaderKt.loadImage(imageView, data)

fun ImageView.loadAvatar(url: String?) = ImageLoaderKt.loadAvatar(this, url)

fun ViewPager2.registerPageListener(callback: (Int) -> Unit) =
    ViewPagerKt.registerPageListener(this, callback)

object ImageUtils {
    fun loadImage(imageView: ImageView, data: Any?) = ImageLoaderKt.loadImage(imageView, data)
}
