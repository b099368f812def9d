package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's activity base: AppCompat, so its screens can show AppCompat dialogs.
 */
public class BaseActivity extends AppCompatActivity {
}
