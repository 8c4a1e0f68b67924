package unnamed;

/**
 * Callbacks for a load that either fails or delivers a ready resource.
 */
public interface RequestListener<R> {

    boolean onLoadFailed(LoadError e, Object model,
                         Target<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, Object model, Target<R> target,
                            DataSource dataSource, boolean isFirstResource);
}
