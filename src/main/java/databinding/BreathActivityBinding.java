package databinding;

/**
 * The breath screen (layout activity_main_breath): the included content (the activity keeps the
 * root itself).
 */
public final class BreathActivityBinding {
    public final ContentBinding content;

    public BreathActivityBinding(ContentBinding content) {
        this.content = content;
    }
}
