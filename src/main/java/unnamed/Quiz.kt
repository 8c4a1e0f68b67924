package unnamed

/** One set of terms the user signs (document link and whether it is signed). */
data class Quiz(val link: String?, val signed: Boolean)
