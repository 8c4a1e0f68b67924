package unnamed

/** One page of the funds list and the count of all funds. */
data class FundsPage(val data: List<Fund>, val total: Int)
