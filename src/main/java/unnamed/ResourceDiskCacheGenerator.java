/*
 * For each source key and each resource class the registry can decode and transcode, it builds a
 * ResourceCacheKey and asks the disk cache for a file. On a hit it tries the File model loaders in
 * turn and starts the first fetcher whose data class has a load path, reporting the outcome
 * through the callback. The index fields persist across calls, so a later startNext resumes after
 * the last combination tried. The resource-class list for a model, resource and transcode class
 * triple is built once and memoized in the registry.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Looks up cached resource files for every source key and registered resource class and starts
 * a fetcher on the first cached file that can be loaded.
 */
public class ResourceDiskCacheGenerator implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {
    public List<ModelLoader<File, ?>> modelLoaders;
    /**
     * Next loader to try in modelLoaders; reset to 0 on each cache hit.
     */
    public int modelLoaderIndex;

    public int sourceKeyIndex;

    public Key sourceKey;


    public final DecodeHelper<?> helper;
    public final DataFetcherGenerator.FetcherReadyCallback callback;


    public ResourceCacheKey dataCacheKey;
    public File cacheFile;

    /**
     * Starts at -1 so the first increment in startNext selects class 0.
     */
    public int resourceClassIndex = -1;


    /**
     * Volatile so a cancel call from another thread reads the most recent write.
     */
    public volatile ModelLoader.LoadData<?> loadData;

    public ResourceDiskCacheGenerator(DecodeHelper<?> helper, DataFetcherGenerator.FetcherReadyCallback cb) {
        this.helper = helper;
        this.callback = cb;
    }

    @Override
    public boolean startNext() {
        List<Key> sourceIds = helper.getCacheKeys();

        // With no source keys there is nothing to look up, so no fetcher is started.
        if (sourceIds.isEmpty()) {
            return false;
        }

        // Resource classes that can be decoded and transcoded for this request, cached per class triple.
        Registry registry = helper.glideContext.registry;
        Class<?> modelClass = helper.model.getClass();
        Class<?> requestedResourceClass = helper.resourceClass;
        Class<?> transcodeClass = helper.transcodeClass;
        ModelToResourceClassCache classCache = registry.modelToResourceClassCache;
        // Borrows the shared lookup key, creating one if another caller holds it, and puts it back
        // after the lookup so it can be reused.
        MultiClassKey lookupKey = classCache.resourceClassKeyRef.getAndSet(null);
        if (lookupKey == null) {
            lookupKey = new MultiClassKey(modelClass, requestedResourceClass, transcodeClass);
        } else {
            lookupKey.first = modelClass;
            lookupKey.second = requestedResourceClass;
            lookupKey.third = transcodeClass;
        }
        List<Class<?>> resourceClasses;
        synchronized (classCache.registeredResourceClassCache) {
            resourceClasses = classCache.registeredResourceClassCache.get(lookupKey);
        }
        classCache.resourceClassKeyRef.set(lookupKey);
        // On a miss, each resource class, without duplicates, that a data class of the model
        // decodes to and that can be transcoded to the target class is collected and stored
        // unmodifiable under a fresh key, since the lookup key is reused.
        if (resourceClasses == null) {
            List<Class<?>> registeredClasses = new ArrayList<>();
            resourceClasses = registeredClasses;
            ModelLoaderRegistry loaderRegistry = registry.modelLoaderRegistry;
            List<Class<?>> dataClasses;
            synchronized (loaderRegistry) {
                dataClasses = loaderRegistry.multiModelLoaderFactory.getDataClasses(modelClass);
            }
            for (Class<?> dataClass : dataClasses) {
                for (Class<?> registeredClass : registry.decoderRegistry.getResourceClasses(dataClass, requestedResourceClass)) {
                    if (!registry.transcoderRegistry.getTranscodeClasses(registeredClass, transcodeClass).isEmpty()
                            && !registeredClasses.contains(registeredClass)) {
                        registeredClasses.add(registeredClass);
                    }
                }
            }
            ModelToResourceClassCache cacheToUpdate = registry.modelToResourceClassCache;
            List<Class<?>> cachedClasses = Collections.unmodifiableList(resourceClasses);
            synchronized (cacheToUpdate.registeredResourceClassCache) {
                cacheToUpdate.registeredResourceClassCache.put(
                        new MultiClassKey(modelClass, requestedResourceClass, transcodeClass), cachedClasses);
            }
        }

        // An empty list throws unless the target class is File, in which case this cache just has
        // nothing to offer.
        if (resourceClasses.isEmpty()) {
            if (!File.class.equals(helper.transcodeClass)) {
                throw new IllegalStateException(StringBuilders.newBuilder("Failed to find any load path from ")
                        .append(helper.model.getClass()).append(" to ").append(helper.transcodeClass).toString());
            }
            return false;
        }

        // Walks source key and resource class pairs with the class varying fastest; with 2 keys
        // and 3 classes the order is (0,0), (0,1), (0,2), (1,0), and so on, until a cached file
        // with loaders left is found.
        while (modelLoaders == null || !hasNextModelLoader()) {
            resourceClassIndex++;
            // Wrapping the class index moves to the next key; past the last key the search ends
            // with false.
            if (resourceClassIndex >= resourceClasses.size()) {
                sourceKeyIndex++;
                if (sourceKeyIndex >= sourceIds.size()) {
                    return false;
                }
                resourceClassIndex = 0;
            }

            Key sourceId = sourceIds.get(sourceKeyIndex);

            Class<?> resourceClass = resourceClasses.get(resourceClassIndex);

            Transformation<?> transformation = helper.getTransformation(resourceClass);

            this.dataCacheKey = new ResourceCacheKey(helper.glideContext.arrayPool, sourceId,
                    helper.signature, helper.width, helper.height,
                    transformation, resourceClass, helper.options);

            this.cacheFile = helper.getDiskCache().get(this.dataCacheKey);

            // A miss leaves modelLoaders unchanged so the loop keeps searching; a hit installs the
            // loaders for that file.
            if (this.cacheFile != null) {
                this.sourceKey = sourceId;

                this.modelLoaders = helper.glideContext.registry.getModelLoaders(this.cacheFile);

                this.modelLoaderIndex = 0;
            }
        }

        loadData = null;
        boolean started = false;

        // Each loader is consumed as it is tried; the first with non-null load data whose
        // fetcher's data class has a load path is started, and if none qualifies this call returns
        // false.
        while (!started && hasNextModelLoader()) {
            ModelLoader<File, ?> loader = modelLoaders.get(modelLoaderIndex++);

            loadData =
                    loader.buildLoadData(cacheFile, helper.width, helper.height, helper.options);

            if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
                started = true;
                // The fetcher reports back to this object, whose callbacks tag the result as
                // RESOURCE_DISK_CACHE.
                loadData.fetcher.loadData(helper.priority, this);
            }
        }

        return started;
    }

    private boolean hasNextModelLoader() {
        return modelLoaderIndex < modelLoaders.size();
    }

    @Override
    public void onDataReady(Object data) {
        // Reports the data together with the source key and cache key of the hit that started this
        // fetch.
        callback.onDataFetcherReady(sourceKey, data, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE, dataCacheKey);
    }

    @Override
    public void onLoadFailed(Exception e) {
        callback.onDataFetcherFailed(dataCacheKey, e, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }

    @Override
    public void cancel() {
        // Read once into a local so the null check and cancel use the same value even if loadData
        // is written concurrently.
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }
}
