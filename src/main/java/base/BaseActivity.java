package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's activities' base: androidx AppCompatActivity with nothing of its own.
 */
public class BaseActivity extends AppCompatActivity {
}
