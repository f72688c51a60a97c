package unnamed;

// Records the worker thread before running the tracked task.
public final class ThreadTrackingRunnable implements Runnable {

  public final ExecutionTracker tracker;

  public ThreadTrackingRunnable(ExecutionTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void run() {
    // Stored before runTask so the thread is known while the task runs.
    ExecutionTracker.setWorkerThread(tracker, Thread.currentThread());
    tracker.runTask();
  }
}
