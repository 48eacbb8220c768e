/*
 * Lets the user capture a photo with the camera or pick one from the gallery, and keeps the
 * screen's memory and cache in check. onCreate reads the screen size and the "category" extra,
 * loads a banner ad when a network is up and consent is stored, and wires every button to a
 * ChooseHolder and five layout images to ChooseBitmapTarget instances. openCamera and openGallery
 * start external pickers through launchers registered at construction, and their results go to
 * CallbackHub and CallbackDelegate. picUri carries the camera output location through that round
 * trip and through recreation. onDestroy and onTrimMemory recycle bitmaps and wipe the cache
 * directory.
 */
package com.dalladex.kidsphotoframes;

import consent.ConsentHelper;

import databinding.DataBindingUtil;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.binding.ChooseBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdRequest;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.CallbackDelegate;

import files.PathStrategy;

import state.AppState;

import app.frames.CallbackHub;
import app.frames.ChooseBitmapTarget;
import app.frames.ChooseHolder;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ChooseActivity extends AppCompatActivity {
/**
 * onDestroy recycles each of these that is non-null and clears the reference.
 */
public Bitmap photoBitmap, rightBitmap, galleryBitmap;
/**
 * Content URI the camera app is told to write into, set by openCamera; it is saved and restored
 * with the instance state so it is still set if the activity is recreated before the result
 * arrives.
 */
public Uri picUri;
public String category;
/**
 * Read once in onCreate and used to bound the Glide decode sizes.
 */
public int screenWidth, screenHeight;
public String valueImage;
public ChooseBinding binding;
public String imageDirPath = "";
/**
 * Registered in a field initializer so registration happens during construction, before the
 * activity is STARTED, which registerForActivityResult requires; results go to a CallbackHub with
 * code 0.
 */
public final ActivityResultLauncher<Intent> cameraLauncher=
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),new CallbackHub(this,0));
/**
 * Registered at construction for the same reason as cameraLauncher; results go to a
 * CallbackDelegate with code 1.
 */
public final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),new CallbackDelegate(this,1));
@Override
public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = (ChooseBinding) DataBindingUtil.setContentView(this, R.layout.activity_choose);
        // Installs a VM policy with no detections enabled, replacing any policy set earlier in the
        // process, so VM-level StrictMode checks stop firing.
        android.os.StrictMode.VmPolicy.Builder builder = new android.os.StrictMode.VmPolicy.Builder();
            android.os.StrictMode.setVmPolicy(builder.build());

        DisplayMetrics metrics = getResources().getDisplayMetrics();

         screenWidth = metrics.widthPixels;
         screenHeight = metrics.heightPixels;
         category = getIntent().getStringExtra("category");
        // Ads are only considered with a connection; if no consent preferences exist yet, a
        // ConsentHelper is created instead and no ad is requested on this pass.
        if (isNetworkConnected()){
            if (ConsentHelper.preferences != null) {
                // Retrieve the stored consent flag
                boolean hasConsent = ConsentHelper.preferences.getBoolean("consent", false);

                // A missing "consent" key reads as false, so nothing loads until consent has been
                // stored as true.
                if (hasConsent) {
                    AdRequest.Builder bundleBuilder = new AdRequest.Builder();
                    AdRequest adRequest = bundleBuilder.build();
                    binding.adView.loadAd(adRequest);
                }


            } else {
                new ConsentHelper(this);

            }
        }

        // The launching intent must carry a "category" extra, because a switch on a null String
        // throws NullPointerException; only "dualframes" also reads "valueimage".
        switch (category){
            case"dualframes":{
                valueImage = getIntent().getStringExtra("valueimage");
                break;
            }

        }



        // Each click listener differs from the others only by its integer code; across this method
        // the sixteen ChooseHolder instances use 0 to 15, each once.
        binding.cameraButton.setOnClickListener(new ChooseHolder(this, 8));
        binding.cropConfirm.setOnClickListener(new ChooseHolder(this, 11));
        binding.galleryButton.setOnClickListener(new ChooseHolder(this, 12));
        binding.cropSquare.setOnClickListener(new ChooseHolder(this, 13));
        binding.card1Gallery.setOnClickListener(new ChooseHolder(this, 14));
        binding.cropCancel.setOnClickListener(new ChooseHolder(this, 15));
        // Each layout image is decoded at no more than a third of the screen per side, e.g. 1080 x
        // 1920 gives a 360 x 640 bound; the five targets use codes 0 to 4, each once.
        RequestBuilder<Bitmap> verticalPositiveRequest = Glide.with(this).asBitmap().load(R.drawable.layout_vertical_postive).override(screenWidth / 3, screenHeight / 3);
        verticalPositiveRequest.into(new ChooseBitmapTarget(this, 2));

        RequestBuilder<Bitmap> horizontalPositiveRequest = Glide.with(this).asBitmap().load(R.drawable.layout_horizontal_postive).override(screenWidth / 3, screenHeight / 3);
        horizontalPositiveRequest.into(new ChooseBitmapTarget(this, 3));
        RequestBuilder<Bitmap> horizontalNegativeRequest = Glide.with(this).asBitmap().load(R.drawable.layout_horizontal_negative).override(screenWidth / 3, screenHeight / 3);
        horizontalNegativeRequest.into(new ChooseBitmapTarget(this, 4));
        RequestBuilder<Bitmap> verticalNegativeRequest = Glide.with(this).asBitmap().load(R.drawable.layout_vertical_negative).override(screenWidth / 3, screenHeight / 3);
        verticalNegativeRequest.into(new ChooseBitmapTarget(this, 0));
        RequestBuilder<Bitmap> squarePositiveRequest = Glide.with(this).asBitmap().load(R.drawable.layout_square_postive).override(screenWidth / 3, screenHeight / 3);
        squarePositiveRequest.into(new ChooseBitmapTarget(this, 1));
        binding.card1Camera.setOnClickListener(new ChooseHolder(this, 0));
        binding.card4Gallery.setOnClickListener(new ChooseHolder(this, 1));
        binding.card4Camera.setOnClickListener(new ChooseHolder(this, 2));
         binding.card2Gallery.setOnClickListener(new ChooseHolder(this, 3));
        binding.card2Camera.setOnClickListener(new ChooseHolder(this, 4));
         binding.card5Gallery.setOnClickListener(new ChooseHolder(this, 5));
        binding.card3Camera.setOnClickListener(new ChooseHolder(this, 6));
        binding.cropFree.setOnClickListener(new ChooseHolder(this, 7));
        binding.card5Camera.setOnClickListener(new ChooseHolder(this, 9));
         binding.card3Gallery.setOnClickListener(new ChooseHolder(this, 10));



    }
  /**
   * Walks every network the ConnectivityManager reports and returns true at the first CONNECTED
   * one; a null manager, a null array or no connected network gives false.
   */
  public final Boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
            if (networkInfos != null)
                for (int i = 0; i < networkInfos.length; i++)
                    if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED)
                        return true;
        }
        return false;
    }

    /**
     * Fits bm inside maxWidth x maxHeight while keeping its aspect ratio, using the smaller of the
     * two ratios, e.g. 2000 x 1000 into 500 x 500 gives ratios 0.25 and 0.5, so 500 x 250.
     */
    public final Bitmap scaleBitmap(Bitmap bm, int maxWidth, int maxHeight) {
        Bitmap scaledBitmap;
        int width = maxWidth;
        int height = maxHeight;
        int original_width = bm.getWidth();
        int original_height = bm.getHeight();
        // An image already exactly the bound size is scaled to the bounds unchanged.
        if (original_height != maxHeight || original_width != maxWidth) {
            float widthRatio = (float) maxWidth / original_width;
            float heightRatio = (float) maxHeight / original_height;
            float ratio = (widthRatio < heightRatio) ? widthRatio : heightRatio;
            // The int casts truncate, so a side can come out one pixel below the exact product.
            height = (int) (original_height * ratio);
            width = (int) (original_width * ratio);

        }
        scaledBitmap = Bitmap.createScaledBitmap(bm, width, height, true);
        return scaledBitmap;

    }

    @Override
    public final void onDestroy() {
        // Bitmaps are recycled and the previews and ad view released before the GC requests and
        // super.onDestroy.
        if (photoBitmap != null) {
            photoBitmap.recycle();
            photoBitmap = null;
        }
        if (rightBitmap != null) {
            rightBitmap.recycle();
            rightBitmap = null;
        }
        if (galleryBitmap != null) {
            galleryBitmap.recycle();
            galleryBitmap = null;
        }
        if (binding != null) {
            binding.card1Preview.setImageResource(0);
            binding.card2Preview.setImageResource(0);
            binding.card3Preview.setImageResource(0);
            binding.card4Preview.setImageResource(0);
            binding.card5Preview.setImageResource(0);
            if (binding.adView != null) {
                binding.adView.destroy();
            }
            binding.rootLayout.removeAllViews();
        } else {
            // Without a binding, the relative1 container is looked up and emptied directly.
            RelativeLayout parent = findViewById(R.id.relative1);
            parent.removeAllViews();
        }
        forceGarbageCollection();
        try {
            // Removes the cache directory itself along with its contents; any exception is
            // swallowed so destruction continues.
            deleteRecursive(getCacheDir());
        } catch (Exception ignored) {
        }
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    @Override
    public final void onTrimMemory(int level) {
        // Only the exact TRIM_MEMORY_UI_HIDDEN level triggers the cleanup; every other level just
        // goes to super.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            forceGarbageCollection();
            try {
                deleteRecursive(getCacheDir());
            } catch (Exception ignored) {
            }
        }
        super.onTrimMemory(level);
    }

    /**
     * Deletes children depth-first, then the directory; returns false for null or for a path that
     * is neither a file nor a directory, such as one that no longer exists.
     */
    public final boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursive(new File(fileOrDirectory, children[i]));
                // The first failed child stops the walk, leaving the remaining siblings and this
                // directory in place.
                if (!success) {
                    return false;
                }
            }

            return fileOrDirectory.delete();
        } else if (fileOrDirectory != null && fileOrDirectory.isFile()) {
            return fileOrDirectory.delete();
        } else {
            return false;
        }
    }

    /**
     * Pending finalizers run first so what they release can be reclaimed by the GC requests that
     * follow; the runtime may treat these requests as hints only.
     */
    public final void forceGarbageCollection() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Starts a capture without an output URI, unlike openCamera, and does nothing when
     * isOtherAppInForeground reports true.
     */
    public void Camera (View view){
        if (isOtherAppInForeground(this)) {
            // The user is using another app, do nothing
            return;
        } else {

            Intent cameraIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            cameraLauncher.launch(cameraIntent);
        }


    }
    /**
     * True only when the top running task belongs to a different package; any exception, such as a
     * null manager or top activity, yields false.
     */
    public final boolean isOtherAppInForeground(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Activity.ACTIVITY_SERVICE);

            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                if (!topActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            // ignore the exception
        }
        return false;
    }

    /**
     * Creates a file for the photo, turns it into a content URI under the configured file provider
     * authority, and passes it as EXTRA_OUTPUT; without a camera app, nothing happens.
     */
    public void openCamera(View view) {
        Intent cameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);


// Ensure that there's a camera activity to handle the intent
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                Toast.makeText(this, "Error occur,Please try again", Toast.LENGTH_SHORT).show();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                PathStrategy provider = PathStrategy.getPathStrategy(this, "com.dalladex.kidsphotoframes.fileprovider");
                String canonicalPath;
                try {
                    canonicalPath = photoFile.getCanonicalPath();
                } catch (IOException e) {
                    throw new IllegalArgumentException("Failed to resolve canonical path for " + photoFile);
                }
                // Among roots for which isUnderRoot holds, the longest path wins, so the most
                // specific mapping is used.
                Map.Entry<String, File> mount = null;
                Iterator<Map.Entry<String, File>> rootIterator = provider.roots.entrySet().iterator();

                // Pick the longest configured root that contains the file.
                while (rootIterator.hasNext()) {
                    Map.Entry<String, File> root = rootIterator.next();
                    String rootPath = root.getValue().getPath();
                    if (PathStrategy.isUnderRoot(canonicalPath, rootPath) && (mount == null || rootPath.length() > mount.getValue().getPath().length())) {
                        mount = root;
                    }
                }

                if (mount == null) {
                    throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
                } else {
                    String rootPath = mount.getValue().getPath();
                    String path;
                    // Strips the root and the separator after it, e.g. root "/x/Pictures" and file
                    // "/x/Pictures/a.jpg" leave "a.jpg".
                    if (rootPath.endsWith("/")) {
                        path = canonicalPath.substring(rootPath.length());
                    } else {
                        path = canonicalPath.substring(rootPath.length() + 1);
                    }

                    // With root key "k" this yields "k/a.jpg"; slashes inside the relative path
                    // are kept unencoded.
                    path = Uri.encode(mount.getKey()) + '/' + Uri.encode(path, "/");
                    // Kept in the field so the result callback and the saved state can reach the
                    // same URI.
                    picUri = (new Uri.Builder()).scheme("content").authority(provider.authority).encodedPath(path).build();

                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
                    cameraLauncher.launch(cameraIntent);
                }
            }
        }
    }


    /**
     * Names the file with a second-resolution timestamp; createTempFile appends further
     * characters, so two calls in the same second still get different files.
     */
    public final File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp =
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir =
                getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir /* directory */
        );
        return image;
    }
    /**
     * Asks for any image, with the public Pictures path as the data URI; setDataAndType sets both,
     * and the result goes to galleryLauncher.
     */
    public void openGallery(View view) {
        Intent galleryIntent = new Intent(
                Intent.ACTION_GET_CONTENT);
        galleryIntent.setDataAndType(Uri.parse(Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        .getPath()),
                "image/*");
        galleryLauncher.launch(galleryIntent);
    }

    @Override
    public final void onBackPressed() {
        // active is cleared on every back press, even when the press only hides the crop overlay.
        AppState.active=false;
        // INVISIBLE hides the overlay but keeps its layout space.
        if (binding.cropLayout.getVisibility() == View.VISIBLE) {
            // If the overlay is visible, hide it
            binding.cropLayout.setVisibility(View.INVISIBLE);
        } else {
            // If the overlay is not visible, close the activity
            super.onBackPressed();
        }
    }



    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restore value of members from saved state
        picUri = savedInstanceState.getParcelable("picUri");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with onRestoreInstanceState under the same "picUri" key.
        outState.putParcelable("picUri", picUri);
    }


}
