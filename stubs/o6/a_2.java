// Stand-in for Play's AppUpdateInfo under its shortened name.
package o6;

public final class a_2 {
    /** Availability: 0 unknown, 1 none, 2 available, 3 an update started by the app in progress. */
    public final int a;
    /** Install status: 11 downloaded. */
    public final int b;
    /** Staleness in days; null when not known. */
    public final Integer c;
    /** The available version code. */
    public final int d;
    /** The update priority. */
    public final int e;
    private final boolean flexibleAllowed;
    private final boolean immediateAllowed;

    public a_2(int availability, int installStatus, Integer stalenessDays, int versionCode, int priority,
               boolean flexibleAllowed, boolean immediateAllowed) {
        this.a = availability;
        this.b = installStatus;
        this.c = stalenessDays;
        this.d = versionCode;
        this.e = priority;
        this.flexibleAllowed = flexibleAllowed;
        this.immediateAllowed = immediateAllowed;
    }

    /** Whether the type (0 flexible, 1 immediate) is allowed. */
    public boolean a(int type) {
        return type == 0 ? flexibleAllowed : type == 1 && immediateAllowed;
    }
}
