/*
 * Converts the server's transaction-status result into a PaytmResult for the payment flow.
 */
package paytm

import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiException2
import apiresult.ApiFailure
import apiresult.ApiLoading
import apiresult.ApiResult
import apiresult.ApiSuccess
import com.zalvara.payments.data.api.model.PaytmTransactionStatus
import payment.PaytmResult

class PaytmResultMapper {

    fun mapResult(result: ApiResult<PaytmTransactionStatus>): PaytmResult {
        return when (result) {
            is ApiError, is ApiException2, is ApiException, is ApiFailure -> {
                // All four failure kinds map to the same verification failure.
                PaytmResult.VerificationFailed("Can't verify the order. Restart the app to check")
            }

            is ApiSuccess -> {
                val url = result.data.data.url
                // The URL must be non-blank and contain both the thank-you marker and "orderid";
                // failing any one check counts as a cancellation.
                if (url.isBlank() || !url.contains("http://native_app_fake_url/thankyou") || !url.contains("orderid")) {
                    PaytmResult.Cancelled("Transaction cancelled. Please try another payment method.")
                } else {
                    // Takes everything after "orderid=", so a URL ending in orderid=A1 gives A1.
                    val orderId = url.substringAfter("orderid=")
                    PaytmResult.Success(orderId)
                }
            }

            is ApiLoading -> {
                // Callers must pass a finished result; a loading state throws.
                throw IllegalStateException("$result state is illegal for this api call")
            }
        }
    }
}
