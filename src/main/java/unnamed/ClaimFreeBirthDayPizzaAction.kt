/*
 * Creates a free cart item and posts each result to claimResult, wrapped as an event.
 */
package unnamed

suspend fun BenefitsViewModel.claimFreeBirthDayPizza() {
    // postValue lets the results arrive off the main thread.
    cartUseCase.createFreeCartItem().collect { result ->
        claimResult.postValue(EventWrapper(result))
    }
}
