/*
 * Binds each ArticlesEntity.Article to an item_article row inside BaseQuickAdapter's convert
 * callback, filling in the content, author name, avatar, read count and creation time.
 */
package com.zendevo.commain.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ArticlesEntity
import com.zendevo.commain.R

import app.common.ImageLoader

class ArticleAdapter(data: ArrayList<ArticlesEntity.Article>) :
    BaseQuickAdapter<ArticlesEntity.Article, BaseViewHolder>(R.layout.item_article, data) {
    override fun convert(holder: BaseViewHolder, item: ArticlesEntity.Article) {
        holder.setText(R.id.tv_content,item.content)
        ImageLoader.getLazyInstance().loadImage(holder.getView<ImageView>(R.id.iv_avatar),item.user_avatar)
        holder.setText(R.id.tv_name,item.user_name)
        // The read-count group is hidden when read_num is 0, so no "0人阅读" label appears; any other
        // count is shown with the suffix, e.g. 12 becomes "12人阅读".
        holder.setGone(R.id.vg_buy,item.read_num==0)
        holder.setText(R.id.tv_buy,item.read_num.toString()+"人阅读")
        holder.setText(R.id.tv_time,item.create_time)
    }
}
