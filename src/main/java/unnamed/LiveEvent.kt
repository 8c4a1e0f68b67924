package unnamed

/**
 * Live data fed by other live data sources.
 */
typealias LiveEvent<T> = androidx.lifecycle.MediatorLiveData<T>
