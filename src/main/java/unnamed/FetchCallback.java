/*
 * Reports the result of one data fetch back to its FetchRunner. A success or a failure is acted on
 * only while the request this callback was created for is still the runner's currentLoadData,
 * compared by reference.
 */
package unnamed;

public class FetchCallback implements DataFetcher2.DataFetcherCallback<Object> {
    public final ModelLoader.LoadData request;
    public final FetchRunner target;

    public FetchCallback(FetchRunner runner, ModelLoader.LoadData data) {
        this.target = runner;
        this.request = data;
    }

    // Results of a load that is no longer the runner's current one are ignored.
    @Override
    public void onFailure(Exception e) {
        FetchRunner runner = this.target;
        ModelLoader.LoadData loadData = this.request;
        ModelLoader.LoadData current = runner.currentLoadData;
        if (current != null && current == loadData) {
            DataFetcherGenerator.Callback callback = runner.callback;
            SourceKey sourceKey = runner.cacheKey;
            DataFetcher2 dataFetcher = loadData.fetcher;
            // A failure is passed on with the runner's cacheKey and the fetcher's data class.
            callback.onFailed(sourceKey, e, dataFetcher, dataFetcher.getDataClass());
        }
    }

    @Override
    public void onSuccess(Object data) {
        FetchRunner runner = this.target;
        ModelLoader.LoadData loadData = this.request;
        ModelLoader.LoadData current = runner.currentLoadData;
        if (current != null && current == loadData) {
            CachePolicy policy = runner.fetchSettings.cachePolicy;
            // Non-null data whose class the cache policy accepts is stored in runner.result, and
            // the runner is rescheduled rather than delivering it. Null data, or a class the
            // policy rejects, goes straight to onDataFetcherReady along with the runner's
            // cacheKey.
            if (data != null && policy.shouldCache(loadData.fetcher.getDataClass())) {
                runner.result = data;
                runner.callback.reschedule();
            } else {
                DataFetcherGenerator.Callback callback = runner.callback;
                Key key = loadData.key;
                DataFetcher2 dataFetcher = loadData.fetcher;
                callback.onDataFetcherReady(key, data, dataFetcher, dataFetcher.getDataClass(), runner.cacheKey);
            }
        }
    }
}
