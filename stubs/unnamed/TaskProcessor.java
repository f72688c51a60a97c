// Stand-in for the ad SDK's task processor, told of each input and of the task's end.
package unnamed;

public interface TaskProcessor {
    void process(TaskInput input);

    /** The result, or null when the task failed. */
    void onFinished(AdLoadResult result);
}
