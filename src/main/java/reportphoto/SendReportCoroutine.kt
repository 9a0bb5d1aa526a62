/*
 * Posts the report text for the view model's reviewId through its repository. It writes the
 * outcome into the view model's mutable request state, either Success with an empty string or
 * Error carrying any thrown Exception.
 */
package reportphoto

import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.ui.reviews.report.ReportPhotoViewModel
import kotlinx.coroutines.flow.update

class SendReportCoroutine(private val viewModel: ReportPhotoViewModel, private val reportText: String) {
	suspend operator fun invoke() {
		try {
			viewModel.reviewsRepository.postReviewReport(viewModel.reviewId, reason = reportText)
			viewModel.mutableUpdateRequestState.update { UpdateRequestState.Success("") }
		} catch (e: Exception) {
			viewModel.mutableUpdateRequestState.update { UpdateRequestState.Error(e) }
		}
	}
}
