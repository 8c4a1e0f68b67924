/*
 * An ApiException subtype; passes the status code and body through unchanged.
 */
package unnamed

public class FundArchivedException(statusCode: Int, body: ExceptionBody?) : ApiException(statusCode, body)
