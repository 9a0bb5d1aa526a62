/*
 * A dialog button handler that opens a fixed external web address through IntentUtils, using the
 * given activity.
 */
package app.paging

import android.content.DialogInterface
import analytics.IntentUtils
import com.torlanix.android.ui.common.BaseActivity

class TwitterLinkClickListener(
    val activity: BaseActivity
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        IntentUtils.openUrl(activity, "https://twitter.com/example_account")
    }
}
