/*
 * Wraps Glide requests that load a URL or a byte array into an ImageView. Each variant picks a
 * different mix of crossfade, crop transforms, placeholder and error images. Every request is
 * started with Glide.with(iv.context), so it follows the lifecycle of the view's context. One
 * shared instance is created lazily and returned by instance and three alias getters. The class
 * keeps no state, so its methods can be called in any order.
 */
package app.common

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.zendevo.architecture.R

class ImageLoader {

    companion object {
        /**
         * SYNCHRONIZED builds the instance only once, even when several threads reach it first at
         * the same time.
         */
        private val lazyInstance: Lazy<ImageLoader> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED)
        { ImageLoader() }
        /**
         * Java sees the getter as instance() instead of getInstance(), which would clash with the
         * getInstance() function declared below.
         */
        @get:JvmName("instance")
        val instance: ImageLoader
            get() = lazyInstance.value

        fun getInstance() = instance

        fun getLazyInstance() = instance

        fun newInstance() = instance
    }

    /**
     * 通过Glide加载对应的图片
     */
    fun loadImage(iv: ImageView, url: String) {
        // Crossfades the result in and clips it to a circle. No placeholder or error image is set.
        Glide.with(iv.context).load(url)
            .transition(DrawableTransitionOptions().crossFade())
            .transform(CircleCrop())
            .into(iv)
    }

    /**
     * 通过Glide加载对应的图片
     */
    fun loadImageWithPlaceholder(iv: ImageView, url: String, placeholderRes: Int) {
        // Same circular crossfade, with the given resource shown until the image arrives.
        Glide.with(iv.context).load(url).placeholder(placeholderRes)
            .transition(DrawableTransitionOptions().crossFade())
            .transform(CircleCrop()).into(iv)
    }

    /**
     * 通过Glide加载对应的图片
     */
    fun loadImageCropped(iv: ImageView, url: String) {
        // Applies only the crossfade. No transform, placeholder or error image is added.
        Glide.with(iv.context).load(url).transition(DrawableTransitionOptions.withCrossFade()).into(iv)
    }

    /**
     * 通过Glide加载对应的图片
     */
    fun loadImageWithTransform(iv: ImageView, url: String, placeholderRes: Int) {
        // Gives the placeholder through RequestOptions instead of placeholder(), with the same
        // effect. No transform is added.
        Glide.with(iv.context).load(url).apply(RequestOptions.placeholderOf(placeholderRes)).transition(
            DrawableTransitionOptions.withCrossFade()).into(iv)
    }

    /**
     * 通过Glide加载对应的图片
     */
    fun loadImageWithDrawable(iv: ImageView, url: String, drawable: Drawable) {
        // The one drawable serves as both placeholder and error image, so a failed load leaves it
        // in place.
        Glide.with(iv.context).load(url).apply(
            RequestOptions.placeholderOf(drawable)
                .error(drawable)
        )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(iv)
    }

    /**
     * 通过Glide加载对应的图片
     */
    fun loadImageBytes(iv: ImageView, bytes: ByteArray) {
        // Decodes in-memory bytes instead of fetching a URL, with a crossfade and no transform.
        Glide.with(iv.context).load(bytes)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(iv)
    }

    /**
     * Unlike the loaders above, no crossfade transition is set here.
     */
    fun loadImageWithDefaultIcon(iv: ImageView, url: String) {
        // One fixed resource is passed to both placeholder and error.
        Glide.with(iv.context).load(url).placeholder(R.mipmap.main_icon_qd).error(R.mipmap.main_icon_qd)
            .into(iv)
    }

    fun loadImageWithPlaceholderAndError(iv: ImageView, url: String, errRes: Int) {
        // The caller's single resource id is passed to both placeholder and error.
        Glide.with(iv.context).load(url).placeholder(errRes).error(errRes).into(iv)
    }

    fun loadImageWithBasketDefault(iv: ImageView, url: String) {
        // Same as above with a fixed resource, plus an extra dontAnimate() step before the target.
        Glide.with(iv.context).load(url).placeholder(R.mipmap.ic_bask_default).error(R.mipmap.ic_bask_default).dontAnimate().into(iv)
    }

    /**
     * CenterCrop runs first and RoundedCorners second, so the corners are cut on the already
     * cropped bitmap. The radius is in pixels, so 16 rounds each corner by 16 px.
     */
    fun loadImageWithRadius(iv: ImageView, url: String, radius: Int) {
        Glide.with(iv.context).load(url).transform(
            CenterCrop(),
            RoundedCorners(radius)
        ).into(iv)
    }
}
