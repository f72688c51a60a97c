// Stand-in for the ad SDK's tracked task, which remembers the thread running it.
package unnamed;

public abstract class ExecutionTracker {
    public volatile Thread workerThread;

    public static void setWorkerThread(ExecutionTracker tracker, Thread thread) {
        tracker.workerThread = thread;
    }

    public abstract void runTask();
}
