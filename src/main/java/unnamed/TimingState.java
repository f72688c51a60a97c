/*
 * Holds a state code plus start, last and end times, each guarded by its own lock object. State
 * and start time use only their own locks. The last time and end time methods also synchronize on
 * the instance, so those four methods exclude one another.
 */
package unnamed;

public final class TimingState {

    /**
     * These fields are synchronized only when accessed through the methods below.
     */
    public int state = 0;
    /**
     * Locking keeps each 64-bit time read and write whole and visible across threads.
     */
    public long startTime = 0L;
    public long lastTime = 0L;
    public long endTime = 0L;
    public final Object stateLock = new Object();
    public final Object startTimeLock = new Object();
    public final Object lastTimeLock = new Object();
    public final Object endTimeLock = new Object();


    public final void setState(int state) {
        synchronized (this.stateLock) {
            this.state = state;
        }
    }

    public final long getStartTime() {
        synchronized (this.startTimeLock) {
            return startTime;
        }
    }

    public final synchronized void setLastTime(long time) {
        synchronized (this.lastTimeLock) {
            lastTime = time;
        }
    }

    public final synchronized long getEndTime() {
        synchronized (this.endTimeLock) {
            return endTime;
        }
    }

    public final int getState() {
        synchronized (this.stateLock) {
            return state;
        }
    }

    public final synchronized void setEndTime(long time) {
        synchronized (this.endTimeLock) {
            this.endTime = time;

        }
    }

    public final synchronized long getLastTime() {
        synchronized (this.lastTimeLock) {
            return lastTime;
        }
    }

    public final void setStartTime(long time) {
        synchronized (this.startTimeLock) {
            this.startTime = time;

        }
    }
}
