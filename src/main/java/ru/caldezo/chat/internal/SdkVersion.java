/*
 * The value is resolved once when the class loads and stays constant afterwards.
 */
package ru.caldezo.chat.internal;

/**
 * The version of the Android SDK, or null if unknown or not positive.
 */
public abstract class SdkVersion
{
    public static final Integer sdkVersion;
    
    static {
        Integer instanceNumber;
        try {
            // Reflection lets this run where Android classes are absent; any Throwable, including
            // a missing class or field, leaves the value null, and so does a value that is not an
            // Integer.
            final Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                instanceNumber = (Integer)value;
            }
            else {
                instanceNumber = null;
            }
        }
        catch (Throwable t) {
            instanceNumber = null;
        }
        sdkVersion = instanceNumber != null && instanceNumber > 0 ? instanceNumber : null;
    }
}
