/*
 * Binds a user's articles, showing content and creation time on each row.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ArticlesEntity
import com.zendevo.commain.R

class UserHomeArticleAdapter(data: ArrayList<ArticlesEntity.Article>) :
    BaseQuickAdapter<ArticlesEntity.Article, BaseViewHolder>(R.layout.item_article_user_home, data) {

    override fun convert(holder: BaseViewHolder, item: ArticlesEntity.Article) {
        holder.setText(R.id.tv_content, item.content)
        holder.setText(R.id.tv_time, item.create_time)
        // The read-count group is hidden when read_num is 0; e.g. 12 stays visible as "12人阅读",
        // while 0 is set but not shown.
        holder.setGone(R.id.vg_buy, item.read_num == 0)
        holder.setText(R.id.tv_buy, "${item.read_num}人阅读")
    }

}
