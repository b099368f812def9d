/*
 * Handles the invite screen's buttons using an action code fixed when the listener is built: 0
 * goes back, 1 builds and shares an invitation message, and any other code opens a time picker.
 * The share path reads the activity's selected label and its binding's date text, time text and
 * custom-activity input, all at click time. The binding must already be set, or the null checks
 * throw. The time picker sends the chosen time to the activity's timeListener, not back to this
 * class.
 */
package app.listeners;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;

import databinding.InviteBinding;

import ir.ac.brarerio.ActivityInviteActivity;
import ir.ac.brarerio.R;

import runtime.NullChecks;

// Action buttons
public final class InviteActionListener
        implements View.OnClickListener {

    public final ActivityInviteActivity activity;
    /**
     * Selects the onClick branch; it is set once in the constructor and never changes.
     */
    public final int action;

    public InviteActionListener(ActivityInviteActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            case 1: {
                // Share an invitation text for the chosen activity
                Intent intent = new Intent(Intent.ACTION_SEND);
                // A switch on a String calls hashCode on it, so a null selection throws here
                // before any case is matched.
                String selected = activity.selectedActivity;
                String phrase;
                // Each known label maps to a fixed invitation phrase. Matching uses exact string
                // equality, so a label with any difference, such as extra spaces, falls to the
                // default.
                switch (selected) {
                    case "\u0631\u0641\u062a\u0646 \u0628\u0647 \u0645\u06a9\u0627\u0646 \u0647\u0627\u06cc \u062f\u06cc\u062f\u0646\u06cc":
                        phrase = "\u0628\u0631\u06cc\u0645 \u0628\u0647 \u0645\u06a9\u0627\u0646 \u0647\u0627\u06cc \u062f\u06cc\u062f\u0646\u06cc";
                        break;
                    case "\u062f\u0648\u0631\u0647\u0645\u06cc \u062f\u0648\u0633\u062a\u0627\u0646\u0647":
                        phrase = "\u0628\u0631\u06cc\u0645 \u0628\u0647 \u06cc\u06a9 \u062f\u0648\u0631\u0647\u0645\u06cc \u062f\u0648\u0633\u062a\u0627\u0646\u0647";
                        break;
                    case "\u0646\u0648\u0627\u062e\u062a\u0646 \u0633\u0627\u0632":
                        phrase = "\u0633\u0627\u0632 \u0628\u0646\u0648\u0627\u0632\u06cc\u0645";
                        break;
                    case "\u0631\u0641\u062a\u0646 \u0628\u0647 \u062a\u0626\u0627\u062a\u0631":
                        phrase = "\u0628\u0631\u06cc\u0645 \u062a\u0626\u0627\u062a\u0631";
                        break;
                    case "\u0631\u0641\u062a\u0646 \u0628\u0647 \u0633\u06cc\u0646\u0645\u0627":
                        phrase = "\u0628\u0631\u06cc\u0645 \u0633\u06cc\u0646\u0645\u0627";
                        break;
                    case "\u0631\u0633\u06cc\u062f\u06af\u06cc \u0628\u0647 \u062d\u06cc\u0627\u0637 \u0648 \u0628\u0627\u063a\u0686\u0647":
                        phrase = "\u0628\u0647 \u062d\u06cc\u0627\u0637 \u0648 \u0628\u0627\u063a\u0686\u0647 \u0631\u0633\u06cc\u062f\u06af\u06cc \u06a9\u0646\u06cc\u0645";
                        break;
                    // For this label the phrase is whatever the user typed, read when the button
                    // is clicked. An empty input gives an empty phrase in the message.
                    case "\u063a\u06cc\u0631\u0647": {
                        // custom activity typed by the user
                        InviteBinding binding = activity.binding;
                        NullChecks.checkNotNull(binding);
                        phrase = binding.customActivityInput.getText().toString();
                        break;
                    }
                    case "\u0646\u0638\u0627\u0641\u062a \u0645\u0646\u0632\u0644":
                        phrase = "\u0645\u0646\u0632\u0644 \u0631\u0627 \u062a\u0645\u06cc\u0632 \u06a9\u0646\u06cc\u0645";
                        break;
                    case "\u0628\u06cc\u0631\u0648\u0646 \u0631\u0641\u062a\u0646 \u0628\u0627 \u06cc\u06a9 \u062f\u0648\u0633\u062a":
                        phrase = "\u0628\u0631\u06cc\u0645 \u0628\u06cc\u0631\u0648\u0646";
                        break;
                    case "\u062f\u0648\u0631\u0647\u0645\u06cc \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc":
                        phrase = "\u0628\u0631\u06cc\u0645 \u0628\u0647 \u06cc\u06a9 \u062f\u0648\u0631\u0647\u0645\u06cc \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc";
                        break;
                    case "\u0631\u0641\u062a\u0646 \u0628\u0647 \u0641\u0631\u0648\u0634\u06af\u0627\u0647":
                        phrase = "\u0628\u0631\u06cc\u0645 \u0641\u0631\u0648\u0634\u06af\u0627\u0647";
                        break;
                    case "\u0622\u0634\u067e\u0632\u06cc":
                        phrase = "\u0622\u0634\u067e\u0632\u06cc \u06a9\u0646\u06cc\u0645";
                        break;
                    // Any label not listed, including custom text that the calendar button has
                    // already copied into selectedActivity, goes into the message unchanged.
                    default:
                        phrase = activity.selectedActivity;
                        break;
                }
                // The message is built in order from a fixed greeting and lead-in, the date text,
                // a fixed word, the time text, more fixed words, the phrase, and one closing
                // punctuation character.
                StringBuilder builder = new StringBuilder("\u0633\u0644\u0627\u0645 \n\u0645\u06cc\u062a\u0648\u0646\u06cc ");
                InviteBinding dateBinding = activity.binding;
                NullChecks.checkNotNull(dateBinding);
                // The field text is appended as it is. If no date or time has been picked yet, the
                // message carries whatever those fields currently show.
                StringBuilder withDate = builder.append(dateBinding.dateText.getText()).append(" \u0633\u0627\u0639\u062a ");
                InviteBinding timeBinding = activity.binding;
                NullChecks.checkNotNull(timeBinding);
                String message = withDate.append(timeBinding.timeText.getText()).append(" \u0628\u0627 \u0647\u0645 ").append(phrase)
                        .append('\u061f').toString();
                // The plain-text type lets any app that accepts shared text appear in the chooser.
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.share_subject));
                intent.putExtra(Intent.EXTRA_TEXT, message);
                // createChooser shows the app picker on every share instead of using a remembered
                // default. The subject and the chooser title come from string resources.
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_using)));
                break;
            }
            default:
                // Opens at 12:10 in 24-hour mode.
                new TimePickerDialog(activity, activity.timeListener, 12, 10, true).show();
        }
    }
}
