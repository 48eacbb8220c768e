/*
 * Downloads one image in the background and shows it on an ImageButton scaled to fit a third of
 * the screen in each direction, collapsing the placeholder view once the download ends.
 */
package app.frames;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageButton;

import com.dalladex.kidsphotoframes.MainActivity;

import app.util.ServerAddress;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class UrlBitmapTask extends AsyncTask {

    public final MainActivity activity;

    public final String url;

    public final ImageButton imageButton;

    public UrlBitmapTask(MainActivity mainActivity, String imageUrl, ImageButton imageButton) {
        this.activity = mainActivity;
        this.url = imageUrl;
        this.imageButton = imageButton;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        Bitmap bitmap = null;
        try {
            // ServerAddress.url builds the full address from the stored url value; any failure to
            // connect or decode leaves the result null.
            URLConnection openConnection = new URL(ServerAddress.url(this.url)).openConnection();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Sample size 1 decodes at full resolution.
            options.inSampleSize = 1;
            try (InputStream in = openConnection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception unused) {
        }
        return bitmap;
    }

    @Override
    public final void onPostExecute(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        super.onPostExecute(bitmap);
        // Runs on the UI thread and collapses the placeholder before any bitmap is read, so it
        // collapses even when no bitmap arrived. A null bitmap then throws inside the try and
        // leaves the button unchanged.
        activity.binding.placeholderView.getLayoutParams().height = 0;
        try {
            int boxWidth = activity.screenWidth / 3;
            int boxHeight = activity.screenHeight / 3;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            boolean exactFit = false;
            if (height == boxHeight && width == boxWidth) {
                exactFit = true;
            }
            float targetWidth = (float) boxWidth;
            float targetHeight = (float) boxHeight;
            // Fit the bitmap inside a third of the screen, keeping its aspect ratio
            if (!exactFit) {
                // The smaller ratio keeps both sides inside the box: a 720x720 bitmap in a 360x640
                // box gives min(0.5, 0.89) = 0.5 and a 360x360 image.
                float min = Math.min(targetWidth / ((float) width), targetHeight / ((float) height));
                targetHeight = ((float) height) * min;
                targetWidth = ((float) width) * min;
            }
            this.imageButton.setImageBitmap(Bitmap.createScaledBitmap(bitmap, (int) targetWidth, (int) targetHeight, true));
        } catch (Exception unused) {
        }
    }
}
