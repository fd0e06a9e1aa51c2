/*
 * Keeps one InstanceTask per account id in a static map shared by the whole process. getTask
 * reports and returns null for a null config. Otherwise computeIfAbsent builds a task only when
 * config.M has no entry yet, so later calls with that id return the same instance.
 */
package unnamed;

import com.clevertap.android.sdk.CleverTapInstanceConfig;

import java.util.concurrent.ConcurrentHashMap;

public abstract class TaskRegistry {
    public static final ConcurrentHashMap tasks = new ConcurrentHashMap();

    public static final InstanceTask getTask(CleverTapInstanceConfig config) {
        if (config == null) {
            ConcurrentModificationHandler.report("Can't create task for null config");
            return null;
        }
        String accountId = config.M;
        TaskFactory factory = new TaskFactory(config, 0);
        FactoryFunction function = new FactoryFunction(factory, 2);
        Object taskObject = tasks.computeIfAbsent(accountId, function);
        taskObject.getClass();
        return (InstanceTask) taskObject;
    }
}
