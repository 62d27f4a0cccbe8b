package ru.caldezo.chat.internal;

/**
 * Column lookups on a query's result: by name, tolerating a backquoted or table-qualified name
 * in the result; -1 when absent, or an error from columnIndexOrThrow.
 */
public final class CursorUtils {
    private CursorUtils() {
    }

    public static int columnIndex(SqlStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        String quoted = "`" + name + "`";
        String suffix = "." + name;
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (quoted.equals(column) || column.endsWith(suffix)) {
                return i;
            }
        }
        return -1;
    }

    public static int columnIndexOrThrow(SqlStatement statement, String name) {
        int index = columnIndex(statement, name);
        if (index < 0) {
            throw new IllegalArgumentException("Column '" + name + "' does not exist.");
        }
        return index;
    }
}
