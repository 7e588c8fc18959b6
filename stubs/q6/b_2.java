// Stand-in for Play's InstallState under its shortened name.
package q6;

public final class b_2 {
    /** The install status: 0 unknown, 1 pending, 2 downloading, 3 installing, 4 installed, 5 failed, 6 canceled, 11 downloaded. */
    public final int a;
    public final long b;
    /** The total bytes to download. */
    public final long c;
    /** The install error code. */
    public final int d;

    public b_2(int status, long bytesDownloaded, long totalBytesToDownload, int installErrorCode) {
        this.a = status;
        this.b = bytesDownloaded;
        this.c = totalBytesToDownload;
        this.d = installErrorCode;
    }
}
