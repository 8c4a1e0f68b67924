package unnamed

/** An entry of a grouped list that is not an item of its own (a group header). */
interface PortfolioItem
