/*
 * Thread factory with two modes chosen by the constructor: kind 0 gives each thread the stored
 * name, and kind 1 numbers its threads from a shared counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public final class PoolThreadFactory implements ThreadFactory {
    // 0: named threads with priority 10, otherwise numbered daemon worker threads
    public final int kind;
    public final Object value;

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {

            case 0: {
                String name = (String) this.value;
                Thread thread = new Thread(runnable, name);
                // Priority 10 equals Thread.MAX_PRIORITY.
                thread.setPriority(10);
                return thread;
            }
            default: {
                AtomicInteger counter = (AtomicInteger) this.value;
                CommonPoolDispatcher pool = CommonPoolDispatcher.INSTANCE;
                Thread thread = new Thread(runnable,
                        Intrinsics.stringPlus("CommonPool-worker-", Integer.valueOf(counter.incrementAndGet())));
                // Daemon threads do not keep the JVM running once all non-daemon threads have
                // ended.
                thread.setDaemon(true);
                return thread;
            }
        }
    }

    public PoolThreadFactory(String tag) {
        this.kind = 0;
        this.value = tag;
    }

    public PoolThreadFactory(AtomicInteger integer) {
        this.kind = 1;
        this.value = integer;
    }
}
