package unnamed

/**
 * Order status groups read by the order list, the order detail and tracking. The app's own
 * statuses are those the code compares elsewhere ("arrived", "completed" and "cancelled" end an
 * order). Of the SDS texts the code names only "Product In-Process"; the completed and cancelled
 * ones are taken as the plain words.
 */
object StatusSet {
    @JvmField val cancelledStatuses = listOf("cancelled")
    @JvmField val CLOSED_STATUSES = listOf("arrived", "completed", "cancelled")
    @JvmField val SDS_ORDER_PROCESSING = listOf("Product In-Process")
    @JvmField val SDS_ARRIVAL_TIME = listOf("Product In-Process")
    @JvmField val SDS_COMPLETED = listOf("Completed")
    @JvmField val SDS_CANCELLED = listOf("Cancelled")
}
