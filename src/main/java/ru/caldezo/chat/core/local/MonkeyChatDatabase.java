/*
 * Keeps one database per project key for the whole process, each in its own file
 * monkey_chat_p{key}.db, and hands out its DAOs. getInstance builds the concrete
 * MonkeyChatDatabase_Impl on first use of a key, passes it the full chain of schema migrations,
 * and caches it in instances, so later calls with an equal key get the same object. The abstract
 * getters are filled in by the implementation class, and the short-named methods below them
 * forward to those getters, so both naming styles reach the same DAO objects. The three
 * order-cache helpers are instead built here, on first call, from this database.
 */
package ru.caldezo.chat.core.local;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import ru.caldezo.chat.internal.AssigneeCacheDao;
import ru.caldezo.chat.internal.AutoMigration;
import ru.caldezo.chat.internal.CatalogImageDao;
import ru.caldezo.chat.internal.CatalogItemDao;
import ru.caldezo.chat.internal.CatalogSnapshotDao;
import ru.caldezo.chat.internal.ChatFlagDao;
import ru.caldezo.chat.internal.ConversationDao;
import ru.caldezo.chat.internal.CustomerDao;
import ru.caldezo.chat.internal.DraftDao;
import ru.caldezo.chat.internal.FileStateDao;
import ru.caldezo.chat.internal.HistorySyncDao;
import ru.caldezo.chat.internal.Migration;
import ru.caldezo.chat.internal.MessageSender;
import ru.caldezo.chat.internal.MessageSync;
import ru.caldezo.chat.internal.OrderListCacheDao;
import ru.caldezo.chat.internal.OrderSearchIndexDao;
import ru.caldezo.chat.internal.PendingAvailabilityDao;
import ru.caldezo.chat.internal.PendingMessageDao;
import ru.caldezo.chat.internal.ScreenStateFlow;
import ru.caldezo.chat.internal.ServiceConfig;
import ru.caldezo.chat.internal.StatusDao;
import ru.caldezo.chat.internal.StatusImageDao;
import ru.caldezo.chat.internal.StoreTableDao;
import ru.caldezo.chat.internal.SyncStateDao;
import ru.caldezo.chat.internal.TemplateDao;
import ru.caldezo.chat.internal.VisitDraftDao;
import ru.caldezo.chat.internal.VisitSyncApi;

public abstract class MonkeyChatDatabase extends ServiceConfig {
    /**
     * Maps each project key given to getInstance to its open database; as a ConcurrentHashMap it
     * rejects a null key with NullPointerException.
     */
    public static final ConcurrentHashMap instances = new ConcurrentHashMap<>();

    // Миграции схемы, по одной на каждый шаг версии.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2, 20);
    public static final Migration MIGRATION_2_3 = new Migration(2, 3, 23);
    public static final Migration MIGRATION_3_4 = new Migration(3, 4, 24);
    public static final Migration MIGRATION_4_5 = new Migration(4, 5, 25);
    public static final Migration MIGRATION_5_6 = new Migration(5, 6, 26);
    public static final Migration MIGRATION_6_7 = new Migration(6, 7, 27);
    public static final Migration MIGRATION_7_8 = new Migration(7, 8, 28);
    public static final Migration MIGRATION_8_9 = new Migration(8, 9, 29);
    /**
     * Step 9 to 10 is the only one built as AutoMigration rather than Migration; it still goes
     * into the same init list as the others.
     */
    public static final AutoMigration MIGRATION_9_10 = new AutoMigration(9, 10, 0);
    public static final Migration MIGRATION_10_11 = new Migration(10, 11, 10);
    public static final Migration MIGRATION_11_12 = new Migration(11, 12, 11);
    public static final Migration MIGRATION_12_13 = new Migration(12, 13, 12);
    public static final Migration MIGRATION_13_14 = new Migration(13, 14, 13);
    public static final Migration MIGRATION_14_15 = new Migration(14, 15, 14);
    public static final Migration MIGRATION_15_16 = new Migration(15, 16, 15);
    public static final Migration MIGRATION_16_17 = new Migration(16, 17, 16);
    public static final Migration MIGRATION_17_18 = new Migration(17, 18, 17);
    public static final Migration MIGRATION_18_19 = new Migration(18, 19, 18);
    public static final Migration MIGRATION_19_20 = new Migration(19, 20, 19);
    public static final Migration MIGRATION_20_21 = new Migration(20, 21, 21);
    /**
     * The chain ends at version 22. A new step must also be added to the init call in getInstance,
     * because only the steps listed there are handed to the database.
     */
    public static final Migration MIGRATION_21_22 = new Migration(21, 22, 22);

    /**
     * Each abstract getter is overridden in MonkeyChatDatabase_Impl, and several are also reached
     * through the alias methods further down under other names.
     */
    public abstract PendingMessageDao getPendingMessageDao();

    public abstract MessageSender getMessageDao();

    public abstract ConversationDao getConversationDao();

    /**
     * localFileDao and entitySyncStateDao both forward to this getter.
     */
    public abstract ScreenStateFlow getLocalAppointmentDao();

    public abstract SyncStateDao getSyncStateDao();

    public abstract MessageSync getMediaDao();

    public abstract CatalogSnapshotDao getCatalogSnapshotDao();

    public abstract CatalogItemDao getCatalogItemDao();

    public abstract DraftDao getPendingCatalogDao();

    /**
     * No alias in this class forwards here, not even entitySyncStateDao(), which returns the
     * ScreenStateFlow of getLocalAppointmentDao.
     */
    public abstract FileStateDao getEntitySyncStateDao();

    public abstract TemplateDao getTemplateDao();

    public abstract CatalogImageDao getCatalogImageDao();

    public abstract HistorySyncDao getHistorySyncDao();

    public abstract StatusDao getStatusDao();

    public abstract StatusImageDao getStatusImageDao();

    public abstract ChatFlagDao getChatFlagDao();

    public abstract StoreTableDao getStoreTableDao();

    public abstract CustomerDao getCustomerDao();

    public abstract VisitSyncApi getOrderPrintDao();

    public abstract VisitDraftDao getVisitDraftDao();

    public abstract PendingAvailabilityDao getOrderDraftDao();

    /**
     * The database of one project key (file monkey_chat_p{key}.db), opened once per key for the
     * whole process.
     */
    public static MonkeyChatDatabase getInstance(Context context, Object key) {
        // computeIfAbsent runs the lambda once per absent key and stores its result atomically, so
        // two threads opening the same key at once get one instance while the second waits. If
        // init throws, nothing is stored and the exception reaches the caller, so the next call
        // for that key tries again.
        return (MonkeyChatDatabase) instances.computeIfAbsent(key, k -> {
            MonkeyChatDatabase_Impl database = new MonkeyChatDatabase_Impl();
            // The application context is stored rather than the caller's, so a cached database
            // does not keep an Activity alive. The file name uses the key's string form, for
            // example key 42 gives monkey_chat_p42.db. The migrations are passed in version order,
            // one for each step from 1→2 to 21→22.
            database.init(context.getApplicationContext(), "monkey_chat_p" + k + ".db",
                    MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7,
                    MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13,
                    MIGRATION_13_14, MIGRATION_14_15, MIGRATION_15_16, MIGRATION_16_17, MIGRATION_17_18,
                    MIGRATION_18_19, MIGRATION_19_20, MIGRATION_20_21, MIGRATION_21_22);
            return database;
        });
    }

    // The same database and DAOs under the other names the Kotlin callers use.

    /** Another name of getInstance. */
    public static MonkeyChatDatabase open(Context context, Object key) {
        return getInstance(context, key);
    }

    public PendingMessageDao pendingMessageDao() {
        return getPendingMessageDao();
    }

    public MessageSender messageDao() {
        return getMessageDao();
    }

    public ConversationDao conversationDao() {
        return getConversationDao();
    }

    /** The conversations cache (cached_conversations), as the conversation cache calls it. */
    public ConversationDao cachedConversationDao() {
        // Returns the same object as conversationDao(); both names share one DAO.
        return getConversationDao();
    }

    public TemplateDao templateDao() {
        return getTemplateDao();
    }

    /** The booking files queued for upload (local_appointment_files). */
    public ScreenStateFlow localFileDao() {
        return getLocalAppointmentDao();
    }

    /** The visits recorded offline (local_visit_drafts). */
    public VisitDraftDao getWorkoutPlanDao() {
        // Forwards to getVisitDraftDao, so both names return one VisitDraftDao.
        return getVisitDraftDao();
    }

    /** The orders made offline (local_order_drafts), as the order repository calls them. */
    public DraftDao pendingOrderDao() {
        // Forwards to getPendingCatalogDao, the DraftDao.
        return getPendingCatalogDao();
    }

    /** The booking files queued for upload (local_appointment_files), as their sync worker calls them. */
    public ScreenStateFlow entitySyncStateDao() {
        // Forwards to getLocalAppointmentDao, the same as localFileDao. getEntitySyncStateDao is a
        // different DAO of type FileStateDao.
        return getLocalAppointmentDao();
    }

    /** The cached messages (cached_messages), as the conversation cache calls them. */
    public MessageSender chatLocalDao() {
        // Returns the same object as messageDao().
        return getMessageDao();
    }

    /**
     * The message templates (cached_message_templates), as the template repository (StatusRepository)
     * calls them; not the WhatsApp statuses of getStatusDao.
     */
    public TemplateDao statusDao() {
        return getTemplateDao();
    }

    /**
     * These three are created by the methods below rather than by the implementation class. Being
     * volatile, a value set on one thread is visible to readers on others.
     */
    private volatile OrderListCacheDao orderListCacheDao;
    private volatile OrderSearchIndexDao searchIndexDao;
    private volatile AssigneeCacheDao assigneeCacheDao;

    /** The cached order lists (cached_orders_snapshots), as the order repository calls them. */
    public OrderListCacheDao orderListCacheDao() {
        // Built on the first call from this database and returned on later calls; unlike the
        // getters above, it does not go through MonkeyChatDatabase_Impl.
        if (orderListCacheDao == null) {
            orderListCacheDao = new OrderListCacheDao(this);
        }
        return orderListCacheDao;
    }

    /** Search over the cached order lists, the order repository's offline search. */
    public OrderSearchIndexDao searchIndexDao() {
        // Same pattern: created once from this database on first use, then reused.
        if (searchIndexDao == null) {
            searchIndexDao = new OrderSearchIndexDao(this);
        }
        return searchIndexDao;
    }

    /** The cached assignee states of the stores (cached_orders_snapshots). */
    public AssigneeCacheDao assigneeCacheDao() {
        // Same pattern again, with its own field, separate from orderListCacheDao although both
        // are described against cached_orders_snapshots.
        if (assigneeCacheDao == null) {
            assigneeCacheDao = new AssigneeCacheDao(this);
        }
        return assigneeCacheDao;
    }
}
