package app.ui.compat;

/**
 * Takes the insets a view receives and hands back the ones left for its children.
 */
public interface InsetsHandler {
    InsetsPayload applyInsets(InsetsPayload insets);
}
