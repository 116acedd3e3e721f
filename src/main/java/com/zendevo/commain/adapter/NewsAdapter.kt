/*
 * Binds each NewsEntity.New to an item_news row with its title, its content and a cropped image.
 */
package com.zendevo.commain.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.NewsEntity
import com.zendevo.commain.R

import app.common.ImageLoader

import java.util.ArrayList

/**
 * 新闻适配器
 */
class NewsAdapter(data:ArrayList<NewsEntity.New>) : BaseQuickAdapter<NewsEntity.New, BaseViewHolder>(R.layout.item_news,data) {

    override fun convert(holder: BaseViewHolder, item: NewsEntity.New) {
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_content,item.content)
        val iv_pic = holder.getView<ImageView>(R.id.iv_pic)
        // A new ImageLoader instance is obtained on each bind, and it loads item.img into iv_pic
        // cropped.
        ImageLoader.newInstance().loadImageCropped(iv_pic,item.img)
    }

}
