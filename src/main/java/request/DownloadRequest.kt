/*
 * Holds the options that DownloadManager.download reads. Anyone can read each field, but it is
 * written only through its setter. Each option starts off or empty, with no retries.
 */
package request

import policy.DownloadPolicy

/**
 * One file to download: where from, where to, and how.
 */
class DownloadRequest(val url: String) {
    var saveFilePath = ""
        private set
    var autoResume = false
        private set
    var checkFile = false
        private set
    /**
     * The default policy sends zero retries.
     */
    var policy = DownloadPolicy(0, false)
        private set
    var skipExisting = false
        private set

    fun setSaveFilePath(path: String) {
        saveFilePath = path
    }

    fun setAutoResume(resume: Boolean) {
        autoResume = resume
    }

    fun setCheckFile(check: Boolean) {
        checkFile = check
    }

    fun setPolicy(policy: DownloadPolicy) {
        this.policy = policy
    }

    fun setSkipExisting(skip: Boolean) {
        skipExisting = skip
    }
}
