/*
 * Hands eligible work specs from the WorkDatabase to a set of schedulers. scheduleEligibleWork
 * runs three queries inside one transaction and stamps the specs bound for limited-slot schedulers
 * as scheduled at the current time. After committing, it gives that combined list to schedulers
 * with limited slots and gives the third query's list to the others.
 */
package ru.caldezo.chat.internal;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.List;

public abstract class WorkSchedulers {
    public static final int DEFAULT_LIMIT;

    public static void markAllScheduled(WorkSpecStore workSpecStore, ChatUtils clock, List list) {
        if (list.size() > 0) {
            // clock is only null-checked; the time comes from System.currentTimeMillis.
            clock.getClass();
            long jCurrentTimeMillis = System.currentTimeMillis();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                workSpecStore.markScheduled(jCurrentTimeMillis, ((WorkSpecEntry) it.next()).id);
            }
        }
    }

    public static void scheduleEligibleWork(Processor processor, WorkDatabase workDatabase, List list) {
        // A null or empty scheduler list does nothing, not even the queries.
        if (list != null && list.size() != 0) {
            WorkSpecStore workSpecStore = workDatabase.workSpecDao();
            // The queries and markScheduled calls share one transaction, so the stamps commit
            // together with the lists that were read. endTransaction in finally ends the
            // transaction without committing it if anything throws before
            // setTransactionSuccessful.
            workDatabase.beginTransaction();
            List eligibleSpecs;
            List allSpecs;
            try {
                RoomDatabaseBase database = workSpecStore.database;
                List prioritySpecs = (List) DatabaseKt.performBlocking(database, true, false, new WorkQueryLambda(12));
                markAllScheduled(workSpecStore, processor.clock, prioritySpecs);
                int limit = processor.maxSchedulerLimit;
                // The second query is bounded by processor.maxSchedulerLimit. The priority specs
                // are appended after it, so the array can hold more specs than that limit.
                eligibleSpecs = (List) DatabaseKt.performBlocking(database, true, false, new IntArgLambda(limit, 6));
                markAllScheduled(workSpecStore, processor.clock, eligibleSpecs);
                eligibleSpecs.addAll(prioritySpecs);
                allSpecs = (List) DatabaseKt.performBlocking(database, true, false, new WorkQueryLambda(15));
                workDatabase.setTransactionSuccessful();
            } finally {
                workDatabase.endTransaction();
            }
            // Schedulers are called outside the transaction, after the scheduled stamps are
            // committed.
            if (eligibleSpecs.size() > 0) {
                WorkSpecEntry[] specArray = (WorkSpecEntry[]) eligibleSpecs.toArray(new WorkSpecEntry[eligibleSpecs.size()]);
                for (WorkScheduler scheduler : (List<WorkScheduler>) list) {
                    if (scheduler.hasLimitedSchedulingSlots()) {
                        scheduler.schedule(specArray);
                    }
                }
            }
            if (allSpecs.size() > 0) {
                WorkSpecEntry[] specArray2 = (WorkSpecEntry[]) allSpecs.toArray(new WorkSpecEntry[allSpecs.size()]);
                for (WorkScheduler scheduler2 : (List<WorkScheduler>) list) {
                    if (!scheduler2.hasLimitedSchedulingSlots()) {
                        scheduler2.schedule(specArray2);
                    }
                }
            }
        }
    }

    static {
        DEFAULT_LIMIT = 0;
        ReceiptPrinter.truncateTo20("Schedulers");
    }
}
