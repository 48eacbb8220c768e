/*
 * Checks that the app's data binder mapper throws IllegalArgumentException when a view's tag names
 * a different layout from the one requested.
 */
package databinding;

import static org.junit.Assert.assertThrows;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.kidsphotoframes.DataBinderMapperImpl;
import com.dalladex.kidsphotoframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBindingUtilTest {

    @Test
    public void wrongRootTagIsRejected() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        View view = new View(activity);
        // The tag marks the view as the root of activity_main, but the binder is asked for
        // activity_splash, and that mismatch must be rejected.
        view.setTag("layout/activity_main_0");

        assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(view, R.layout.activity_splash));
    }
}
