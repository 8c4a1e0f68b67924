/*
 * Name resolver provider reporting priority 5; ENABLE_GRPCLB is read once from a system property
 * and is false unless that property says true.
 */
package unnamed;

public final class GrpcDnsResolverProvider extends NameResolverProvider {
  public static final boolean ENABLE_GRPCLB = Boolean.parseBoolean(
      System.getProperty("io.grpc.internal.DnsNameResolverProvider.enable_grpclb", "false"));

  @Override
  public int getPriority() {
    return 5;
  }

}
