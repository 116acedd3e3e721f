/*
 * Bottom filter sheet that lists four fixed bill types, with the first entry preselected, and
 * reports the chosen one through BillTypeListener. Each tap rewrites the selected flag on every
 * entry, refreshes the list, closes the dialog and passes the tapped row's type code and label to
 * the listener. The list is built inside init, so every new dialog starts with the first entry
 * selected, whatever was picked before.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.donkingliang.varieditemdecoration.LinearItemDecoration
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.BillTypeEntity
import com.zendevo.commain.adapter.BillTypeAdapter

/**
 * description: 账单类型筛选 弹窗
 */
class BillTypeDialog(context: Context, private val listener: BillTypeListener) :
    Dialog(context, R.style.CustomDialog) {


    init {
        setContentView(com.zendevo.commain.R.layout.dialog_bill_type)
        window?.apply {
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
        }

        //recyclerView
        val recyclerView = findViewById<RecyclerView>(com.zendevo.commain.R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The divider is dp_1 tall in a light grey, and showing the last divider also draws it
        // below the final row.
        val itemDecoration = LinearItemDecoration(
            context.resources.getDimensionPixelSize(R.dimen.dp_1),
            ColorDrawable(Color.parseColor("#F2F3F5"))
        )
        itemDecoration.setShowLastDivider(true)
        recyclerView.addItemDecoration(itemDecoration)

        //adapter
        val data = arrayListOf(
            BillTypeEntity("全部", "all", true),
            BillTypeEntity("充值", "save", false),
            BillTypeEntity("支出", "buy", false),
            BillTypeEntity("退款", "refund", false)
        )
        val adapter = BillTypeAdapter(data)
        // Only the tapped index stays selected. For example, tapping position 2 clears the other
        // three entries, marks the "buy" entry, and the listener receives "buy" with that entry's
        // label.
        adapter.setOnItemClickListener { baseAdapter, _, position ->
            data.forEachIndexed { index, billTypeEntity ->
                billTypeEntity.setSelected(index == position)
            }
            baseAdapter.notifyDataSetChanged()
            dismiss()
            listener.onTypeSelected(data[position].type, data[position].name)
        }
        recyclerView.adapter = adapter
    }

    //类型选择监听
    interface BillTypeListener {
        fun onTypeSelected(type: String, typeName: String)
    }
}
