package ir.ac.brarerio;

import android.media.MediaPlayer;
import android.os.Bundle;

import app.listeners.MultiClickListener;
import app.listeners.PodcastCompletionListener;
import app.listeners.PodcastPlayClickListener;
import app.listeners.PodcastRepeatListener;
import base.BaseActivity;
import databinding.PodcastActivityBinding;

/**
 * Plays one podcast, named by the "fileName" extra, as four raw tracks (fileName1..fileName4) in a
 * chain: each track's end starts the next while the screen is active.
 */
public final class PodcastActivity extends BaseActivity {
    public PodcastActivityBinding binding;
    public MediaPlayer player0;
    public MediaPlayer player1;
    public MediaPlayer player2;
    public MediaPlayer player3;
    public boolean isActive = true;
    public boolean isPlaying;
    /** The track now playing (0..3); play/pause acts on it. */
    public int currentIndex;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PodcastActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        String fileName = getIntent().getStringExtra("fileName");
        binding.titleText.setText("pishrnavande".equals(fileName) ? "آرام سازی پیشرونده عضلانی" : "مدیتیشن");

        player0 = MediaPlayer.create(this, track(fileName, 1));
        player1 = MediaPlayer.create(this, track(fileName, 2));
        player2 = MediaPlayer.create(this, track(fileName, 3));
        player3 = MediaPlayer.create(this, track(fileName, 4));
        player0.setOnCompletionListener(new PodcastCompletionListener(this, 0));
        player1.setOnCompletionListener(new PodcastRepeatListener(this, 0));
        player2.setOnCompletionListener(new PodcastCompletionListener(this, 1));
        player3.setOnCompletionListener(new PodcastRepeatListener(this, 1));

        player0.start();
        isPlaying = true;
        currentIndex = 0;
        binding.playPauseButton.setImageDrawable(getDrawable(R.drawable.pause));
        binding.playPauseButton.setOnClickListener(new PodcastPlayClickListener(this, 0));
        binding.backButton.setOnClickListener(new PodcastPlayClickListener(this, 1));
        binding.startButton.setOnClickListener(new MultiClickListener(this, 2));
    }

    /** The raw track fileName + part, e.g. meditation1. */
    public final int track(String fileName, int part) {
        return getResources().getIdentifier(fileName + part, "raw", getPackageName());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A track ending after the screen closed must not start the next one.
        isActive = false;
        player0.release();
        player1.release();
        player2.release();
        player3.release();
    }
}
