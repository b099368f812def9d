/*
 * Inflates the intro layout and finds its pager and two buttons once, so the activity reads them
 * from fields instead of looking them up again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import ir.ac.brarerio.R;

/**
 * The intro screen (layout intro_activity): the pager, next and start.
 */
public final class IntroActivityBinding {
    public final View root;
    public final ViewPager2 viewPager;
    public final View nextButton;
    public final View startButton;

    public IntroActivityBinding(View root) {
        this.root = root;
        this.viewPager = root.findViewById(R.id.intro_pager);
        this.nextButton = root.findViewById(R.id.intro_next);
        this.startButton = root.findViewById(R.id.intro_start);
    }

    public static IntroActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the detached layout root,
        // which the caller must attach itself.
        return new IntroActivityBinding(inflater.inflate(R.layout.intro_activity, null, false));
    }
}
