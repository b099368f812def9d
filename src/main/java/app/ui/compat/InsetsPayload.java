package app.ui.compat;

/**
 * The insets an InsetsHandler is given and hands on; the handlers here only pass it along.
 */
public class InsetsPayload {
}
