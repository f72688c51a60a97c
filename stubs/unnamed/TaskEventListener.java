// Stand-in for the ad SDK's task event listener.
package unnamed;

public interface TaskEventListener {
    void onTaskFailed(TaskKey task, String taskName, Throwable error);

    void onTaskStarted(TaskKey task, String taskName);

    void onTaskSucceeded(TaskKey task, String taskName);

    void onTaskCreated(TaskKey task, String taskName);
}
