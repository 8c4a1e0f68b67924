/*
 * Chart model: a total plus slices, each with a proportion and an optional symbol list.
 */
package unnamed

class ChartData(val total: Int, val result: List<ChartSlice>) {
    class ChartSlice(val symbol: String,
                     val legend: String,
                     val proportion: Float,
                     val symbols: List<String>? = null
    )
}
