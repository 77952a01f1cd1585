/*
 * Opens the reservation time picker once the terms are accepted.
 */
package app.renrilia

internal suspend fun showTimePickerAfterTerms(handler: ReservationFlowHandler) {
    handler.startReservationTimePicker()
}
