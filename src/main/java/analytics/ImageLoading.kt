/*
 * Each loader call comes in two shapes, an extension and a plain function, and both forward
 * unchanged. ImageUtils offers the plain image call again as a member.
 */
package analytics

import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2

// Kotlin entry points for the loaders of ImageLoaderKt and ViewPagerKt.

fun ImageView.loadImage(data: Any?) = ImageLoaderKt.loadImage(this, data)

/**
 * On the JVM this would clash with the extension above, whose receiver becomes the same first
 * parameter, so it needs the JvmName.
 */
@JvmName("loadImageInto")
fun loadImage(imageView: ImageView, data: Any?) = ImageLoaderKt.loadImage(imageView, data)

fun ImageView.loadAvatar(url: Comparable<*>?) = ImageLoaderKt.loadAvatar(this, url)

@JvmName("loadAvatarInto")
fun loadAvatar(imageView: ImageView, url: Comparable<*>?) = ImageLoaderKt.loadAvatar(imageView, url)

fun ViewPager2.registerPageListener(callback: (Int) -> Unit) =
    ViewPagerKt.registerPageListener(this, callback)

@JvmName("registerPageListenerOn")
fun registerPageListener(pager: ViewPager2, callback: (Int) -> Unit) =
    ViewPagerKt.registerPageListener(pager, callback)

object ImageUtils {
    fun loadImage(imageView: ImageView, data: Any?) = ImageLoaderKt.loadImage(imageView, data)
}
