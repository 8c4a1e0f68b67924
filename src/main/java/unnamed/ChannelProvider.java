package unnamed;

import com.google.common.annotations.VisibleForTesting;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Provider of channel builders. The default provider is the first one returned by the
 * {@link ProviderLoader}, or null if it returns none.
 */
public abstract class ChannelProvider {
  /**
   * This must be declared before DEFAULT_PROVIDER. Static initializers run in textual order, and
   * load() reads this field.
   */
  @VisibleForTesting
  public static final Iterable<Class<?>> HARDCODED_CLASSES = new HardcodedClassesIterable();

  /**
   * Resolved once, during class initialization. It is null when no provider is found, so callers
   * must check.
   */
  public static final ChannelProvider DEFAULT_PROVIDER = load(
      ChannelProvider.class.getClassLoader());

  /**
   * Creates a new channel builder with the given target.
   */
  public abstract TimedBuilder<?> newChannelBuilder(String target);

  /**
   * Whether this provider is available for use.
   */
  public abstract boolean isAvailable();

  /**
   * The priority of this provider, reported to the loader.
   */
  public abstract int priority();

  private static ChannelProvider load(ClassLoader classLoader) {
    List<?> providers = ProviderLoader.load(ChannelProvider.class,
        HARDCODED_CLASSES,
        classLoader,
        new ProviderLoader.ProviderPriorityCallback() {
          @Override
          public boolean isAvailable(Object provider) {
            return ((ChannelProvider) provider).isAvailable();
          }

          @Override
          public int priority(Object provider) {
            return ((ChannelProvider) provider).priority();
          }
        });
    // An empty result gives null; no ProviderNotFoundException is thrown here.
    return (ChannelProvider) (!providers.isEmpty() ? providers.get(0) : null);
  }

  public static final class HardcodedClassesIterable implements Iterable<Class<?>> {
    @Override
    public Iterator<Class<?>> iterator() {
      // A fresh list is built on each iterator() call, so the class lookups repeat on every
      // iteration.
      List<Class<?>> list = new ArrayList<>();
      try {
        // forName also initializes the class.
        list.add(Class.forName(InternalProvider.class.getName()));
      } catch (ClassNotFoundException ex) {
        // Expected.
      }
      try {
        // Looked up by name, so the class need not be present at compile time. If it is absent at
        // runtime, it is skipped.
        list.add(Class.forName("io.grpc.netty.NettyChannelProvider"));
      } catch (ClassNotFoundException ex) {
        // Expected.
      }
      return list.iterator();
    }
  }

  public static final class ProviderNotFoundException extends RuntimeException {
    private static final long serialVersionUID = 1;

    public ProviderNotFoundException(String msg) {
      super(msg);
    }
  }
}
