/*
 * Pooled wrapper around another Resource that holds back recycling of the inner resource until
 * both recycle and unlock have been called. obtain takes a wrapper from a thread-safe pool, marks
 * it locked and not recycled, and wraps the given resource. Class, value and size queries pass
 * through to the inner resource. When the second of the two calls arrives, the inner resource is
 * recycled and the wrapper goes back to the pool.
 */
package unnamed;

import java.util.Objects;

public final class EngineResource<Z> implements Resource<Z>, FactoryPools.Poolable {
    public static final Pool<EngineResource<?>> POOL = FactoryPools.threadSafe(20, new FactoryPools.Factory() {
        @Override
        public Object create() {
            return new EngineResource<>();
        }
    });
    public boolean isLocked;
    public boolean isRecycled;
    public Resource<Z> resource;
    public final StateVerifier stateVerifier = new StateVerifier.DefaultStateVerifier();

    public static <Z> EngineResource<Z> obtain(Resource<Z> toWrap) {
        // Pooled instances are reused, so every field is reset here; e.g. a wrapper released after
        // recycle comes back with isRecycled true and resource null.
        EngineResource resource = (EngineResource) ((FactoryPools.FactoryPool) POOL).acquire();
        Objects.requireNonNull(resource, "Argument must not be null");
        resource.isRecycled = false;
        resource.isLocked = true;
        resource.resource = toWrap;
        return resource;
    }

    @Override
    public StateVerifier getStateVerifier() {
        return this.stateVerifier;
    }

    @Override
    public Class<Z> getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override
    public Z get() {
        return this.resource.get();
    }

    @Override
    public int getSize() {
        return this.resource.getSize();
    }

    @Override
    public synchronized void recycle() {
        this.stateVerifier.throwIfRecycled();
        this.isRecycled = true;
        // While locked, recycle only records the request; unlock later completes it.
        if (!this.isLocked) {
            this.resource.recycle();
            // Clearing the reference before release stops the pooled wrapper from keeping the
            // inner resource reachable.
            this.resource = null;
            ((FactoryPools.FactoryPool) POOL).release(this);
        }
    }

    public synchronized void unlock() {
        this.stateVerifier.throwIfRecycled();
        // Unlock is allowed once per obtain; a second call throws.
        if (!this.isLocked) {
            throw new IllegalStateException("Already unlocked");
        }
        this.isLocked = false;
        // If recycle was already requested while locked, it is finished now; isLocked is false, so
        // recycle takes the release branch.
        if (this.isRecycled) {
            recycle();
        }
    }
}
