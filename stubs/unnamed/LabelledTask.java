// Stand-in for the ad SDK's labelled span from a start task to an end task.
package unnamed;

public final class LabelledTask {
    public final String label;
    public final TaskKey startTask;
    public final TaskKey endTask;

    public LabelledTask(String label, TaskKey startTask, TaskKey endTask) {
        this.label = label;
        this.startTask = startTask;
        this.endTask = endTask;
    }

    public static String getLabel(LabelledTask task) {
        return task.label;
    }

    public static TaskKey getStartTask(LabelledTask task) {
        return task.startTask;
    }

    public static TaskKey getEndTask(LabelledTask task) {
        return task.endTask;
    }
}
