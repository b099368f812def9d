package app.util;

import runtime.NullChecks;

public class ThrowableSuppressionStrategy extends kotlin.internal.PlatformImplementations {
    /**
     * Kept in a nested holder so the reflective lookup runs once, on the first read of sdkInt.
     */
    public static final class SdkVersionHolder {
        public static final Integer sdkInt;

        // Reads the SDK level reflectively; stays null when it is not available
        static {
            Integer f;
            try {
                final Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    f = (Integer)value;
                }
                else {
                    f = null;
                }
            }
            catch (Throwable e) {
                // Any failure, including the class being absent outside Android, leaves the level
                // unknown instead of failing class initialisation.
                f = null;
            }
            // Zero or negative readings are also treated as unknown.
            sdkInt = f != null && f > 0 ? f : null;
        }
    }

    // Native suppression is used unless the SDK level is known to be below 19
    @Override
    public final void addSuppressed(final Throwable throwable, final Throwable addSuppressed) {
        NullChecks.checkNotNullParameter(throwable, "cause");
        NullChecks.checkNotNullParameter(addSuppressed, "exception");
        final Integer sdkInt = SdkVersionHolder.sdkInt;
        // Throwable.addSuppressed is available from API 19, so only a known lower level falls back
        // to the superclass.
        if (sdkInt == null || sdkInt >= 19) {
            throwable.addSuppressed(addSuppressed);
        } else {
            super.addSuppressed(throwable, addSuppressed);
        }
    }
}
