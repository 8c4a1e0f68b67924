/*
 * Keeps a set of load-balancer providers and a policy-name map rebuilt from that set, in which
 * each policy resolves to its highest-priority provider. The static block collects the pick-first
 * and round-robin provider classes into a fixed, unmodifiable list. getProvider and
 * rebuildPolicyMap are synchronized on the instance, so a lookup never runs while the map is half
 * rebuilt. Changes to providers show up in lookups only after rebuildPolicyMap runs.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LoadBalancerRegistry {
    public static final Logger logger = Logger.getLogger(LoadBalancerRegistry.class.getName());

    public static final Iterable<Class<?>> HARDCODED_CLASSES;

    static {
        List<Class<?>> list = new ArrayList<>();
        try {
            // keeps the checked catch legal
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // the static read loads the provider class
            int loaded = PickFirstLoadBalancerProvider.LOAD_MARKER;
            list.add(PickFirstLoadBalancerProvider.class);
        } catch (ClassNotFoundException e) {
            logger.log(Level.WARNING, "Unable to find pick-first LoadBalancer", e);
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            int loaded = RoundRobinLoadBalancerProvider.LOAD_MARKER;
            list.add(RoundRobinLoadBalancerProvider.class);
        } catch (ClassNotFoundException e) {
            logger.log(
                    Level.FINE,
                    "Unable to find round-robin LoadBalancer",
                    e);
        }
        // Exposed read-only, so the shared static list cannot be altered through
        // HARDCODED_CLASSES.
        HARDCODED_CLASSES = Collections.unmodifiableList(list);
    }

    public static LoadBalancerRegistry instance;
    public final LinkedHashSet<LoadBalancerProvider> providers = new LinkedHashSet<>();

    public final LinkedHashMap<String, LoadBalancerProvider> providersByPolicy =
            new LinkedHashMap<>();

    /**
     * Returns null when no provider is mapped for the policy. A null policy throws
     * NullPointerException with the message "policy".
     */
    public synchronized LoadBalancerProvider getProvider(String policy) {
        return providersByPolicy.get(Preconditions.checkNotNull(policy, "policy"));
    }

    public final synchronized void rebuildPolicyMap() {
        providersByPolicy.clear();
        for (LoadBalancerProvider provider : providers) {
            String policy = provider.getPolicyName();
            LoadBalancerProvider existing = providersByPolicy.get(policy);
            // Only a strictly greater priority replaces an entry, so on a tie the provider met
            // first in insertion order keeps the policy. For example, 5 then 5 keeps the first,
            // while 5 then 6 takes the second.
            if (existing == null || existing.getPriority() < provider.getPriority()) {
                providersByPolicy.put(policy, provider);
            }
        }
    }

    /**
     * Priority accessor for LoadBalancerProviders.
     */
    public static final class ProviderAccessor
            implements ServiceProviders.ProviderPriorityCallback<LoadBalancerProvider>
    {

        @Override
        public boolean isAvailable(LoadBalancerProvider instance) {
            return instance.isAvailable();
        }

        @Override
        public int getPriority(LoadBalancerProvider instance) {
            return instance.getPriority();
        }
    }
}
