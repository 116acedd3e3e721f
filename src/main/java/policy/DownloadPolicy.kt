package policy

/**
 * What a failed download does: with [retry] it is tried again up to [maxRetryCount] times.
 */
class DownloadPolicy(val maxRetryCount: Int, val retry: Boolean)
