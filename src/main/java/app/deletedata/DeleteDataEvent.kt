package app.deletedata

/** What the delete-data dialog's buttons ask of it. */
sealed class DeleteDataEvent {
    /** Close the dialog; nothing is deleted. */
    object Dismiss : DeleteDataEvent()

    /** Clear all of the app's data. */
    object ClearData : DeleteDataEvent()
}
