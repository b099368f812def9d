package ir.ac.brarerio;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.listeners.GeneralClickListener;

/**
 * A text that shows its first lines with "..." until tapped, then the whole of it.
 */
public class ExpandableTextView extends AppCompatTextView {
    public static final int SHORT_LENGTH = 120;
    public boolean expanded;
    // Not initialised here: the superclass constructor may already have set it.
    public CharSequence fullText;
    private boolean updating;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new GeneralClickListener(this, 1));
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (updating) {
            super.setText(text, type);
            return;
        }
        // A text set from outside is the whole text; what shows follows the current state.
        fullText = text;
        updateText();
    }

    public void updateText() {
        CharSequence text = fullText == null ? "" : fullText;
        updating = true;
        if (expanded || text.length() <= SHORT_LENGTH) {
            setText(text);
        } else {
            setText(text.subSequence(0, SHORT_LENGTH) + "...");
        }
        updating = false;
    }
}
