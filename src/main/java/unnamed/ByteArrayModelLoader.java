package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A {@link ModelLoader} that adapts non-model primitive {@code byte[]} data into
 * stream data types.
 *
 * @param <Data> the type of data that will be loaded for models of type {@code byte[]}.
 */
public class ByteArrayModelLoader<Data> implements ModelLoader<byte[], Data> {

    /**
     * A factory class that will convert byte[] models into {@link java.io.InputStream}s.
     */
    public static class ByteArrayInputStreamLoaderFactory
            implements ModelLoaderFactory<byte[], InputStream> {

        @Override
        public ModelLoader<byte[], InputStream> build(
                MultiModelLoaderFactory multiFactory) {
            return new ByteArrayModelLoader<>(new ByteArrayConverter<InputStream>() {
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream convert(byte[] model) {
                    // Wraps without copying, so later changes to the array show through the
                    // stream.
                    return new ByteArrayInputStream(model);
                }
            });
        }

    }

    /**
     * A factory class that will convert byte[] models into {@link java.nio.ByteBuffer}s.
     */
    public static class ByteArrayBufferLoaderFactory implements ModelLoaderFactory<byte[],
            ByteBuffer> {
        @Override
        public ModelLoader<byte[], ByteBuffer> build(
                MultiModelLoaderFactory multiFactory) {
            return new ByteArrayModelLoader<>(new ByteArrayConverter<ByteBuffer>() {
                @Override
                public Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }

                @Override
                public ByteBuffer convert(byte[] model) {
                    // Also shares the array: position starts at 0 and limit equals the array
                    // length.
                    return ByteBuffer.wrap(model);
                }
            });
        }
    }

    /**
     * An interface for converting a byte[] into a data object.
     *
     * @param <Data> The type of data converted.
     */
    public interface ByteArrayConverter<Data> {
        Class<Data> getDataClass();

        Data convert(byte[] model);
    }

    public final ByteArrayConverter<Data> converter;

    public ByteArrayModelLoader(ByteArrayConverter<Data> converter) {
        this.converter = converter;
    }

    @Override
    public LoadData<Data> buildLoadData(byte[] model, int width, int height,
                                        Options options) {
        // Width, height and options are ignored; the byte array is both the key model and the
        // fetched data.
        return new LoadData<>(new ObjectKey(model), new ByteArrayFetcher<>(model, converter));
    }

    @Override
    public boolean handles(byte[] model) {
        // Every byte[] is accepted, an empty one included; contents are never checked.
        return true;
    }

    /**
     * Fetches data from a byte[].
     *
     * @param <Data> the type of data that will be fetched from the byte[].
     */
    public static class ByteArrayFetcher<Data> implements DataFetcher2<Data> {
        /**
         * Holds only the array and converter, so a fetcher can be reused for repeated loads.
         */
        public final byte[] data;
        public final ByteArrayConverter<Data> converter;

        public ByteArrayFetcher(byte[] data, ByteArrayConverter<Data> converter) {
            this.data = data;
            this.converter = converter;
        }

        @Override
        public Class<Data> getDataClass() {
            return converter.getDataClass();
        }

        /**
         * Nothing is opened or held beyond the array, so there is nothing to release.
         */
        @Override
        public void cleanup() {
            // Do nothing.
        }

        /**
         * Loading finishes synchronously inside loadData, so no work is in flight to stop.
         */
        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super Data>
                callback) {
            // The callback runs on the calling thread before loadData returns; a converter
            // exception propagates out of loadData.
            callback.onDataReady(converter.convert(data));
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
