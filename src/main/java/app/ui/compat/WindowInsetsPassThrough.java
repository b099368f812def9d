/*
 * A single shared insets handler whose applyInsets returns the insets it receives unchanged.
 */
package app.ui.compat;

public final class WindowInsetsPassThrough implements InsetsHandler {
    public static final WindowInsetsPassThrough INSTANCE = new WindowInsetsPassThrough();

    @Override
    public final InsetsPayload applyInsets(InsetsPayload windowInsetsCompat) {
        return windowInsetsCompat;
    }
}
