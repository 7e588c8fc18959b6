/*
 * Snapshots one InstallState at construction. The status is looked up by its code, and the byte
 * counts and error code are read once and kept.
 */
package playx.update.coroutine

import com.google.android.play.core.install.InstallState

/** The install statuses that the update service reports, by their codes: the ordinal is what is sent. */
enum class InstallStatus(val code: Int) {
    UNKNOWN(0), PENDING(1), DOWNLOADING(2), INSTALLING(3), INSTALLED(4), FAILED(5), CANCELED(6), DOWNLOADED(11)
}

/** The progress of one install state. */
class InstallProgress(state: InstallState) {
    /**
     * A code with no entry, such as 9, falls back to UNKNOWN. Code 11 finds DOWNLOADED, whose
     * ordinal 7 is what is sent.
     */
    val installStatus = InstallStatus.entries.firstOrNull { it.code == state.installStatus() } ?: InstallStatus.UNKNOWN
    val bytesDownloaded = state.bytesDownloaded()
    val totalBytesToDownload = state.totalBytesToDownload()
    val installErrorCode = state.installErrorCode()
}
