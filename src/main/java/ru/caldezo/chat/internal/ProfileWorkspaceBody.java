/*
 * Draws the workspace section of a profile. The workspace name is shown as a semi-bold title, the
 * role (when there is one) follows as muted body text, and the edit text button comes last.
 */
package ru.caldezo.chat.internal;

/** Kind 15: the profile's workspace section: the workspace name, the user's role, and an edit button. */
public final class ProfileWorkspaceBody extends ComposeBody {
    private final WorkspaceProfile profile;
    private final StringResolver strings;
    private final kotlin.jvm.functions.Function0<?> onEdit;

    public ProfileWorkspaceBody(WorkspaceProfile profile, StringResolver strings, kotlin.jvm.functions.Function0<?> onEdit,
            int kind) {
        // Only kind 15 is accepted, so any other kind fails at construction rather than later,
        // when the section is drawn.
        if (kind != 15) {
            throw new IllegalArgumentException("ProfileWorkspaceBody kind " + kind);
        }
        this.profile = profile;
        this.strings = strings;
        this.onEdit = onEdit;
    }

    @Override
    protected void render(Composer composer) {
        Typography type = typography(composer);
        text(profile.workspaceName, type.titleMedium, 0L, FontWeights.SEMI_BOLD, null, composer);
        // A null or empty role draws nothing, so the button sits right under the name.
        if (profile.role != null && !profile.role.isEmpty()) {
            text(profile.role, type.bodyMedium, colors(composer).onSurfaceVariant, null, null, composer);
        }
        // The button is drawn in every case and is handed onEdit as its first argument.
        ListAndButtons.textButton(onEdit, null, true, null, null, Padding.EDIT_BUTTON_LABEL, composer, 0, 0);
    }
}
