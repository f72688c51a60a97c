/*
 * Base for task handlers that first give the input to a shared processor, then run the subclass's
 * asynchronous task, attach a completion callback and return that future.
 */
package unnamed;

public abstract class ChainedTaskHandler implements TaskHandler {

    public final TaskProcessor processor;

    public ChainedTaskHandler(TaskProcessor processor) {
        this.processor = processor;
    }

    public abstract AdFuture<AdLoadResult> runTask(TaskInput taskIn);

    @Override
    public final AdFuture handle(Object input) {
        TaskInput taskInput = (TaskInput) input;
        // process runs before runTask, so the subclass's task always starts after this step is
        // done.
        this.processor.process(taskInput);
        AdFuture<AdLoadResult> future = this.runTask(taskInput);
        FutureCallbacks.addCallback(future, new TaskFinishedCallback(this), AdExecutors.direct);
        return future;
    }

    public static TaskProcessor getProcessor(ChainedTaskHandler handler) {
        return handler.processor;
    }
}
