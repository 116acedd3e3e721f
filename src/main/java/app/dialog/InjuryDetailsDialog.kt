/*
 * Centered dialog that shows one player's injury record: avatar, name, position, cause, status and
 * time, all read from the given BasketLineUpEntity.Player. Init only fills views and adds no
 * buttons or listeners. Both window sizes wrap content, so the layout's own dimensions decide how
 * large the card appears.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import app.common.ImageLoader
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.BasketLineUpEntity

/**
 * description: 伤停详情 弹窗
 */
class InjuryDetailsDialog(context: Context, data: BasketLineUpEntity.Player) : Dialog(context, R.style.CustomDialog) {


    init {
        setContentView(com.zendevo.commain.R.layout.dialog_injury_details)

        window?.apply {
            //设置宽高及位置
            attributes = attributes.apply {
                //宽
                width = WindowManager.LayoutParams.WRAP_CONTENT
                //高
                height = WindowManager.LayoutParams.WRAP_CONTENT
                // 重力方向
                gravity = Gravity.CENTER
            }
        }

        //头像
        val avatar = findViewById<ImageView>(com.zendevo.commain.R.id.iv_avatar)
        // A default player drawable is passed as the placeholder for loading the logo into the
        // avatar view.
        ImageLoader.instance.loadImageWithPlaceholder(avatar, data.logo, com.zendevo.commain.R.drawable.ic_player_default_56)
        //名字
        findViewById<TextView>(com.zendevo.commain.R.id.tv_name).text = data.name
        //位置
        findViewById<TextView>(com.zendevo.commain.R.id.tv_position).text = data.position
        //伤病原因
        findViewById<TextView>(com.zendevo.commain.R.id.tv_reason).text = data.injury_reason
        //伤停状态
        findViewById<TextView>(com.zendevo.commain.R.id.tv_status).text = data.injury_type
        //伤停时间
        findViewById<TextView>(com.zendevo.commain.R.id.tv_time).text = data.injury_time
    }
}
