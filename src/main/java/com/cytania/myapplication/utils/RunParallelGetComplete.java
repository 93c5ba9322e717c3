/*
 * Runs a list of Runnables on a pool with one thread per task, then runs an optional callback once
 * all of them have ended. A Builder collects the tasks and callback, and build() hands its task
 * list to the Executor by reference. A CountDownLatch counts finished tasks, and a separate waiter
 * thread awaits it, then shuts the pool down and calls the callback.
 */
package com.cytania.myapplication.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a set of tasks in parallel and then, once all of them have finished, a callback.
 */
public class RunParallelGetComplete {

    public static class Executor {
        private final List<Runnable> tasks;
        private final Runnable callback;

        private Executor(Builder builder) {
            tasks = builder.tasks;
            callback = builder.callback;
        }

        /**
         * Returns at once; the tasks and then the callback run on background threads.
         */
        public void execute() {
            // With zero tasks, max keeps the pool size at 1, since newFixedThreadPool rejects 0.
            // The latch then starts at 0, so the callback runs at once.
            ExecutorService pool = Executors.newFixedThreadPool(Math.max(1, tasks.size()));
            CountDownLatch done = new CountDownLatch(tasks.size());
            for (Runnable task : tasks) {
                pool.execute(() -> {
                    try {
                        task.run();
                    } finally {
                        // Counting down in finally means a task that throws still counts as
                        // finished. Otherwise the waiter would block forever.
                        done.countDown();
                    }
                });
            }
            // The waiter runs on its own thread so execute never blocks. The callback therefore
            // runs on that thread, not on the caller's.
            new Thread(() -> {
                try {
                    done.await();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and returns without running the callback.
                    Thread.currentThread().interrupt();
                    return;
                } finally {
                    pool.shutdown();
                }
                if (callback != null) {
                    callback.run();
                }
            }).start();
        }

        public static class Builder {
            private final List<Runnable> tasks = new ArrayList<>();
            private Runnable callback;

            public Builder add(Runnable task) {
                // Tasks added after build() still reach the built Executor because it shares this
                // list, but they only run if added before execute() is called.
                tasks.add(task);
                return this;
            }

            public Builder callback(Runnable callback) {
                this.callback = callback;
                return this;
            }

            public Executor build() {
                return new Executor(this);
            }
        }
    }
}
