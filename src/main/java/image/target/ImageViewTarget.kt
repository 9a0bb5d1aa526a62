/*
 * Shows placeholder, success and error drawables in an ImageView, and starts or stops an
 * Animatable drawable to follow the lifecycle owner's started state. The lifecycle onStart and
 * onStop callbacks set isRunning and then re-apply it to the current drawable. Each new drawable
 * goes through setDrawable, which stops the old animation, swaps the image, and then applies
 * isRunning to the new one.
 */
package image.target

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import coil.target.ViewTarget
import coil.transition.TransitionTarget

class ImageViewTarget(
  override val view: ImageView
) : ViewTarget<ImageView>, TransitionTarget, DefaultLifecycleObserver {

  /** True while the lifecycle owner is started; the drawable only animates then. */
  var isRunning = false

  override val drawable: Drawable?
    get() = view.drawable

  override fun onCreate(owner: LifecycleOwner) {}
  override fun onResume(owner: LifecycleOwner) {}
  override fun onPause(owner: LifecycleOwner) {}
  override fun onDestroy(owner: LifecycleOwner) {}

  override fun onStop(owner: LifecycleOwner) {
    isRunning = false
    updateAnimation()
  }

  override fun onStart(owner: LifecycleOwner) {
    isRunning = true
    updateAnimation()
  }

  override fun onError(error: Drawable?) = setDrawable(error)

  override fun onSuccess(result: Drawable) = setDrawable(result)

  override fun onStart(placeholder: Drawable?) = setDrawable(placeholder)

  /**
   * Two targets are equal when they wrap the same ImageView, which matches hashCode.
   */
  override fun equals(other: Any?) = other is ImageViewTarget && view == other.view

  override fun hashCode() = view.hashCode()

  fun updateAnimation() {
    when (val drawable = view.drawable) {
      is Animatable -> {
        if (isRunning) {
          drawable.start()
        } else {
          drawable.stop()
        }
      }
      else -> {}
    }
  }

  /**
   * The outgoing drawable is stopped first so that a replaced Animatable does not keep running
   * after it leaves the view.
   */
  fun setDrawable(drawable: Drawable?) {
    (view.drawable as? Animatable)?.stop()
    view.setImageDrawable(drawable)
    updateAnimation()
  }
}
