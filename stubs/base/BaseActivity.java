// Name under which several activities extend androidx AppCompatActivity: a thin subclass with
// nothing of its own, so their imports and class declarations stay as written.
package base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
