package playx.update.coroutine

/** The install statuses that the update service reports, by their codes: the ordinal is what is sent. */
enum class InstallStatus(val code: Int) {
    UNKNOWN(0), PENDING(1), DOWNLOADING(2), INSTALLING(3), INSTALLED(4), FAILED(5), CANCELED(6), DOWNLOADED(11)
}

/** The progress of one install state. */
class InstallProgress(state: q6.b_2) {
    val installStatus = InstallStatus.entries.firstOrNull { it.code == state.a } ?: InstallStatus.UNKNOWN
    val bytesDownloaded = state.b
    val totalBytesToDownload = state.c
    val installErrorCode = state.d
}
