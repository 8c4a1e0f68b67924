/*
 * Maps a power-of-attorney response to the domain model, keeping only the trader's name along with
 * the document and the date.
 */
package com.miralio.investor.data.rest.mapper

import unnamed.Mapper
import unnamed.PoaDetails
import unnamed.PoaDetailsResponse

/** The power of attorney of the API to the domain model. */
object PoaDetailsMapper : Mapper<PoaDetailsResponse, PoaDetails> {
    override fun mapTo(from: PoaDetailsResponse) =
        PoaDetails(PoaDetails.TraderPoa(from.trader.name), from.document, from.date)
}
