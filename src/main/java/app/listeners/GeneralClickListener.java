/*
 * Serves many unrelated screens. The target is kept as a plain Object and cast to the type each
 * action code expects, so a wrong pairing fails with ClassCastException only when the view is
 * clicked. The actions go back, expand text, page the intro, close the questionnaire with a toast,
 * play or pause the breathing audio, reset a game word, close the game over screen, toggle an
 * input panel and flip a view holder's mode.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import holders.ToggleViewHolder;
import ir.ac.brarerio.ContactActivity;
import ir.ac.brarerio.ExpandableTextView;
import ir.ac.brarerio.IntroActivity;
import ir.ac.brarerio.QuestionnaireActivity;
import ir.ac.brarerio.R;
import ir.ac.brarerio.breathView.BreathActivity;
import ir.ac.brarerio.five.GameBoard;
import ir.ac.brarerio.five.GameOver;
import ir.ac.brarerio.helper.G;
import ir.ac.brarerio.newSudoku.gui.inputmethod.IMControlPanel;
import ir.ac.brarerio.puzzel.MainPuzzleActivity;

public final class GeneralClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public GeneralClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((ContactActivity) target).onBackPressed();
                return;
            case 1: {
                ExpandableTextView textView = (ExpandableTextView) target;
                // The flag is flipped first so that updateText draws the new state. Focus is
                // requested only after that.
                textView.expanded = !textView.expanded;
                textView.updateText();
                textView.requestFocusFromTouch();
                return;
            }
            case 2: {
                // Move the intro pager to the next page
                IntroActivity activity = (IntroActivity) target;
                ViewPager2 pager = activity.binding.viewPager;
                // No upper bound is checked here; ViewPager2 keeps an index past the last page on
                // the last page.
                pager.setCurrentItem(activity.binding.viewPager.getCurrentItem() + 1);
                return;
            }
            case 3: {
                QuestionnaireActivity activity = (QuestionnaireActivity) target;
                // The toast uses the app-wide context from G and is shown before the activity
                // finishes.
                Toast.makeText(G.context, "\u0628\u0627 \u062a\u0634\u06a9\u0631", Toast.LENGTH_SHORT).show();
                activity.finish();
                return;
            }
            case 4: {
                // Toggle between playing and paused
                BreathActivity activity = (BreathActivity) target;
                // The flag, the icon and the player change together. The icon shows what the next
                // tap will do: play while paused, pause while playing.
                if (activity.playing) {
                    activity.playing = false;
                    activity.views.playPauseIcon.setImageDrawable(activity.getDrawable(R.drawable.play_icon));
                    activity.breathPlayer.pause();
                } else {
                    activity.views.playPauseIcon.setImageDrawable(activity.getDrawable(R.drawable.pause));
                    activity.playing = true;
                    activity.breathPlayer.start();
                }
                return;
            }
            case 5: {
                GameBoard board = (GameBoard) target;
                // The word is reset before the sound plays, and the sound is named by its file
                // name.
                board.resetWord();
                board.playSound("resetWord.mp3");
                return;
            }
            case 6:
                ((GameOver) target).finish();
                return;
            case 7:
                ((IMControlPanel) target).togglePanel();
                return;
            case 8: {
                // Flip the mode between 0 and 1
                ToggleViewHolder holder = (ToggleViewHolder) target;
                // Any nonzero mode becomes 0 and 0 becomes 1, so a mode of 2 also ends up as 0.
                holder.mode = holder.mode != 0 ? 0 : 1;
                holder.refresh();
                return;
            }
            // Every code other than 0 to 8 goes back from the puzzle screen.
            default:
                ((MainPuzzleActivity) target).onBackPressed();
                return;
        }
    }
}
