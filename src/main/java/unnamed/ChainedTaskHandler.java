package unnamed;

public abstract class ChainedTaskHandler implements TaskHandler {

    public final TaskProcessor processor;

    public ChainedTaskHandler(TaskProcessor processor) {
        this.processor = processor;
    }

    public abstract AdFuture<AdLoadResult> runTask(TaskInput taskIn);

    /**
     * The processor sees the input before the task runs. The finish callback runs on the direct
     * executor, and the same future is returned.
     */
    @Override
    public final AdFuture handle(Object key) {
        TaskInput taskInput = (TaskInput) key;
        this.processor.process(taskInput);
        AdFuture<AdLoadResult> runTask = this.runTask(taskInput);
        FutureCallbacks.addCallback(runTask, new TaskFinishedCallback(this), AdExecutors.direct);
        return runTask;
    }

    /**
     * Static accessor to the processor.
     */
    public static TaskProcessor getProcessor(ChainedTaskHandler chainedTaskHandlerOver) {
        return chainedTaskHandlerOver.processor;
    }
}
