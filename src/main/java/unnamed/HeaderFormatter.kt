/*
 * Writes one HTTP header as a name-value line, either as bold HTML ending in a break tag or as
 * plain text ending in a newline.
 */
package unnamed

class HeaderFormatter(
    private val html: Boolean
) : (Any) -> String {

    override fun invoke(header: Any): String = (header as HttpHeader).run {
        if (html) {
            StringBuilders.create("<b> ").append(header.name).append(": </b>")
                .append(header.value).append(" <br />").toString()
        } else {
            "${header.name}: ${header.value}\n"
        }
    }
}
