/*
 * Builds one intro page in code as a centred TextView whose text is picked from TEXTS by the page
 * number stored in the fragment's arguments.
 */
package ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * One intro page: a short text, picked by the "page" argument (0..2).
 */
public final class IntroPageFragment extends Fragment {
    public static final String[] TEXTS = {
            "به براره ریو خوش آمدید. این برنامه همراه شما در روزهای سخت است.",
            "با برنامه ایمنی، علایم هشدار و راه های مقابله خود را بشناسید و ثبت کنید.",
            "با تمرین تنفس، آرام سازی و بازی ها آرامش خود را بازیابید."
    };

    /**
     * Keeping the page in the arguments Bundle lets the framework restore it when it recreates the
     * fragment; the page must be 0..2 or the lookup in onCreateView goes out of bounds.
     */
    public static IntroPageFragment newInstance(int page) {
        IntroPageFragment fragment = new IntroPageFragment();
        Bundle args = new Bundle();
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        text.setGravity(Gravity.CENTER);
        // setPadding takes pixels, so the 32 is not scaled by screen density.
        text.setPadding(32, 32, 32, 32);
        text.setTextSize(20);
        // requireArguments needs a Bundle, which only newInstance supplies here.
        text.setText(TEXTS[requireArguments().getInt("page")]);
        return text;
    }
}
