package ru.caldezo.chat.internal;

/** Node helpers under the name TreeRefresher uses. */
public final class Utils {
    private Utils() {
    }

    /** Reloads holder's content. */
    public static void reload(PermissionHolder holder) {
        holder.reload();
    }
}
