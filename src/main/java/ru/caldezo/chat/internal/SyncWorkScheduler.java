/*
 * Enqueues background sync work for a project through WorkManagerHandle. Each call builds a
 * request for one worker class and attaches the project id as input under project_id. It requires
 * a CONNECTED network, sets a delay and adds a tag. The request is then enqueued with the KEEP
 * policy under a unique name that embeds the project id. schedule picks the worker from the
 * workerKind fixed at construction. scheduleChatHistory always targets ChatHistorySyncWorker
 * regardless of workerKind, and does nothing for a null id.
 */
package ru.caldezo.chat.internal;

import java.util.LinkedHashSet;

import kotlin.Pair;

import androidx.work.Constraints;

import ru.caldezo.chat.work.AppointmentFilesSyncWorker;
import ru.caldezo.chat.work.ChatHistorySyncWorker;
import ru.caldezo.chat.work.PendingCatalogAvailabilitySyncWorker;
import ru.caldezo.chat.work.PendingOrderSyncWorker;
import ru.caldezo.chat.work.PendingVisitSyncWorker;

public final class SyncWorkScheduler {

    // Selects which sync worker schedule() enqueues
    public final int workerKind;
    /**
     * Receives every enqueued request from both methods.
     */
    public final WorkManagerHandle workManager;

    /**
     * i becomes workerKind. Kinds 0, 2 and 3 map to specific workers, and every other value, 1
     * included, maps to PendingVisitSyncWorker.
     */
    public SyncWorkScheduler(WorkManagerHandle workManagerHandle, int i) {
        this.workerKind = i;
        this.workManager = workManagerHandle;
    }

    public void schedule(long projectId) {
        int workerKind = this.workerKind;
        // Every schedule branch passes this same policy, so all of them handle a unique name
        // already in use the same way.
        ExistingWorkPolicy existingWorkPolicy = ExistingWorkPolicy.KEEP;
        WorkManagerHandle workManager = this.workManager;
        switch (workerKind) {
            case 0: {
                // The id is boxed into a one-entry pair array and copied into the input data, so
                // the worker finds it under project_id as a Long.
                Pair[] pairs = {new Pair("project_id", Long.valueOf(projectId))};
                DataBuilder dataBuilder = new DataBuilder(1);
                dataBuilder.put((String) pairs[0].getFirst(), pairs[0].getSecond());
                InputData data = dataBuilder.build();
                WorkRequestBuilder builder = new WorkRequestBuilder(AppointmentFilesSyncWorker.class);
                ((WorkSpec) builder.workSpec).input = data;
                // Built with no content URI triggers, a CONNECTED network, all four boolean flags
                // false, -1 for both numeric arguments and a set made from an empty LinkedHashSet.
                Constraints constraints = new Constraints(new ContentUriTriggers(null), NetworkType.CONNECTED, false, false, false, false, -1, -1, CollectionUtils.toSet(new LinkedHashSet()));
                ((WorkSpec) builder.workSpec).constraints = constraints;
                // Every schedule branch uses 10 here, a third of the 30 that scheduleChatHistory
                // uses.
                builder.setDelay(10L);
                ((LinkedHashSet) builder.tags).add("appointment-files-sync");
                // The unique name carries the project id, so projectId 42 gives
                // appointment-files-sync-p42. Requests for different projects get different names,
                // while repeat calls for one project reuse the same name.
                workManager.enqueueUniqueWork("appointment-files-sync-p" + projectId, existingWorkPolicy, builder.build());
                return;
            }
            case 2: {
                Pair[] pairs = {new Pair("project_id", Long.valueOf(projectId))};
                DataBuilder dataBuilder = new DataBuilder(1);
                dataBuilder.put((String) pairs[0].getFirst(), pairs[0].getSecond());
                InputData data = dataBuilder.build();
                // Follows the same steps as case 0, differing only in worker class, tag and
                // unique-name prefix.
                WorkRequestBuilder builder = new WorkRequestBuilder(PendingCatalogAvailabilitySyncWorker.class);
                ((WorkSpec) builder.workSpec).input = data;
                Constraints constraints = new Constraints(new ContentUriTriggers(null), NetworkType.CONNECTED, false, false, false, false, -1, -1, CollectionUtils.toSet(new LinkedHashSet()));
                ((WorkSpec) builder.workSpec).constraints = constraints;
                builder.setDelay(10L);
                ((LinkedHashSet) builder.tags).add("PendingCatalogAvailabilitySyncWorker");
                workManager.enqueueUniqueWork("pending-catalog-availability-sync-p" + projectId, existingWorkPolicy, builder.build());
                return;
            }
            case 3: {
                Pair[] pairs = {new Pair("project_id", Long.valueOf(projectId))};
                DataBuilder dataBuilder = new DataBuilder(1);
                dataBuilder.put((String) pairs[0].getFirst(), pairs[0].getSecond());
                InputData data = dataBuilder.build();
                WorkRequestBuilder builder = new WorkRequestBuilder(PendingOrderSyncWorker.class);
                ((WorkSpec) builder.workSpec).input = data;
                Constraints constraints = new Constraints(new ContentUriTriggers(null), NetworkType.CONNECTED, false, false, false, false, -1, -1, CollectionUtils.toSet(new LinkedHashSet()));
                ((WorkSpec) builder.workSpec).constraints = constraints;
                builder.setDelay(10L);
                ((LinkedHashSet) builder.tags).add("PendingOrderSyncWorker");
                // Kind 3 with projectId 7 enqueues under pending-order-sync-p7.
                workManager.enqueueUniqueWork("pending-order-sync-p" + projectId, existingWorkPolicy, builder.build());
                return;
            }
            // Catches kind 1 and any unlisted value, enqueuing PendingVisitSyncWorker.
            default: {
                Pair[] pairs = {new Pair("project_id", Long.valueOf(projectId))};
                DataBuilder dataBuilder = new DataBuilder(1);
                dataBuilder.put((String) pairs[0].getFirst(), pairs[0].getSecond());
                InputData data = dataBuilder.build();
                WorkRequestBuilder builder = new WorkRequestBuilder(PendingVisitSyncWorker.class);
                ((WorkSpec) builder.workSpec).input = data;
                Constraints constraints = new Constraints(new ContentUriTriggers(null), NetworkType.CONNECTED, false, false, false, false, -1, -1, CollectionUtils.toSet(new LinkedHashSet()));
                ((WorkSpec) builder.workSpec).constraints = constraints;
                builder.setDelay(10L);
                ((LinkedHashSet) builder.tags).add("pending-visit-sync");
                workManager.enqueueUniqueWork("pending-visit-sync-p" + projectId, existingWorkPolicy, builder.build());
                return;
            }
        }
    }

    /**
     * A null id returns without enqueuing anything. Otherwise the boxed Long itself goes into the
     * input data.
     */
    public void scheduleChatHistory(Long l) {
        if (l != null) {
            long longValue = l.longValue();
            Pair[] pairs = {new Pair("project_id", l)};
            DataBuilder dataBuilder = new DataBuilder(1);
            dataBuilder.put((String) pairs[0].getFirst(), pairs[0].getSecond());
            InputData data = dataBuilder.build();
            WorkRequestBuilder builder = new WorkRequestBuilder(ChatHistorySyncWorker.class);
            ((WorkSpec) builder.workSpec).input = data;
            ((LinkedHashSet) builder.tags).add("chat-history-sync");
            Constraints constraints = new Constraints(new ContentUriTriggers(null), NetworkType.CONNECTED, false, false, false, false, -1, -1, CollectionUtils.toSet(new LinkedHashSet()));
            ((WorkSpec) builder.workSpec).constraints = constraints;
            // Uses a delay of 30, where schedule uses 10.
            builder.setDelay(30L);
            // The name form differs from schedule's: projectId 42 gives
            // chat-history-sync-project-42, not a -p42 suffix.
            this.workManager.enqueueUniqueWork("chat-history-sync-project-" + longValue, ExistingWorkPolicy.KEEP, builder.build());
        }
    }
}
