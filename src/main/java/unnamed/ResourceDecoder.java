package unnamed;

import java.io.IOException;

/**
 * T is the source type, and Z is the type held by the returned Resource.
 */
public interface ResourceDecoder<T, Z> {
    boolean handles(T source, Options3 options) throws IOException;

    Resource<Z> decode(T source, int width, int height, Options3 options) throws IOException;
}
