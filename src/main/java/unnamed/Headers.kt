package unnamed

/** Request headers by name (the AFC device headers). */
typealias Headers = HashMap<String, String>
