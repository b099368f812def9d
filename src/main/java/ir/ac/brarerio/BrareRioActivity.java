/*
 * Sets the hub layout, then wires its six controls to two listener classes, each instance told by
 * a mode which action to run.
 */
package ir.ac.brarerio;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.BrareRioClickListener;
import app.listeners.BrareRioNavListener;

/**
 * The safety-plan hub: its four list screens, the call center and back.
 */
public final class BrareRioActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find nothing.
        this.setContentView(R.layout.activity_brare_rio);
        // BrareRioClickListener and BrareRioNavListener each read modes 0 to 2 on their own, so
        // the same number means different actions in each class.
        this.findViewById(R.id.btn_brare_warning).setOnClickListener(new BrareRioClickListener(this, 0));
        this.findViewById(R.id.btn_brare_hard).setOnClickListener(new BrareRioClickListener(this, 1));
        this.findViewById(R.id.iv_brare_call).setOnClickListener(new BrareRioClickListener(this, 2));
        this.findViewById(R.id.btn_brare_soft).setOnClickListener(new BrareRioNavListener(this, 0));
        this.findViewById(R.id.btn_brare_reasons).setOnClickListener(new BrareRioNavListener(this, 1));
        this.findViewById(R.id.iv_brare_back).setOnClickListener(new BrareRioNavListener(this, 2));
    }
}
