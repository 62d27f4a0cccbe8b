package ru.caldezo.chat.internal;

/** The workspace the signed-in user works in, as the profile shows it: its name and the user's role there. */
public final class WorkspaceProfile {
    public final String workspaceName;
    public final String role;

    public WorkspaceProfile(String workspaceName, String role) {
        this.workspaceName = workspaceName;
        this.role = role;
    }
}
