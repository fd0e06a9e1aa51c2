/*
 * Validates the fields of a card-linking form and publishes one error string resource per field
 * through LiveData, with -1 meaning no error. Each validate method sets its field's error LiveData
 * and returns whether the input passed. When isAllValidationRequired is false, only emptiness is
 * checked. The full card-number check reads cardType, so a card type must be published before that
 * check can pass. Each LiveData is also exposed under further names that refer to the same
 * instance.
 */
package unnamed

import androidx.lifecycle.MutableLiveData as EventLiveData
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.usecase.paymaya.LinkCardsUseCaseImpl as LinkCardUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class PaymayaCardViewModel : BaseViewModel {
  val paymayaUseCase: LinkCardUseCase

  val cardNumberState: EventLiveData<Any>

  val cardNumber: EventLiveData<Any>

  val cardNumberError: EventLiveData<Int>

  val cardNumberErrorLive: EventLiveData<Int>

  val expiryError: EventLiveData<Int>

  val expiryErrorLive: EventLiveData<Int>

  val cvvError: EventLiveData<Int>

  val cvvErrorLive: EventLiveData<Int>

  val cardTypeState: EventLiveData<Any?>

  val cardType: EventLiveData<Any?>

  constructor(
    paymayaUseCase: LinkCardUseCase
  ) : super() {
    this.paymayaUseCase = paymayaUseCase
    cardNumberState = EventLiveData()
    // Each alias is assigned the same instance as the field before it, so observers of either name
    // see the same values.
    cardNumber = cardNumberState
    cardNumberError = EventLiveData()
    cardNumberErrorLive = cardNumberError
    expiryError = EventLiveData()
    expiryErrorLive = expiryError
    cvvError = EventLiveData()
    cvvErrorLive = cvvError
    cardTypeState = EventLiveData()
    cardType = cardTypeState
  }

  fun validateCardNumber(
    value: String,
    isAllValidationRequired: Boolean
  ): Boolean {
    var flag = true
    val error = if (value.length == 0) {
      flag = false
      R.string.error_required_field
    } else if (isAllValidationRequired && (CommonUtils.removeDashes(value).length < 12 || CommonUtils.removeDashes(value).length > 19)) {
      flag = false
      R.string.payment_link_card_number_error_length
    } else if (isAllValidationRequired && cardType.value == null) {
      flag = false
      R.string.creditcard_cb_error
    } else {
      -1
    }
    cardNumberError.setValue(error)
    return flag
  }

  fun validateCvv(
    value: String,
    isAllValidationRequired: Boolean
  ): Boolean {
    var flag = true
    val error = if (value.length == 0) {
      flag = false
      R.string.error_required_field
    } else if (isAllValidationRequired && value.length > 4) {
      flag = false
      R.string.payment_link_consumer_error_month
    } else {
      -1
    }
    cvvError.setValue(error)
    return flag
  }

  fun validateExpiry(
    value: String,
    isAllValidationRequired: Boolean
  ): Boolean {
    val flag: Boolean
    val error = if (value.length == 0) {
      flag = false
      R.string.error_required_field
    } else if (isAllValidationRequired) {
      // Full validation needs exactly one slash; a value with no slash gives one token and fails.
      val tokens = value.split("/").toTypedArray() as kotlin.Array<String>
      if (tokens.size == 2) {
        // A month that is not a number counts as 0.
        val monthValue: Int = tokens[0].toIntOrNull() ?: 0
        // The expiry is rejected when DateFormatter.reformatDate returns null or an empty string,
        // and also when the month is above 12.
        val year: String = DateFormatter.reformatDate(value, "MM/yy", "MM/yyyy").orEmpty()
        if (year.length == 0 || monthValue > 12) {
          flag = false
          R.string.error_invalid_data_updated_expiry
        } else {
          flag = true
          -1
        }
      } else {
        flag = false
        R.string.error_invalid_data_updated_expiry
      }
    } else {
      flag = true
      -1
    }
    expiryError.setValue(error)
    return flag
  }

  // The names the card form (AddDebitOrCreditCardFragment) observes.
  val renderViewState get() = cardTypeState
  val displayMessage get() = cardNumberError
  val radioSelectionState get() = expiryError
  val message get() = cvvError
  val swipeToDismiss get() = cardNumberState
}
