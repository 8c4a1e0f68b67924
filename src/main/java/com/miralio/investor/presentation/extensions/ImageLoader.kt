/*
 * Glide helpers that load images into an ImageView. load builds a drawable request in which the
 * placeholder also serves as the error image and disk caching is automatic. Its listener makes the
 * view visible and reports success or failure. loadScaledProfileImage rewrites the path through
 * ImagePathResolver and passes it to load. The two loadWithBorder overloads load a bitmap instead
 * and show a bordered copy of it; they differ only in the source type and in the border defaults.
 */
package com.miralio.investor.presentation.extensions

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.Target
import unnamed.ImagePathResolver
import unnamed.isDestroyed
import unnamed.mutateWithBorder

/**
 * Load image to [ImageView]. It is better to use this method than load image manually
 * because it:
 * 1. Makes the view visible once the image is loaded.
 * 2. Applies [ImageView.getScaleType] while loading.
 * 3. Skips loading when the [context] is already destroyed.
 */
fun ImageView.load(path: CharSequence?,
                   onSuccess: (() -> Unit)? = null,
                   onError: (() -> Unit)? = null,
                   placeholder: Drawable? = null,
                   thumbnail: Float? = null) {

    // Returns before Glide.with is called, because Glide does not accept requests for a destroyed
    // activity.
    if (context.isDestroyed) return

    // A null placeholder means no drawable is shown while loading or after a failure.
    val requestBuilder = Glide.with(context).asDrawable().load(path)
        .apply(RequestOptions().placeholder(placeholder)
            .error(placeholder)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))

    val listener = object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            onError?.invoke()
            // Returning false lets Glide continue its normal failure handling and show the error
            // drawable.
            return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            // Callers can keep the view hidden until an image arrives; a failed load leaves its
            // visibility unchanged.
            visibility = View.VISIBLE
            onSuccess?.invoke()
            // Returning false lets Glide still place the drawable into the view itself.
            return false
        }
    }

    with(requestBuilder.addListener(listener)) {
        // A value such as 0.25 first loads a preview at a quarter of full size; null skips the
        // thumbnail request.
        thumbnail?.let { thumbnail(it) }
    }

    // Starts the request into this view and replaces any earlier request made on it.
    requestBuilder.into(this)
}

/**
 * The empty callbacks mean only load's visibility change happens on success.
 */
fun ImageView.loadScaledProfileImage(path: CharSequence?,
                                     placeholder: Drawable? = null,
                                     size: ImagePathResolver.ImageSize,
                                     thumbnail: Float? = null) =
    load(path =  ImagePathResolver.profileImageSizePath(path, size),
        onSuccess = {},
        onError = {},
        placeholder = placeholder,
        thumbnail = thumbnail)

/**
 * The defaults give a border of 1 in black, and a thumbnail of 1f requests the preview at full
 * size.
 */
fun ImageView.loadWithBorder(path: CharSequence?,
                             borderSize: Float = 1f,
                             @ColorInt
                             borderColor: Int = Color.BLACK,
                             thumbnail: Float = 1f,
                             placeholder: Drawable? = null): Unit =
    with(Glide.with(this).asBitmap()
        .load(path).apply(RequestOptions().placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
        .thumbnail(thumbnail)) {

        into(object : BitmapImageViewTarget(this@loadWithBorder) {
            // Draws the bordered copy made by mutateWithBorder instead of the raw bitmap; a null
            // bitmap leaves the current image in place.
            override fun setResource(resource: Bitmap?) {
                resource?.let {
                    this@loadWithBorder.setImageBitmap(resource.mutateWithBorder(borderSize, borderColor))
                }
            }
        })
    }

/**
 * Same pipeline for a Uri source, but with no border by default and white as the border colour.
 */
fun ImageView.loadWithBorder(uri: Uri,
                             borderSize: Float = 0f,
                             @ColorInt
                             borderColor: Int = Color.WHITE,
                             thumbnail: Float = 1f,
                             placeholder: Drawable? = null): Unit =
    with(Glide.with(this).asBitmap()
        .load(uri).apply(RequestOptions().placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
        .thumbnail(thumbnail)) {

        into(object : BitmapImageViewTarget(this@loadWithBorder) {
            // Shows the bordered copy rather than the raw bitmap, and ignores a null bitmap.
            override fun setResource(resource: Bitmap?) {
                resource?.let {
                    this@loadWithBorder.setImageBitmap(resource.mutateWithBorder(borderSize, borderColor))
                }
            }
        })
    }
