package ir.ac.brarerio.helper;

import android.app.Application;
import android.content.Context;

/**
 * The application; keeps its context for the listeners and adapters that have no activity at hand.
 */
public class G extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
