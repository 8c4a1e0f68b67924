/*
 * Shared constant header name and value pairs for building gRPC requests: the scheme, the POST or
 * GET method, the gRPC content type, and te set to trailers.
 */
package unnamed;

public class GrpcHeaders {

  public static final Header SCHEME_HTTPS = new Header(Header.g, "https");
  public static final Header SCHEME_HTTP = new Header(Header.g, "http");
  public static final Header METHOD_POST = new Header(Header.e, "POST");
  public static final Header METHOD_GET = new Header(Header.e, "GET");
  public static final Header CONTENT_TYPE_GRPC =
      new Header(GrpcConstants.CONTENT_TYPE_KEY.name, "application/grpc");
  public static final Header TE_TRAILERS = new Header("te", "trailers");

}
