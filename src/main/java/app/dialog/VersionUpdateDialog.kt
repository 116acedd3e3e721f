/*
 * Centered update prompt that shows the new version name and a list of change notes, then offers
 * three choices. Browser download opens the web address with ACTION_VIEW. Direct download empties
 * the app's download folder, starts a resumable request through DownloadManager and dismisses at
 * once. Cancel only dismisses. When the download succeeds, DownloadCallback builds an install
 * intent for the saved package file, using a FileProvider uri on Android 7.0 and later and a plain
 * file uri before that.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.FileUtils
import app.common.ToastHelper
import com.donkingliang.varieditemdecoration.LinearItemDecoration
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.VersionUpdateEntity
import com.zendevo.commain.adapter.UpdateDescAdapter
import downloader.DownloadManager
import org.xutils.common.Callback
import policy.DownloadPolicy
import request.DownloadRequest
import java.io.File

class VersionUpdateDialog(val mContext: Context, entity: VersionUpdateEntity.Info) :
    Dialog(mContext, R.style.CustomDialog) {



    init {
        setContentView(com.zendevo.commain.R.layout.dialog_version_update)
        window?.apply {
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }

        //版本名
        findViewById<TextView>(com.zendevo.commain.R.id.tv_version_name).text = "V${entity.version}"

        //更新内容
        val recyclerView = findViewById<RecyclerView>(com.zendevo.commain.R.id.recycler_view_content)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        // Notes are spaced by dp_10 with a null drawable, so the gaps between rows stay blank.
        recyclerView.addItemDecoration(
            LinearItemDecoration(mContext.resources.getDimensionPixelSize(R.dimen.dp_10), null))
        recyclerView.adapter = UpdateDescAdapter(entity.describe)

        //网页去下载
        findViewById<TextView>(com.zendevo.commain.R.id.tv_fail).setOnClickListener {
            mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(entity.web_url)))
            dismiss()
        }

        //直接下载
        findViewById<TextView>(com.zendevo.commain.R.id.tv_update).setOnClickListener {

            // Without external storage nothing is downloaded, a toast reports it, and the dialog
            // still closes below.
            if (FileUtils.isSdCardAvailable()) {
                val savePath = mContext.getExternalFilesDir(null).toString() + "/yanxuan/download/"
                val parentFile = File(savePath)
                val filePath = savePath + "yx.apk"
                // An existing folder is emptied entry by entry, so an earlier package file at the
                // same path is removed before the new request starts.
                if (!parentFile.exists()) {
                    parentFile.mkdirs()
                } else {
                    val file = File(savePath)
                    file.list()?.forEach { path ->
                        FileUtils.deleteFile(File(file, path))
                    }
                }

                download(entity.url, filePath)
            } else {
                ToastHelper.show("未发现sd卡，下载失败！")
            }

            // The dialog closes in both branches. DownloadCallback uses only mContext and
            // filePath, so its install step does not rely on this dialog staying shown.
            dismiss()
        }
        //取消
        findViewById<TextView>(com.zendevo.commain.R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }

    //进行下载请求
    private fun download(url: String, filePath: String) {
        // The request saves to filePath, resumes partial downloads, checks the file, retries by
        // DownloadPolicy(3, true) and skips a file that already exists.
        val request = DownloadRequest(url).apply {
            //文件存储地址
            setSaveFilePath(filePath)
            //启用断点续传
            setAutoResume(true)
            //文件效验
            setCheckFile(true)
            //下载失败重传策略
            setPolicy(DownloadPolicy(3, true))
            //是否自动跳过存在的文件
            setSkipExisting(true)
        }

        //开始下载
        DownloadManager.getInstance().download(request, DownloadCallback(filePath))
    }

    //下载回调
    inner class DownloadCallback(private val filePath: String) : Callback.ProgressCallback<File> {
        /**
         * Any failure shows one toast, and no install is attempted.
         */
        override fun onError(ex: Throwable?, isOnCallback: Boolean) {
            ToastHelper.show("下载失败")
        }

        override fun onLoading(total: Long, current: Long, isDownloading: Boolean) {
            Log.d("VersionUpdateDialog", "onLoading: $total $current")
        }

        /**
         * The install reads filePath rather than the result argument, so the request must have
         * saved to the path it was given.
         */
        override fun onSuccess(result: File?) {
            val intent = Intent(Intent.ACTION_VIEW)
            val file = File(filePath)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // From Android 7.0 a file uri cannot be shared with another app, so the file is
            // exposed through the package's ".fileprovider" authority and read access is granted
            // on the intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本是否在7.0以上
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                val uri = FileProvider.getUriForFile(mContext,
                    mContext.packageName + ".fileprovider", file)
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
            }
            mContext.startActivity(intent)
        }

        /**
         * The remaining lifecycle callbacks need no handling here.
         */
        override fun onWaiting() {
        }

        override fun onCancelled(cex: Callback.CancelledException?) {
        }

        override fun onStarted() {
        }

        override fun onFinished() {
        }
    }
}
