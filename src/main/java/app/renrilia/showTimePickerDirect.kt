/*
 * Opens the reservation time picker when there are no terms to show first.
 */
package app.renrilia

internal suspend fun showTimePickerDirect(handler: ReservationFlowHandler) {
    handler.startReservationTimePicker()
}
