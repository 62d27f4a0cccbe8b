package ru.caldezo.chat.internal;

import android.content.Context;
import java.io.File;

/**
 * One name for two holders the first commit calls ChatStorage: a view-model provider's parts
 * (ChatUtils.createViewModelProvider: the owner's store, the factory and the creation extras), and
 * what the chat keeps on this device (ChatCacheSizeCalculator: the context, the signed-in
 * session's database, the media cache folder). Each constructor fills its own set; the other stays
 * null.
 */
public final class ChatStorage {
    public final ViewModelStore store;
    public final ViewModelFactory factory;
    public final CreationExtras extras;

    public final Context context;
    public final SessionProvider sessionProvider;
    public final File mediaCacheDir;

    public ChatStorage(ViewModelStore store, ViewModelFactory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
        this.context = null;
        this.sessionProvider = null;
        this.mediaCacheDir = null;
    }

    public ChatStorage(Context context, SessionProvider sessionProvider, File mediaCacheDir) {
        this.store = null;
        this.factory = null;
        this.extras = null;
        this.context = context;
        this.sessionProvider = sessionProvider;
        this.mediaCacheDir = mediaCacheDir;
    }

    /*
     * A third role: the checkout view model's order customer picker (cartHelper). It writes to the
     * view model's own state and keeps its running search job, which clearing the picker cancels.
     */
    public Object state;
    public Object scope;
    public Object repository;
    public CoroutineJob job;

    public ChatStorage(UiStateFlow state, CoroutineScope2 scope, RemoteSync repository) {
        this.store = null;
        this.factory = null;
        this.extras = null;
        this.context = null;
        this.sessionProvider = null;
        this.mediaCacheDir = null;
        this.state = state;
        this.scope = scope;
        this.repository = repository;
    }

    /*
     * A fourth role: the catalog menu view model's storage, sharing the view model's own state
     * store, its scope and its catalog repository.
     */
    public ChatStorage(MutableStateStore state, CoroutineScope2 scope, CatalogRepository repository) {
        this.store = null;
        this.factory = null;
        this.extras = null;
        this.context = null;
        this.sessionProvider = null;
        this.mediaCacheDir = null;
        this.state = state;
        this.scope = scope;
        this.repository = repository;
    }
}
