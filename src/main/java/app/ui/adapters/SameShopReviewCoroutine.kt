/*
 * Runs a geocode lookup for the given location through the view model's use case; the returned
 * value is not stored here.
 */
package app.ui.adapters

import com.google.android.gms.maps.model.LatLng
import com.torlanix.android.ui.drafts.DraftsViewModel
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

@DebugMetadata(c = "com.torlanix.android.ui.drafts.DraftsViewModel\$onSameShopReviewBound\$1", f = "DraftsViewModel.kt", l = [121], m = "invokeSuspend")
class SameShopReviewCoroutine(val viewModel:DraftsViewModel, val location:LatLng) : SuspendLambda(2) {
    override suspend fun invokeSuspend() {
        viewModel.geocodeUseCase.fetchFromLocation(location)
    }

}
