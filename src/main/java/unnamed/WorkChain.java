/*
 * Abstract chain of work items with state and status queries; appendWork wraps a single item in a
 * list and passes it to appendWorkList.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;

public abstract class WorkChain {
    /**
     * The first chain does the combining and receives the whole list, itself included; an empty
     * list throws IndexOutOfBoundsException.
     */
    public static WorkChain combine(List<WorkChain> list) {
        return list.get(0).combineWith(list);
    }

    public abstract WorkChain appendWorkList(List<WorkItem> list);

    public abstract WorkChain combineWith(List<WorkChain> list);

    public abstract WorkState getState();

    public abstract ListenableFuture<List<WorkStatus>> getStatuses();

    public abstract LiveData<List<WorkStatus>> getStatusesLiveData();

    public final WorkChain appendWork(WorkItem item) {
        return appendWorkList(Collections.singletonList(item));
    }
}
