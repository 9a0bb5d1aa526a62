/*
 * Runs one of three tasks chosen by taskId, casting payload to the type that task needs. A
 * mismatched payload throws ClassCastException.
 */
package app.ui.util

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import analytics.hasLinks
import androidx.profileinstaller.ProfileInstaller
import app.databinding.LinkTextBaseBinding
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class DispatchRunnable(val taskId: Int, val payload: Any) : Runnable {
    override fun run() {
        when(taskId){
            0 ->
            {
                val context: Context = payload as Context
                // Profile writing runs on a new single-thread executor. With zero core threads and
                // zero keep-alive, its thread ends once the write finishes.
                ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue()).execute { ProfileInstaller.writeProfile(context) }
            }
            1 -> (payload as View).requestLayout()
            else -> {
                // Any taskId other than 0 or 1 reaches this branch, including negative values.
                val binding:LinkTextBaseBinding = payload as LinkTextBaseBinding
                binding.buttonShowMore.visibility =  if (binding.textDetailDescription.hasLinks()) View.VISIBLE else View.GONE
                binding.textDetailDescription.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
