/*
 * A dialog button handler that finishes the activity and those below it in its task that share its
 * affinity.
 */
package app.paging

import android.content.DialogInterface
import com.torlanix.android.ui.common.BaseActivity

class FinishAffinityClickListener(
    val activity: BaseActivity
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        activity.finishAffinity()
    }
}
