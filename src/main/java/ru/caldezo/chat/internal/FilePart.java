package ru.caldezo.chat.internal;

/**
 * A named multipart part carrying a file: the form field name, the file name and its content.
 */
public final class FilePart {
    public final String name;
    public final String fileName;
    public final RequestPart body;

    public FilePart(String name, String fileName, RequestPart body) {
        this.name = name;
        this.fileName = fileName;
        this.body = body;
    }
}
