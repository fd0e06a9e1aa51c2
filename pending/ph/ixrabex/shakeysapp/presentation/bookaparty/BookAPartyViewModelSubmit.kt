package ph.ixrabex.shakeysapp.presentation.bookaparty

import unnamed.BookAPartyViewModel
import unnamed.LiveDataUtils
import unnamed.Result
import unnamed.ResultPublisher

// Forwards each submit state to the inquiry result
internal fun BookAPartyViewModel.submitResult(data: Result) {
    // Error is rebuilt from its state; any other result is ignored.
    when (data) {
        Result.Loading -> LiveDataUtils.emitLoading(Result.Loading, _inquiryResult)
        Result.Success -> LiveDataUtils.emitSuccess(Result.Success, _inquiryResult)
        is Result.Error -> ResultPublisher.publishError(Result.Error(data.state), _inquiryResult)
        else -> {}
    }
}
