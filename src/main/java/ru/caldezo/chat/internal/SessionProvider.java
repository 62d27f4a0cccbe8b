package ru.caldezo.chat.internal;

import android.content.Context;
import ru.caldezo.chat.core.local.MonkeyChatDatabase;

/**
 * The signed-in session's project and its database: the project is the stored profile's current
 * one while tokens are stored (AuthPreferences), and each project has its own database file
 * (monkey_chat_p&lt;id&gt;.db). After logout there is no project and no database.
 */
public final class SessionProvider {
    public final Context context;

    public SessionProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The current project's id, or null when nobody is signed in. */
    public Long getProjectId() {
        if (new AuthPreferences(context, 2).loadTokens() == null) {
            return null;
        }
        UserState state = new AuthPreferences(context, 1).loadProfile();
        if (state == null || state.profile == null) {
            return null;
        }
        return state.profile.id;
    }

    /** The current project's database, or null when nobody is signed in. */
    public MonkeyChatDatabase currentDatabase() {
        Long projectId = getProjectId();
        return projectId == null ? null : MonkeyChatDatabase.getInstance(context, projectId);
    }

    /** The current project with its database, or null when nobody is signed in. */
    public DatabaseSession currentSession() {
        Long projectId = getProjectId();
        return projectId == null ? null : new DatabaseSession(projectId, MonkeyChatDatabase.getInstance(context, projectId));
    }

    /** Another name of currentSession (the conversation view model's). */
    public DatabaseSession holder() {
        return currentSession();
    }

    /** The signed-in project's session (id, "project:<id>" key, database), or null when nobody is signed in. */
    public ActiveSession current() {
        Long projectId = getProjectId();
        if (projectId == null) {
            return null;
        }
        return new ActiveSession(projectId, "project:" + projectId, MonkeyChatDatabase.getInstance(context, projectId));
    }
}
