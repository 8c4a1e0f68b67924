/*
 * Rebuilds a ProgressBar's styled drawables so that bitmap images become tiled, rounded shapes.
 * applyStyle reads the indeterminate and progress drawables. An animated indeterminate drawable is
 * copied frame by frame, and the progress drawable passes through tileDrawable, which recurses
 * through wrapped and layered drawables. tileBitmap records the first bitmap met during tiling and
 * keeps it across calls. Rebuilt layer drawables get their geometry from the nested copier.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import androidx.core.graphics.drawable.WrappedDrawable;
import androidx.appcompat.widget.TintTypedArray;

public class ProgressDrawableHelper {
    /**
     * Order matters: index 0 reads the indeterminate drawable and index 1 the progress drawable in
     * applyStyle.
     */
    private static final int[] DRAWABLE_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    /**
     * Set once to the first bitmap tiled and never replaced, even when later styles are applied.
     */
    private Bitmap tileBitmap;
    private final ProgressBar progressBar;

    public static class LayerPropertiesCopier {
        private LayerPropertiesCopier() {
        }

        /**
         * Copies gravity, width, height and every inset for layer i, so both drawables must
         * contain that index.
         */
        public static void copyLayerProperties(LayerDrawable source, LayerDrawable target, int i) {
            target.setLayerGravity(i, source.getLayerGravity(i));
            target.setLayerWidth(i, source.getLayerWidth(i));
            target.setLayerHeight(i, source.getLayerHeight(i));
            target.setLayerInsetLeft(i, source.getLayerInsetLeft(i));
            target.setLayerInsetRight(i, source.getLayerInsetRight(i));
            target.setLayerInsetTop(i, source.getLayerInsetTop(i));
            target.setLayerInsetBottom(i, source.getLayerInsetBottom(i));
            target.setLayerInsetStart(i, source.getLayerInsetStart(i));
            target.setLayerInsetEnd(i, source.getLayerInsetEnd(i));
        }
    }

    public ProgressDrawableHelper(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    private Shape createRoundRectShape() {
        // Eight radii of 5 give each corner a radius of 5 on both axes; the null arguments mean
        // there is no inner cut-out.
        return new RoundRectShape(new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f}, null, null);
    }

    /**
     * Drawables other than AnimationDrawable come back unchanged. An AnimationDrawable is replaced
     * by a new one with each frame tiled and clipped, keeping each frame's duration and the
     * one-shot flag.
     */
    private Drawable copyAnimationDrawable(Drawable drawable) {
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            int numberOfFrames = animationDrawable.getNumberOfFrames();
            AnimationDrawable newAnimationDrawable = new AnimationDrawable();
            newAnimationDrawable.setOneShot(animationDrawable.isOneShot());
            for (int i = 0; i < numberOfFrames; i++) {
                Drawable tileDrawable = tileDrawable(animationDrawable.getFrame(i), true);
                // Level 10000 is the maximum, so a ClipDrawable made during tiling shows the whole
                // frame instead of clipping it to nothing.
                tileDrawable.setLevel(10000);
                newAnimationDrawable.addFrame(tileDrawable, animationDrawable.getDuration(i));
            }
            newAnimationDrawable.setLevel(10000);
            drawable = newAnimationDrawable;
        }
        return drawable;
    }

    public Bitmap getTileBitmap() {
        return this.tileBitmap;
    }

    public void applyStyle(AttributeSet attributeSet, int i) {
        // i is passed as the default style attribute and 0 as the default style resource, meaning
        // no fallback resource.
        TintTypedArray obtainStyledAttributes = TintTypedArray.obtainStyledAttributes(this.progressBar.getContext(), attributeSet, DRAWABLE_ATTRS, i, 0);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        if (drawable != null) {
            this.progressBar.setIndeterminateDrawable(copyAnimationDrawable(drawable));
        }
        Drawable drawable2 = obtainStyledAttributes.getDrawable(1);
        if (drawable2 != null) {
            this.progressBar.setProgressDrawable(tileDrawable(drawable2, false));
        }
        // Recycling releases the typed array, so it must come after both getDrawable reads.
        obtainStyledAttributes.recycle();
    }

    /**
     * Returns a tiled form of drawable. When clip is true, a bitmap result is wrapped in a
     * ClipDrawable, so the drawable's level controls how much of it shows.
     */
    public Drawable tileDrawable(Drawable drawable, boolean clip) {
        Drawable result;
        if (drawable instanceof WrappedDrawable) {
            WrappedDrawable wrappedDrawable = (WrappedDrawable) drawable;
            Drawable innerDrawable = wrappedDrawable.getWrappedDrawable();
            if (innerDrawable != null) {
                // A wrapped drawable is changed in place rather than copied, and the wrapper
                // itself is returned by the final fallthrough.
                wrappedDrawable.setWrappedDrawable(tileDrawable(innerDrawable, clip));
            }
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable sourceLayers = (LayerDrawable) drawable;
            int numberOfLayers = sourceLayers.getNumberOfLayers();
            Drawable[] layers = new Drawable[numberOfLayers];
            for (int i = 0; i < numberOfLayers; i++) {
                int id = sourceLayers.getId(i);
                // Only the progress and secondary-progress layers are clipped; a background layer,
                // for example, is tiled but keeps its full size.
                layers[i] = tileDrawable(sourceLayers.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable newLayers = new LayerDrawable(layers);
            // Ids and layer geometry are copied after construction because the array constructor
            // takes only the drawables.
            for (int i2 = 0; i2 < numberOfLayers; i2++) {
                newLayers.setId(i2, sourceLayers.getId(i2));
                LayerPropertiesCopier.copyLayerProperties(sourceLayers, newLayers, i2);
            }
            return newLayers;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (this.tileBitmap == null) {
                this.tileBitmap = bitmap;
            }
            ShapeDrawable shapeDrawable = new ShapeDrawable(createRoundRectShape());
            result = shapeDrawable;
            // Repeats horizontally and clamps vertically, so the bitmap tiles along the bar's
            // length while its edge rows extend over any extra height.
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);
            // Carries over the source's colour filter so a tint on the original bitmap still
            // applies.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            if (clip) {
                // Gravity 3 is Gravity.LEFT and orientation 1 is ClipDrawable.HORIZONTAL, so a
                // rising level reveals the shape from the left edge.
                result = new ClipDrawable(shapeDrawable, 3, 1);
            }
            return result;
        }
        // Any other drawable type, and a wrapper already updated in place, is returned as it is.
        result = drawable;
        return result;
    }
}
