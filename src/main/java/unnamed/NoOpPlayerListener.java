/*
 * Player listener whose five callbacks do nothing. Its Builder returns a new instance from build()
 * once a ComponentDependencies value has been set.
 */
package unnamed;

import java.util.Objects;
import java.util.regex.Pattern;

public class NoOpPlayerListener implements PlayerListener {
  @Override
  public void onIsPlayingChanged(boolean isPlaying) { }

  @Override
  public void onPlaybackStateChanged(int state) { }

  @Override
  public void onPlayerError(ChatSession e) { }

  @Override
  public void onSeekProcessed() { }

  @Override
  public void onDestroy() { }

  public static class Builder implements ComponentBuilder {
    public ComponentDependencies dependency;

    public Builder() {}

    @Override
    public int getKey() {
      return 5;
    }

    @Override
    public ComponentBuilder setDependency(ComponentDependencies dependency) {
      this.dependency = dependency;
      // Returns the builder itself so the setter can be chained straight into build().
      return this;
    }

    @Override
    public Component build() {
      ComponentDependencies current = dependency;
      Pattern pattern = Patterns.pattern;
      // build() needs setDependency to have been called with a non-null value first; otherwise
      // requireNonNull throws NullPointerException.
      Objects.requireNonNull(current);
      return new NoOpPlayerListener();
    }
  }
}
