/*
 * Lists the five text toolbar actions. Each pairs an action object from TextToolbarActions with a
 * string resource id for its label and an attribute id for its icon.
 */
package ru.caldezo.chat.internal;

import android.os.Build;

import ru.caldezo.clinic.R;

public enum TextContextAction {
    Cut(TextToolbarActions.cut, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(TextToolbarActions.copy, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(TextToolbarActions.paste, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(TextToolbarActions.selectAll, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    /**
     * On API level 26 and below the label comes from the app's own
     * androidx_compose_foundation_autofill string, and otherwise from android.R.string.autofill.
     * Its icon id is 0, unlike the other four, which name drawable attributes.
     */
    Autofill(TextToolbarActions.autofill, Build.VERSION.SDK_INT <= 26 ? R.string.androidx_compose_foundation_autofill : android.R.string.autofill, 0);

    public final Object action;
    public final int label;
    public final int icon;

    TextContextAction(Object action, int label, int icon) {
        this.action = action;
        this.label = label;
        this.icon = icon;
    }
}
