/*
 * Callback pair for an image load's outcome: failure with its exception, or success with the
 * resource and its data source.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;

public interface RequestListener<R> {

    boolean onLoadFailed(GlideException e, Object model,
                         Target<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, Target<R> target,
                            DataSource dataSource, boolean isFirstResource);
}
