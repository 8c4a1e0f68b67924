package unnamed;

/** Information about an error that happened during a request. */
public interface ResponseErrorInfo {
  /**
   * Indicates whether the request that has caused the error should be retried.
   */
  @Deprecated
  boolean isRetryable();

  /**
   * Returns {@code true} if response body is available for further processing.
   *
   * @return {@code true} if response body is available for further processing.
   */
  boolean hasResponseBody();

  /**
   * Returns reason phrase of the response or exception message what caused an error.
   *
   * @return reason phrase of the response or exception message what caused an error.
   */
  String getReason();

  /**
   * Returns response body for response.
   *
   * @return response body for response.
   */
  String getResponseBody();

  /**
   * Returns response content type for response.
   *
   * @return response content type for response.
   */
  String getResponseBodyType();

  /**
   * Returns status for http response that caused an error.
   *
   * @return status for http response that caused an error.
   */
  int getStatus();

  /**
   * Returns URL for request that resulted in the error.
   *
   * @return URL for request that resulted in the error.
   */
  String getUrl();
}
