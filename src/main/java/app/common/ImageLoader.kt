package app.common

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.zendevo.architecture.R

/**
 * Each call starts a new Glide request from the view's own context; nothing is kept here between
 * calls.
 */
class ImageLoader {

    companion object {
        private val lazyInstance: Lazy<ImageLoader> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED)
        { ImageLoader() }
        val instance: ImageLoader
            get() = lazyInstance.value
    }

    /**
     * 通过Glide加载对应的图片
     */
    fun loadImage(iv: ImageView, url: String) {
        var context = iv.context
        com.bumptech.glide.b_2.D(context).n(url)
            .D1(y.c().h())
            .M0(w.n_2())
            .i1(iv)
    }

    /**
     * 通过Glide加载对应的图片
     */
    fun loadImageWithPlaceholder(iv: ImageView, url: String, placeholderRes: Int) {
        var context = iv.context
        com.bumptech.glide.b_2.D(context).n(url).x(placeholderRes)
            .D1(y.c().h())
            .M0(w.n_2()).i1(iv)
    }

    /**
     * 通过Glide加载对应的图片
     */
    fun loadImageCropped(iv: ImageView, url: String) {
        var context = iv.context
        com.bumptech.glide.b_2.D(context).n(url).D1(y.c.m()).i1(iv)
    }

    /**
     * 通过Glide加载对应的图片
     */
    fun loadImageWithTransform(iv: ImageView, url: String, placeholderRes: Int) {
        var context = iv.context
        com.bumptech.glide.b_2.D(context).n(url).a(f0.f.b1(placeholderRes)).D1(
            y.c.m()).i1(iv)
    }

    /**
     * 通过Glide加载对应的图片
     */
    fun loadImageWithDrawable(iv: ImageView, url: String, drawable: Drawable) {
        var context = iv.context
        com.bumptech.glide.b_2.D(context).n(url).a(
            f0.f.c1(drawable)
                .x0(drawable)
        )
            .D1(y.c.m())
            .i1(iv)
    }

    /**
     * 通过Glide加载对应的图片
     */
    fun loadImageBytes(iv: ImageView, url: ByteArray) {
        var context = iv.context
        // Takes raw image bytes instead of a URL string.
        com.bumptech.glide.b_2.D(context).e(url)
            .D1(y.c.m())
            .i1(iv)
    }

    fun loadImageWithDefaultIcon(iv: ImageView, url: String) {
        var context = iv.context
        // One fixed resource is passed to both x and w0.
        com.bumptech.glide.b_2.D(context).n(url).x(R.mipmap.main_icon_qd).w0(R.mipmap.main_icon_qd)
            .i1(iv)
    }

    fun loadImageWithPlaceholderAndError(iv: ImageView, url: String, errRes: Int) {
        var context = iv.context
        // The caller's single resource id is passed to both x and w0.
        com.bumptech.glide.b_2.D(context).n(url).x(errRes).w0(errRes).i1(iv)
    }

    fun loadBitmap(iv: ImageView, url: String) {
        var context = iv.context
        // Same as above with a fixed resource, plus an extra l() step before the target.
        com.bumptech.glide.b_2.D(context).n(url).x(R.mipmap.ic_bask_default).w0(R.mipmap.ic_bask_default).l().i1(iv)
    }

    fun loadImageWithRadius(iv: ImageView, url: String, radius: Int) {
        val context = iv.context
        // Two transforms are passed together, the second built from radius.
        com.bumptech.glide.b_2.D(context).n(url).O0(
            w.l_2(),
            w.a0_2(radius)
        ).i1(iv)
    }
}
