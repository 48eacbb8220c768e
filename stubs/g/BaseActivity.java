// Name under which EditActivity extends androidx AppCompatActivity: a thin subclass with nothing of
// its own (as base.BaseActivity), so its import and class declaration stay as written.
package g;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
