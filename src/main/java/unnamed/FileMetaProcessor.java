/*
 * Turns a picked file URI into image requests. It first works out the file's path and MIME type
 * through FileResolver and reads its EXIF orientation. These go into a single QueryConfig, which
 * feeds both a thumbnail job and a final-image job on the SessionManager executor; each job's
 * outcome goes to its own success and error listeners. Transfer results that arrive later through
 * the ResultCallback methods are passed on to the StateContainer. onResult caches the status there
 * before fanning it out, and onError only forwards the failure.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.salesforce.android.chat.ui.R;

import java.io.IOException;
import java.util.Objects;

/**
 * Collects meta information about a file (path, MIME type and EXIF orientation) and requests a
 * thumbnail and a final image for it.
 */
public class FileMetaProcessor implements ResultCallback {
    /**
     * Logs under this class's simple name; helpers log through their own loggers.
     */
    public static final Logger5 LOG = new Logger5(FileMetaProcessor.class.getSimpleName(), null);

    /**
     * Every collaborator is copied from the Builder once and never reassigned.
     */
    public final StateContainer transferState;
    public final SessionManager imageLoader;
    public final FileResolver fileResolver;
    public final Callbacks callbacks;

    private FileMetaProcessor(Builder builder) {
        this.transferState = builder.transferState;
        this.imageLoader = builder.imageLoader;
        this.fileResolver = builder.fileResolver;
        this.callbacks = builder.callbacks;
    }

    /**
     * Needs fileUri to carry a scheme, since getScheme() is dereferenced directly twice. Both jobs
     * are submitted without waiting, so the method returns before any image exists.
     */
    public void createThumbnail(Uri fileUri) {
        FileResolver resolver = fileResolver;
        Objects.requireNonNull(resolver);
        Logger5 resolverLog = FileResolver.LOG;
        resolverLog.log(1, "Composing meta information for {}", new Object[]{fileUri});
        resolverLog.log(1, "Retrieving file path for {}", new Object[]{fileUri});
        String filePath;
        if (fileUri.getScheme().equals("content")) {
            CursorQueryFactory queryFactory = resolver.cursorQueryFactory;
            Context resolverContext = resolver.context;
            String[] projection = {"_data"};
            Objects.requireNonNull(queryFactory);
            // Queries the single _data column for the URI. A missing row or null value falls back
            // to resolver.getFallbackPath().
            Cursor cursor = new CursorQuery(resolverContext, fileUri, projection, null, null, null).load();
            filePath = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("_data")) : null;
            // The cursor is closed as soon as the one value has been read, before any fallback
            // work.
            cursor.close();
            if (filePath == null) {
                filePath = resolver.getFallbackPath().toString();
            }
        } else {
            // For file and other non-content URIs, the URI's own path is used as the file path.
            filePath = fileUri.getPath();
        }
        resolverLog.log(1, "Reading MimeType for {}", new Object[]{fileUri});
        String mimeType;
        // Content URIs ask the ContentResolver for the type. Other URIs map their extension,
        // lowercased so that "photo.JPG" is looked up as "jpg".
        if (fileUri.getScheme().equals("content")) {
            mimeType = resolver.contentResolver.getType(fileUri);
        } else {
            String extension = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        Objects.requireNonNull(resolver.exifReader.config);
        ExifInterface exifInterface;
        // An unreadable file is not fatal: the IOException is logged at level 4, and orientation
        // falls back to 1, which maps to ROTATE_0 below.
        try {
            exifInterface = new ExifInterface(filePath);
        } catch (IOException e) {
            ExifReader.LOG.log(4, "Unable to read Exif data for file at {}\n{}", new Object[]{filePath, e});
            exifInterface = null;
        }
        int exifOrientation;
        if (exifInterface == null) {
            exifOrientation = 1;
        } else {
            exifOrientation = exifInterface.getAttributeInt("Orientation", 1);
        }
        // EXIF orientation values: 3 = 180, 6 = 90 and 8 = 270 degrees
        Orientation orientation = exifOrientation != 3
                ? exifOrientation != 6
                        ? exifOrientation != 8 ? Orientation.ROTATE_0 : Orientation.ROTATE_270
                        : Orientation.ROTATE_90
                : Orientation.ROTATE_180;

        // The same query (URI, MIME type, orientation) drives both the thumbnail and the final
        // image.
        QueryConfig thumbQuery = new QueryConfig(fileUri, mimeType, orientation);

        SessionManager thumbnailLoader = imageLoader;
        Objects.requireNonNull(thumbnailLoader);
        Logger5 loaderLog = SessionManager.LOG;
        loaderLog.log(3, "Creating thumbnail image for {}", new Object[]{thumbQuery});
        // The builder is new, so each null check below fills in a default: thumbnail height from
        // the dimension resource, the context's ContentResolver, and a fresh decoder and encoder.
        ThumbnailJob.Builder thumbnailBuilder = new ThumbnailJob.Builder();
        Context thumbnailContext = thumbnailBuilder.context = thumbnailLoader.context;
        thumbnailBuilder.query = thumbQuery;
        Objects.requireNonNull(thumbnailContext);
        Objects.requireNonNull(thumbnailBuilder.query);
        if (thumbnailBuilder.thumbnailHeight == null) {
            thumbnailBuilder.thumbnailHeight = thumbnailBuilder.context.getResources()
                    .getDimensionPixelSize(R.dimen.chat_image_thumbnail_height);
        }
        if (thumbnailBuilder.contentResolver == null) {
            thumbnailBuilder.contentResolver = thumbnailBuilder.context.getContentResolver();
        }
        if (thumbnailBuilder.decoder == null) {
            thumbnailBuilder.decoder = new BitmapDecoder();
        }
        if (thumbnailBuilder.encoder == null) {
            thumbnailBuilder.encoder = new BitmapEncoder();
        }
        // A zero or negative height from the dimension resource is rejected here, before any job
        // is submitted.
        Patterns.checkArgument(thumbnailBuilder.thumbnailHeight.intValue() > 0,
                "The dimension resource 'chat_image_thumbnail_height' must be defined and greater than 0dp.");
        ThumbnailJob thumbnailJob = new ThumbnailJob(thumbnailBuilder, null);
        // The success listener is attached with doOnSuccess and the error listener with subscribe,
        // and both are bound to the same SessionManager.
        PendingResult thumbnailResult = thumbnailLoader.executor.submit(thumbnailJob);
        ThumbnailSuccessListener thumbnailSuccessListener = new ThumbnailSuccessListener(thumbnailLoader);
        ((BasicPendingResult) thumbnailResult)
                .doOnSuccess(thumbnailSuccessListener)
                .subscribe(new ThumbnailErrorListener(thumbnailLoader));

        SessionManager finalLoader = imageLoader;
        Objects.requireNonNull(finalLoader);
        loaderLog.log(3, "Creating final image for {}", new Object[]{thumbQuery});
        // Built like the thumbnail job, but with no height, since the final image is not reduced
        // to a thumbnail size.
        FinalImageJob.Builder finalBuilder = new FinalImageJob.Builder();
        Context finalContext = finalBuilder.context = finalLoader.context;
        finalBuilder.query = thumbQuery;
        Objects.requireNonNull(finalContext);
        Objects.requireNonNull(finalBuilder.query);
        if (finalBuilder.contentResolver == null) {
            finalBuilder.contentResolver = finalBuilder.context.getContentResolver();
        }
        if (finalBuilder.decoder == null) {
            finalBuilder.decoder = new BitmapDecoder();
        }
        if (finalBuilder.encoder == null) {
            finalBuilder.encoder = new BitmapEncoder();
        }
        FinalImageJob finalImageJob = new FinalImageJob(finalBuilder, null);
        PendingResult finalResult = finalLoader.executor.submit(finalImageJob);
        FinalSuccessListener finalSuccessListener = new FinalSuccessListener(finalLoader);
        ((BasicPendingResult) finalResult)
                .doOnSuccess(finalSuccessListener)
                .subscribe(new FinalErrorListener(finalLoader));
    }

    /**
     * The Holder is stored before listeners run, so any listener that reads state.cachedStatus
     * already sees this status.
     */
    @Override
    public void onResult(SuccessResult status) {
        LOG.log(1, "Received FileTransferStatus: {}", new Object[]{status});
        StateContainer state = transferState;
        Objects.requireNonNull(state);
        StateContainer.LOG.log(1, "Caching FileTransferStatus: {}", new Object[]{status});
        state.cachedStatus = new Holder<>(status);
        for (SuccessListener listener : state.successListeners) {
            listener.onResult(status);
        }
    }

    /**
     * Nothing is stored for failures. Each registered failure listener gets the same object in the
     * list's iteration order.
     */
    @Override
    public void onError(FailureResult assistant) {
        LOG.log(1, "Received a FileTransferAssistant");
        StateContainer state = transferState;
        Objects.requireNonNull(state);
        StateContainer.LOG.log(1, "Caching FileTransferAssistant");
        for (StateContainer.FailureListener listener : state.failureListeners) {
            listener.onFailure(assistant);
        }
    }

    /**
     * The private constructor copies only transferState, imageLoader, fileResolver and callbacks;
     * callers set the public fields directly.
     */
    public static class Builder {
        public StateContainer transferState;
        public FileResolver fileResolver;
        public Callbacks callbacks;
        public Context context;
        public SessionManager imageLoader;
        public String tag;
    }
}
