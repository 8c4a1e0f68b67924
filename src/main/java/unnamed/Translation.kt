package unnamed

/** A Firestore translation document: the source text and its translations by language code. */
data class Translation(
    val input: String,
    val translated: Map<String, String>
)
