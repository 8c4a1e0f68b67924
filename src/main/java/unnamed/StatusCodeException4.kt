/*
 * An ApiException that passes its status code and optional body straight through.
 */
package unnamed

public class StatusCodeException4(statusCode: Int, body: ExceptionBody?): ApiException(statusCode, body)
