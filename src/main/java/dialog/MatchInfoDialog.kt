/*
 * Inflates the formation-hint layout and wires the close icon in the init block, so the dialog is
 * ready to show as soon as it is constructed.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import com.zendevo.commain.R

/**
 * Explains the formation ratings of the line-up page; the close icon dismisses it.
 */
class MatchInfoDialog(context: Context) : Dialog(context, com.zendevo.architecture.R.style.CustomDialog) {

    init {
        setContentView(R.layout.dialog_formation_hint)
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
    }
}
