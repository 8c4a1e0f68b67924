/*
 * Turns a funds page from the API into the domain page, passing the server's total through
 * unchanged.
 */
package com.miralio.investor.data.rest.mapper

import unnamed.FundListData
import unnamed.FundsPage
import unnamed.PortfolioMapper

/** A page of GET pmi/funds/ to the funds list; photo paths are resolved against the images host. */
object FundListMapper {
    fun mapTo(from: FundListData, imagesHost: String) = FundsPage(PortfolioMapper.mapTo(from.result, imagesHost), from.total)
}
