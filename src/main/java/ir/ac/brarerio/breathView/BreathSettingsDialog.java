/*
 * Shows the breathing settings overlay: a preset radio group and three seek bars for inhale,
 * exhale and hold in whole seconds. Each change is applied at once to the running BreathActivity,
 * reached by casting the SettingsListener given to the constructor. It is also saved to
 * SettingsStore under the keys the activity reads in onCreate. onCreate attaches the listeners
 * before loading the saved values, so loading the controls also runs the listeners and writes the
 * values back.
 */
package ir.ac.brarerio.breathView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import ir.ac.brarerio.R;

import app.listeners.MultiClickListener;

import presets.Presets;

import settings.SettingsStore;

public final class BreathSettingsDialog extends Dialog {
    public static final int ZERO = 0;
    public RadioGroup presetGroup;
    /**
     * Every listener below casts this to BreathActivity, so it must be one.
     */
    public SettingsListener listener;

    public PresetListener presetListener = new PresetListener();
    public InhaleSeekListener inhaleListener = new InhaleSeekListener();
    public ExhaleSeekListener exhaleListener = new ExhaleSeekListener();
    public HoldSeekListener holdListener = new HoldSeekListener();
    public MultiClickListener closeListener = new MultiClickListener(this, 6);

    public BreathSettingsDialog(Context context, SettingsListener listener) {
        super(context, R.style.Theme_SettingsDialog);
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.v_overlay);
        // The same style supplies the theme and the window enter/exit animations.
        getWindow().getAttributes().windowAnimations = R.style.Theme_SettingsDialog;

        presetGroup = findViewById(R.id.rg_gradients);
        SeekBar inhaleSeek = findViewById(R.id.seekBar_inhale);
        SeekBar exhaleSeek = findViewById(R.id.seekBar_exhale);
        SeekBar holdSeek = findViewById(R.id.seekBar_hold);
        Button btnClose = findViewById(R.id.btn_close);

        // Listeners are attached before the stored values are loaded further down. A setChecked or
        // setProgress that changes a control therefore fires its listener.
        presetGroup.setOnCheckedChangeListener(presetListener);
        inhaleSeek.setOnSeekBarChangeListener(inhaleListener);
        exhaleSeek.setOnSeekBarChangeListener(exhaleListener);
        holdSeek.setOnSeekBarChangeListener(holdListener);
        btnClose.setOnClickListener(closeListener);

        // set preference values
        int preset = SettingsStore.getInstance().getInt("selectedPreset"); // default value 0
        preset = preset == -1 ? 0 : preset;
        ((RadioButton) presetGroup.getChildAt(preset)).setChecked(true);

        int inhale = SettingsStore.getInstance().getInt("selectedInhaleDuration"); // default value 4000
        inhale = inhale == -1 ? 4000 : inhale;
        // 4000 / 1000 gives progress 4. Integer division truncates, so a stored 4500 becomes 4,
        // and the listener then saves 4000.
        inhaleSeek.setProgress(inhale / 1000);

        int exhale = SettingsStore.getInstance().getInt("selectedExhaleDuration"); // default value 4000
        exhale = exhale == -1 ? 4000 : exhale;
        exhaleSeek.setProgress(exhale / 1000);

        int hold = SettingsStore.getInstance().getInt("selectedHoldDuration"); // default value 4000
        hold = hold == -1 ? 4000 : hold;
        holdSeek.setProgress(hold / 1000);
    }


    private class PresetListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            // Starts at 1, so rb_1 and any id not listed below both select preset 1.
            int preset = 1;
            switch (checkedId) {
                case R.id.rb_2:
                    preset = 2;
                    break;

                case R.id.rb_3:
                    preset = 3;
                    break;

                case R.id.rb_4:
                    preset = 4;
                    break;

                case R.id.rb_5:
                    preset = 5;
                    break;
            }
            // The stored value comes from Presets.ordinal(preset), which the activity later uses
            // to index Presets.values(5). The background uses the raw preset number.
            SettingsStore.getInstance().putInt("selectedPreset", Presets.ordinal(preset));
            ((BreathActivity) listener).outerCircle.setBackgroundResource(PresetDrawables.outerCircle(preset));
        }
    }

    private class InhaleSeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            BreathActivity activity = (BreathActivity) listener;
            // Progress 0 is raised to a 1000 ms minimum; otherwise each step is one second, so
            // progress 6 gives 6000 ms.
            int duration = progress == 0 ?  1000 : progress * 1000;
            activity.inhaleTextAnimation.setDuration(duration);
            activity.inhaleCircleAnimation.setDuration(duration);
            // set preference value
            SettingsStore.getInstance().putInt("selectedInhaleDuration", progress == 0 ? 1000 : progress * 1000);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    private class ExhaleSeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            BreathActivity activity = (BreathActivity) listener;
            // Same rule as inhale: progress 0 gives 1000 ms, and progress 3 gives 3000 ms.
            int duration = progress == 0 ?  1000 : progress * 1000;
            activity.exhaleTextAnimation.setDuration(duration);
            activity.exhaleCircleAnimation.setDuration(duration);
            // set preference value
            SettingsStore.getInstance().putInt("selectedExhaleDuration", progress == 0 ? 1000 : progress * 1000);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /**
     * Unlike inhale and exhale, hold has no minimum. Progress 0 stores 0, so the next phase is
     * posted with no delay.
     */
    private class HoldSeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            ((BreathActivity) listener).holdDuration = progress * 1000;
            // set preference value
            SettingsStore.getInstance().putInt("selectedHoldDuration", progress * 1000);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    public interface SettingsListener {
    }
}
