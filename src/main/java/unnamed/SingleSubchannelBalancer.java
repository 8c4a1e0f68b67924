/*
 * Load balancer that keeps at most one subchannel for all resolved addresses. The first address
 * update creates and starts it, and later updates only replace its addresses. A listener turns
 * each reported state except SHUTDOWN into a picker and publishes both through the helper. A name
 * resolution error shuts the subchannel down and publishes a failing picker, so the next address
 * update starts over.
 */
package unnamed;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleSubchannelBalancer extends BalancerBase {
    public final Helper helper;
    /**
     * Null until the first resolved addresses arrive, and set back to null after a resolution
     * error.
     */
    public Subchannel subchannel;

    public SingleSubchannelBalancer(Helper helper) {
        this.helper = (Helper) Preconditions.checkNotNull(helper, "helper");
    }

    @Override // unnamed.BalancerBase
    public void handleNameResolutionError(ChatMessage error) {
        Subchannel subchannel = this.subchannel;
        if (subchannel != null) {
            subchannel.shutdown();
            this.subchannel = null;
        }
        // Every pick now returns the resolution error until new addresses create a subchannel.
        this.helper.updateBalancingState(ConnectivityState.TRANSIENT_FAILURE, new FixedResultPicker(PickResult.withError(error)));
    }

    @Override // unnamed.BalancerBase
    public void handleResolvedAddresses(ResolvedAddresses resolvedAddresses) {
        List servers = resolvedAddresses.addresses;
        final Subchannel created = this.subchannel;
        if (created == null) {
            Helper helper = this.helper;
            CreateSubchannelArgs.Builder builder = new CreateSubchannelArgs.Builder();
            // An empty list is rejected only on this first call; later lists go to updateAddresses
            // unchecked.
            Preconditions.checkArgument(!servers.isEmpty(), "addrs is empty");
            // Copied into an unmodifiable list so later changes to the caller's list do not reach
            // the subchannel arguments.
            List list = Collections.unmodifiableList(new ArrayList(servers));
            builder.addresses = list;
            final Subchannel subchannel = helper.createSubchannel(new CreateSubchannelArgs(list, builder.attributes, builder.customOption, null));

            subchannel.start(new SubchannelStateListener() {
                @Override
                public void onSubchannelState(SubchannelState newState) {
                    SubchannelPicker picker;
                    ConnectivityState currentState = newState.connectivityState;
                    // SHUTDOWN is dropped before the switch, so it never publishes a picker.
                    if (currentState == ConnectivityState.SHUTDOWN) {
                        return;
                    }
                    // Maps by ordinal: 0 gives a picker always returning NOOP, 1 one always
                    // returning this subchannel, 2 one returning the state's status as an error, 3
                    // one that requests a connection on first pick; any other ordinal throws.
                    switch (currentState.ordinal()) {
                        case 0:
                            picker = new FixedResultPicker(PickResult.NOOP);
                            break;
                        case 1:
                            picker = new FixedResultPicker(PickResult.withSubchannel(subchannel));
                            break;
                        case 2:
                            picker = new FixedResultPicker(PickResult.withError(newState.status));
                            break;
                        case 3:
                            picker = new RequestConnectionPicker(subchannel);
                            break;
                        default:
                            throw new IllegalArgumentException("Unsupported state:" + currentState);
                    }
                    SingleSubchannelBalancer.this.helper.updateBalancingState(currentState, picker);
                }
            });
            this.subchannel = subchannel;
            // CONNECTING is published before requestConnection, so any state the listener reports
            // afterwards replaces it.
            this.helper.updateBalancingState(ConnectivityState.CONNECTING, new FixedResultPicker(PickResult.withSubchannel(subchannel)));
            subchannel.requestConnection();
            return;
        }
        // The existing subchannel is kept and only its addresses change; no state is published
        // here.
        created.updateAddresses(servers);
    }

    @Override // unnamed.BalancerBase
    public void requestConnection() {
        Subchannel subchannel = this.subchannel;
        if (subchannel != null) {
            subchannel.requestConnection();
        }
    }

    @Override // unnamed.BalancerBase
    public void shutdown() {
        Subchannel subchannel = this.subchannel;
        if (subchannel != null) {
            subchannel.shutdown();
        }
    }

    public final class RequestConnectionPicker extends SubchannelPicker {
        public final AtomicBoolean requested = new AtomicBoolean(false);
        public final Subchannel subchannel;

        public RequestConnectionPicker(Subchannel subchannel) {
            this.subchannel = (Subchannel) Preconditions.checkNotNull(subchannel, "subchannel");
        }

        @Override
        public PickResult pickSubchannel(PickArgs args) {
            // compareAndSet lets exactly one pick, even among concurrent ones, queue the request;
            // every later pick goes straight to NOOP.
            if (this.requested.compareAndSet(false, true)) {
                SynchronizationContext context = SingleSubchannelBalancer.this.helper.getSynchronizationContext();
                Runnable task = new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        RequestConnectionPicker.this.subchannel.requestConnection();
                    }
                };
                // The request goes through the helper's synchronization context, queued and then
                // drained, instead of being called directly here.
                context.queue.add(Preconditions.checkNotNull(task, "runnable is null"));
                context.drain();
            }
            return PickResult.NOOP;
        }
    }

    public static final class FixedResultPicker extends SubchannelPicker {
        public final PickResult result;

        public FixedResultPicker(PickResult result) {
            this.result = (PickResult) Preconditions.checkNotNull(result, "result");
        }

        @Override
        public PickResult pickSubchannel(PickArgs args) {
            return this.result;
        }

        public String toString() {
            return MoreObjects.toStringHelper(FixedResultPicker.class).add("result", this.result).toString();
        }
    }
}
