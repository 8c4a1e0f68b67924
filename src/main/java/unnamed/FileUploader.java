/*
 * Queues an upload identified by a UUID with its PreferenceValue root, returning a future that
 * completes without a value.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public interface FileUploader {
    ListenableFuture<Void> enqueue(Context context, UUID uuid, PreferenceValue root);
}
