/*
 * Supplies the concrete database that MonkeyChatDatabase.getInstance constructs and initialises.
 * The constructor wraps one DaoProvider per DAO in a MemoValue field, each provider tagged with
 * its own integer from 0 to 20. Every overridden getter reads that field's value and casts it to
 * the declared DAO type. The remaining overrides describe the schema to the base class: the table
 * names for the invalidation tracker, a fresh open delegate, empty auto-migration data, and a map
 * that lists each DAO type.
 */
package ru.caldezo.chat.core.local;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import ru.caldezo.chat.internal.CatalogImageDao;
import ru.caldezo.chat.internal.CatalogItemDao;
import ru.caldezo.chat.internal.CatalogSnapshotDao;
import ru.caldezo.chat.internal.ChatFlagDao;
import ru.caldezo.chat.internal.ConversationDao;
import ru.caldezo.chat.internal.CustomerDao;
import ru.caldezo.chat.internal.DaoProvider;
import ru.caldezo.chat.internal.DraftDao;
import ru.caldezo.chat.internal.EmptyList;
import ru.caldezo.chat.internal.FileStateDao;
import ru.caldezo.chat.internal.HistorySyncDao;
import ru.caldezo.chat.internal.InvalidationTracker;
import ru.caldezo.chat.internal.MemoValue;
import ru.caldezo.chat.internal.MessageSender;
import ru.caldezo.chat.internal.MessageSync;
import ru.caldezo.chat.internal.PendingAvailabilityDao;
import ru.caldezo.chat.internal.PendingMessageDao;
import ru.caldezo.chat.internal.Reflection;
import ru.caldezo.chat.internal.ScreenStateFlow;
import ru.caldezo.chat.internal.SchemaDelegate;
import ru.caldezo.chat.internal.SchemaDelegateImpl;
import ru.caldezo.chat.internal.StatusDao;
import ru.caldezo.chat.internal.StatusImageDao;
import ru.caldezo.chat.internal.StoreTableDao;
import ru.caldezo.chat.internal.SyncStateDao;
import ru.caldezo.chat.internal.TemplateDao;
import ru.caldezo.chat.internal.VisitDraftDao;
import ru.caldezo.chat.internal.VisitSyncApi;

/**
 * Room implementation of {@link MonkeyChatDatabase}.
 */
public final class MonkeyChatDatabase_Impl extends MonkeyChatDatabase {
  /**
   * One field per abstract getter of MonkeyChatDatabase. Each is set once in the constructor and,
   * in this class, read only by its matching getter.
   */
  public final MemoValue pendingMessageDao$delegate;

  public final MemoValue messageDao$delegate;

  public final MemoValue conversationDao$delegate;

  public final MemoValue localAppointmentDao$delegate;

  public final MemoValue syncStateDao$delegate;

  public final MemoValue mediaDao$delegate;

  public final MemoValue catalogSnapshotDao$delegate;

  public final MemoValue catalogItemDao$delegate;

  public final MemoValue pendingCatalogDao$delegate;

  public final MemoValue entitySyncStateDao$delegate;

  public final MemoValue templateDao$delegate;

  public final MemoValue catalogImageDao$delegate;

  public final MemoValue historySyncDao$delegate;

  public final MemoValue statusDao$delegate;

  public final MemoValue statusImageDao$delegate;

  public final MemoValue chatFlagDao$delegate;

  public final MemoValue storeTableDao$delegate;

  public final MemoValue customerDao$delegate;

  public final MemoValue orderPrintDao$delegate;

  public final MemoValue visitDraftDao$delegate;

  public final MemoValue orderDraftDao$delegate;

  public static final int SCHEMA_VERSION;

  public MonkeyChatDatabase_Impl() {
    // The integers 0 to 20 are each used exactly once, but not in field order: visitDraftDao has
    // 1, orderDraftDao 3, templateDao 11 and entitySyncStateDao 12. A new DAO needs an unused
    // integer, and its value must be of the getter's type, or the cast there throws
    // ClassCastException on first use.
    this.pendingMessageDao$delegate = new MemoValue(new DaoProvider(this, 0));
    this.messageDao$delegate = new MemoValue(new DaoProvider(this, 2));
    this.conversationDao$delegate = new MemoValue(new DaoProvider(this, 4));
    this.localAppointmentDao$delegate = new MemoValue(new DaoProvider(this, 5));
    this.syncStateDao$delegate = new MemoValue(new DaoProvider(this, 6));
    this.mediaDao$delegate = new MemoValue(new DaoProvider(this, 7));
    this.catalogSnapshotDao$delegate = new MemoValue(new DaoProvider(this, 8));
    this.catalogItemDao$delegate = new MemoValue(new DaoProvider(this, 9));
    this.pendingCatalogDao$delegate = new MemoValue(new DaoProvider(this, 10));
    this.entitySyncStateDao$delegate = new MemoValue(new DaoProvider(this, 12));
    this.templateDao$delegate = new MemoValue(new DaoProvider(this, 11));
    this.catalogImageDao$delegate = new MemoValue(new DaoProvider(this, 13));
    this.historySyncDao$delegate = new MemoValue(new DaoProvider(this, 14));
    this.statusDao$delegate = new MemoValue(new DaoProvider(this, 15));
    this.statusImageDao$delegate = new MemoValue(new DaoProvider(this, 16));
    this.chatFlagDao$delegate = new MemoValue(new DaoProvider(this, 17));
    this.storeTableDao$delegate = new MemoValue(new DaoProvider(this, 18));
    this.customerDao$delegate = new MemoValue(new DaoProvider(this, 19));
    this.orderPrintDao$delegate = new MemoValue(new DaoProvider(this, 20));
    this.visitDraftDao$delegate = new MemoValue(new DaoProvider(this, 1));
    this.orderDraftDao$delegate = new MemoValue(new DaoProvider(this, 3));
  }

  /**
   * Reads localAppointmentDao$delegate, the value the base-class aliases localFileDao and
   * entitySyncStateDao also return.
   */
  @Override
  public ScreenStateFlow getLocalAppointmentDao() {
    Object dao = this.localAppointmentDao$delegate.getValue();
    return (ScreenStateFlow)dao;
  }

  @Override
  public CatalogImageDao getCatalogImageDao() {
    Object dao = this.catalogImageDao$delegate.getValue();
    return (CatalogImageDao)dao;
  }

  @Override
  public ChatFlagDao getChatFlagDao() {
    Object dao = this.chatFlagDao$delegate.getValue();
    return (ChatFlagDao)dao;
  }

  /**
   * Provider 1; the base-class alias getWorkoutPlanDao also returns this value.
   */
  @Override
  public VisitDraftDao getVisitDraftDao() {
    Object dao = this.visitDraftDao$delegate.getValue();
    return (VisitDraftDao)dao;
  }

  /**
   * Reads entitySyncStateDao$delegate (provider 12), not the localAppointmentDao field that the
   * base-class entitySyncStateDao() alias returns.
   */
  @Override
  public FileStateDao getEntitySyncStateDao() {
    Object dao = this.entitySyncStateDao$delegate.getValue();
    return (FileStateDao)dao;
  }

  /**
   * Provider 15; the base-class statusDao() alias goes to getTemplateDao, not here.
   */
  @Override
  public StatusDao getStatusDao() {
    Object dao = this.statusDao$delegate.getValue();
    return (StatusDao)dao;
  }

  @Override
  public StatusImageDao getStatusImageDao() {
    Object dao = this.statusImageDao$delegate.getValue();
    return (StatusImageDao)dao;
  }

  /**
   * Provider 10; pendingOrderDao in the base class forwards here.
   */
  @Override
  public DraftDao getPendingCatalogDao() {
    Object dao = this.pendingCatalogDao$delegate.getValue();
    return (DraftDao)dao;
  }

  /**
   * Provider 20, typed VisitSyncApi.
   */
  @Override
  public VisitSyncApi getOrderPrintDao() {
    Object dao = this.orderPrintDao$delegate.getValue();
    return (VisitSyncApi)dao;
  }

  @Override
  public StoreTableDao getStoreTableDao() {
    Object dao = this.storeTableDao$delegate.getValue();
    return (StoreTableDao)dao;
  }

  @Override
  public HistorySyncDao getHistorySyncDao() {
    Object dao = this.historySyncDao$delegate.getValue();
    return (HistorySyncDao)dao;
  }

  /**
   * Provider 3, typed PendingAvailabilityDao.
   */
  @Override
  public PendingAvailabilityDao getOrderDraftDao() {
    Object dao = this.orderDraftDao$delegate.getValue();
    return (PendingAvailabilityDao)dao;
  }

  @Override
  public PendingMessageDao getPendingMessageDao() {
    Object dao = this.pendingMessageDao$delegate.getValue();
    return (PendingMessageDao)dao;
  }

  @Override
  public CustomerDao getCustomerDao() {
    Object dao = this.customerDao$delegate.getValue();
    return (CustomerDao)dao;
  }

  /**
   * Ignores the specs passed in and returns a new empty list on each call, so no auto migrations
   * come from here. MIGRATION_9_10 reaches the database through the migration list in getInstance.
   */
  @Override
  public List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    return new ArrayList();
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty: no shadow tables and no views are declared.
    LinkedHashMap shadowTablesMap = new LinkedHashMap();
    LinkedHashMap viewTables = new LinkedHashMap();
    // The 22 table names handed to the tracker. The tracker only knows the names listed here, so a
    // table added to the schema must be added to this list too.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "pending_messages", "cached_messages", "cached_message_media", "cached_conversations", "conversation_sync_state", "chat_history_sync_state", "cached_message_templates", "cached_catalog_snapshots", "cached_orders_snapshots", "local_order_drafts", "pending_catalog_availability", "cached_store_tables", "generated_catalog_images", "order_print_marks", "local_customers", "local_catalog_items", "entity_sync_state", "wa_statuses", "generated_status_images", "chat_local_flags", "local_visit_drafts", "local_appointment_files");
  }

  @Override
  public SchemaDelegate createOpenDelegate() {
    // A new delegate on every call, bound to this database.
    return new SchemaDelegateImpl(this);
  }

  @Override
  public Set getAutoMigrationSpecs() {
    // A new empty set on each call, matching the empty list from createAutoMigrations.
    return new LinkedHashSet();
  }

  @Override
  public LinkedHashMap getTypeConverters() {
    // The keys follow the declaration order of the abstract getters in MonkeyChatDatabase, one per
    // DAO type and 21 in all, each mapped to the shared EmptyList.INSTANCE. LinkedHashMap keeps
    // that order when the map is iterated.
    LinkedHashMap typeConvertersMap = new LinkedHashMap();
    typeConvertersMap.put(Reflection.of(PendingMessageDao.class), EmptyList.INSTANCE);
    typeConvertersMap.put(Reflection.of(MessageSender.class), EmptyList.INSTANCE);
    typeConvertersMap.put(Reflection.of(ConversationDao.class), EmptyList.INSTANCE);
    typeConvertersMap.put(Reflection.of(ScreenStateFlow.class), EmptyList.INSTANCE);
    typeConvertersMap.put(Reflection.of(SyncStateDao.class), EmptyList.INSTANCE);
    typeConvertersMap.put(Reflection.of(MessageSync.class), EmptyList.INSTANCE);
    typeConvertersMap.put(Reflection.of(CatalogSnapshotDao.class), EmptyList.INSTANCE);
    typeConvertersMap.put(Reflection.of(CatalogItemDao.class), EmptyList.INSTANCE);
    typeConvertersMap.put(Reflection.of(DraftDao.class), EmptyList.INSTANCE);
    typeConvertersMap.put(Reflection.of(FileStateDao.class), EmptyList.INSTANCE);
    typeConvertersMap.put(Reflection.of(TemplateDao.class), EmptyList.INSTANCE);
    typeConvertersMap.put(Reflection.of(CatalogImageDao.class), EmptyList.INSTANCE);
    typeConvertersMap.put(Reflection.of(HistorySyncDao.class), EmptyList.INSTANCE);
    typeConvertersMap.put(Reflection.of(StatusDao.class), EmptyList.INSTANCE);
    typeConvertersMap.put(Reflection.of(StatusImageDao.class), EmptyList.INSTANCE);
    typeConvertersMap.put(Reflection.of(ChatFlagDao.class), EmptyList.INSTANCE);
    typeConvertersMap.put(Reflection.of(StoreTableDao.class), EmptyList.INSTANCE);
    typeConvertersMap.put(Reflection.of(CustomerDao.class), EmptyList.INSTANCE);
    typeConvertersMap.put(Reflection.of(VisitSyncApi.class), EmptyList.INSTANCE);
    typeConvertersMap.put(Reflection.of(VisitDraftDao.class), EmptyList.INSTANCE);
    typeConvertersMap.put(Reflection.of(PendingAvailabilityDao.class), EmptyList.INSTANCE);
    return typeConvertersMap;
  }

  @Override
  public CatalogSnapshotDao getCatalogSnapshotDao() {
    Object dao = this.catalogSnapshotDao$delegate.getValue();
    return (CatalogSnapshotDao)dao;
  }

  /**
   * conversationDao() and cachedConversationDao() in the base class both arrive here.
   */
  @Override
  public ConversationDao getConversationDao() {
    Object dao = this.conversationDao$delegate.getValue();
    return (ConversationDao)dao;
  }

  /**
   * messageDao() and chatLocalDao() in the base class both arrive here.
   */
  @Override
  public MessageSender getMessageDao() {
    Object dao = this.messageDao$delegate.getValue();
    return (MessageSender)dao;
  }

  @Override
  public MessageSync getMediaDao() {
    Object dao = this.mediaDao$delegate.getValue();
    return (MessageSync)dao;
  }

  @Override
  public CatalogItemDao getCatalogItemDao() {
    Object dao = this.catalogItemDao$delegate.getValue();
    return (CatalogItemDao)dao;
  }

  /**
   * The base-class aliases templateDao() and statusDao() both arrive here.
   */
  @Override
  public TemplateDao getTemplateDao() {
    Object dao = this.templateDao$delegate.getValue();
    return (TemplateDao)dao;
  }

  @Override
  public SyncStateDao getSyncStateDao() {
    Object dao = this.syncStateDao$delegate.getValue();
    return (SyncStateDao)dao;
  }

  static {
    SCHEMA_VERSION = 0;
  }
}
