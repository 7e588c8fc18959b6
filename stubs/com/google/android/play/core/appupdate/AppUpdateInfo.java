// Stand-in for Play's AppUpdateInfo.
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;
    private final Integer clientVersionStalenessDays;
    private final int availableVersionCode;
    private final int updatePriority;
    private final boolean flexibleAllowed;
    private final boolean immediateAllowed;

    /**
     * The constructor is public here, unlike Play's AppUpdateInfo, which apps cannot build
     * directly.
     */
    public AppUpdateInfo(int availability, int installStatus, Integer stalenessDays, int versionCode, int priority,
                         boolean flexibleAllowed, boolean immediateAllowed) {
        this.updateAvailability = availability;
        this.installStatus = installStatus;
        this.clientVersionStalenessDays = stalenessDays;
        this.availableVersionCode = versionCode;
        this.updatePriority = priority;
        this.flexibleAllowed = flexibleAllowed;
        this.immediateAllowed = immediateAllowed;
    }

    /** 0 unknown, 1 none, 2 available, 3 an update started by the app in progress. */
    public int updateAvailability() {
        return updateAvailability;
    }

    /** 11 downloaded. */
    public int installStatus() {
        return installStatus;
    }

    /** Null when not known. */
    public Integer clientVersionStalenessDays() {
        return clientVersionStalenessDays;
    }

    public int availableVersionCode() {
        return availableVersionCode;
    }

    public int updatePriority() {
        return updatePriority;
    }

    /** Whether the type (0 flexible, 1 immediate) is allowed. */
    public boolean isUpdateTypeAllowed(int type) {
        // This reads a flag fixed at construction, unlike Play, where the answer depends on
        // whether Play supplied an update intent for that type.
        return type == 0 ? flexibleAllowed : type == 1 && immediateAllowed;
    }
}
