/*
 * Shows a list of image address strings, loading each one into its row's avatar ImageView through
 * the lazily obtained shared ImageLoader.
 */
package com.zendevo.commain.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.commain.R
import app.common.ImageLoader

//已购头像
class PurchasedAvatarAdapter(data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_purchased_avatar, data) {
	override fun convert(helper: BaseViewHolder, item: String) {
		val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
		ImageLoader.getLazyInstance()
				.loadImage(ivAvatar, item)
	}

}
