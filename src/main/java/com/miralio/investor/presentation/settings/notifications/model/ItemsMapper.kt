package com.miralio.investor.presentation.settings.notifications.model

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import unnamed.NotificationsItemSettings
import unnamed.OptionalValue
import org.reactivestreams.Publisher

class ItemsMapper : Function<OptionalValue<List<NotificationsItemSettings>>,
            Publisher<List<NotificationsItemSettings>>> {

    /**
     * An absent value becomes an empty stream, so it emits nothing instead of clearing the list.
     */
    @Throws(Exception::class)
    override fun apply(it: OptionalValue<List<NotificationsItemSettings>>): Publisher<List<NotificationsItemSettings>> =
        it.value?.let { Flowable.just(it) } ?: Flowable.empty()

}
