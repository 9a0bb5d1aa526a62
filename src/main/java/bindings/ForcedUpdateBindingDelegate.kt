package bindings

import androidx.activity.ComponentActivity
import com.torlanix.android.databinding.ActivityForcedUpdateBinding

/**
 * The forced-update screen's binding, inflated on first use with the activity's layout inflater.
 * The activity sets its root as the content view itself.
 */
fun forcedUpdateBinding(activity: ComponentActivity): Lazy<ActivityForcedUpdateBinding> =
    lazy(LazyThreadSafetyMode.NONE) { ActivityForcedUpdateBinding.inflate(activity.layoutInflater) }
