package ru.caldezo.chat.internal;

/**
 * A holder shared between an owner and the objects it hands out, by kind. current is the value the
 * holder keeps: for ChatDatabaseHelper it is the DatabaseWrapper cached for the open connection
 * (read back while the same SQLiteDatabase is open, dropped on close). Kind 11: the callback an
 * InputConnectionBridge gives each ImeInputConnection it creates, with the bridge as owner; the
 * connection's own calls on it are added with ImeInputConnection.
 */
public final class CommitCallback {
    public final int kind;
    public final Object owner;
    public Object current;

    public CommitCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Kind 11: the connection's edit produced value; the bridge keeps it and reports it to its edit callback. */
    public void onValueChanged(EditingValue value) {
        InputConnectionBridge bridge = bridge();
        bridge.textFieldValue = value;
        bridge.commitCallback.invoke(value);
    }

    /** Kind 11: the IME performed editor action imeAction (an EditorInfo.IME_ACTION_* code). */
    public void onImeAction(int imeAction) {
        bridge().actionCallback.invoke(imeAction);
    }

    /** Kind 11: a key event from the IME goes to the bridge's view through its base connection. */
    public boolean onKeyEvent(android.view.KeyEvent event) {
        return ((android.view.inputmethod.BaseInputConnection) bridge().lazyHelper.getValue()).sendKeyEvent(event);
    }

    /** Kind 11: the IME closed connection; the bridge stops tracking it. */
    public void onConnectionClosed(Object connection) {
        java.util.Iterator iterator = bridge().connectionRefs.iterator();
        while (iterator.hasNext()) {
            Object referent = ((java.lang.ref.WeakReference) iterator.next()).get();
            if (referent == null || referent == connection) {
                iterator.remove();
            }
        }
    }

    private InputConnectionBridge bridge() {
        if (kind != 11) {
            throw new IllegalStateException("kind " + kind + " is no input connection callback");
        }
        return (InputConnectionBridge) owner;
    }
}
