/*
 * Turns one DownloadRequest into one xUtils GET by copying its save path, resume flag and retry
 * policy onto RequestParams. It wraps the caller's progress callback by delegation, so only
 * onSuccess is changed and every other event reaches the caller unchanged. The single instance
 * comes from getInstance.
 */
package downloader

import org.xutils.common.Callback
import org.xutils.http.RequestParams
import org.xutils.x
import request.DownloadRequest
import java.io.File

/**
 * Downloads files through xUtils' HTTP manager (x.Ext.init must have run).
 */
class DownloadManager private constructor() {

    fun download(request: DownloadRequest, callback: Callback.ProgressCallback<File>): Callback.Cancelable? {
        val file = File(request.saveFilePath)
        // An existing file counts as downloaded.
        if (request.skipExisting && file.isFile && file.length() > 0) {
            // A skipped download calls onSuccess and then onFinished itself and returns null, so
            // the caller gets no Cancelable for it.
            callback.onSuccess(file)
            callback.onFinished()
            return null
        }
        val params = RequestParams(request.url).apply {
            saveFilePath = request.saveFilePath
            isAutoResume = request.autoResume
            // Retries are off unless the policy enables them; for example, DownloadPolicy(3,
            // false) still sends 0 retries.
            maxRetryCount = if (request.policy.retry) request.policy.maxRetryCount else 0
        }
        return x.http().get(params, object : Callback.ProgressCallback<File> by callback {
            override fun onSuccess(result: File?) {
                // With checkFile, an empty or missing file is a failure.
                if (request.checkFile && (result == null || result.length() == 0L)) {
                    callback.onError(IllegalStateException("empty download: ${request.url}"), false)
                } else {
                    callback.onSuccess(result)
                }
            }
        })
    }

    companion object {
        private val manager by lazy { DownloadManager() }

        fun getInstance() = manager
    }
}
