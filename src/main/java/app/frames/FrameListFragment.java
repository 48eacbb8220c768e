/*
 * Shows one category of frames as a grid and owns the FrameListAdapter behind it. newInstance
 * packs the category, item count and cell size into the arguments. onCreateView reads them back
 * and builds the grid, three columns wide or two for school. onAttach stores the hosting activity
 * as the CategoryCallbacks listener that FrameItemClickListener uses. The fragment also answers
 * the adapter's unlock queries from shared preferences and deletes the app's cache directory when
 * destroyed.
 */
package app.frames;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.io.File;

public class FrameListFragment extends Fragment {
    public String category;
    public int itemCount;
    public FrameListAdapter adapter;
    public CategoryCallbacks listener;
    public int frameWidth;
    public int frameHeight;
    public RecyclerView recyclerView;
    public Bundle arguments;

    public FrameListFragment() {
        // onCreateView replaces both values with those in the arguments.
        this.category = "one";
        this.itemCount = 14;
    }

    /**
     * size becomes the adapter's item count, and frameWidth and frameHeight become its cell size.
     * These keys must match the ones read in onCreateView.
     */
    public static FrameListFragment newInstance(String category, int frameWidth, int frameHeight, int size, int numOfImages) {
        Bundle bundle = new Bundle();
        bundle.putString("name", category);
        bundle.putInt("size", size);
        bundle.putInt("framewidth", frameWidth);
        bundle.putInt("frameheight", frameHeight);
        bundle.putInt("numofimages", numOfImages);
        FrameListFragment fragment = new FrameListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public final boolean isPointsUnlocked(String category, int position) {
        // The key joins category and number without a separator, so kidsframe and 3 give
        // kidsframe3.
        String key = category + position;
        // This throws when the fragment is not attached. FrameListAdapter catches that and keeps the
        // overlay shown.
        SharedPreferences sharedPreferences = this.getActivity().getSharedPreferences("Button_Points", 0);
        // Boolean.parseBoolean(null) is false, so a frame with no stored flag counts as locked.
        return sharedPreferences.getBoolean(key, Boolean.parseBoolean(null));
    }

    /**
     * Deletes depth first, children before their directory, because a directory must be empty to
     * be deleted. It stops at the first child that fails, returns false and leaves the rest in
     * place. Null, or a path that is neither a file nor a directory, also gives false.
     */
    public final boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();

            for (int i = 0; i < children.length; ++i) {
                if (!this.deleteRecursive(new File(fileOrDirectory, children[i]))) {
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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // The cast fails unless the hosting activity implements CategoryCallbacks; the
            // rethrown exception names that activity.
            this.listener = (CategoryCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onSomeEventListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(2131492947, container, false);
        this.recyclerView = root.findViewById(2131296914);
        this.arguments = this.getArguments();
        this.category = this.arguments.getString("name");
        // Missing numeric arguments fall back to 1.
        this.itemCount = this.arguments.getInt("size", 1);
        this.frameWidth = this.arguments.getInt("framewidth", 1);
        this.frameHeight = this.arguments.getInt("frameheight", 1);
        GridLayoutManager gridLayoutManager;
        // School cells use two columns; every other category uses three.
        if (!category.equals("school")) {
            gridLayoutManager = new GridLayoutManager(this.getActivity().getApplicationContext(), 3);
        } else {
            gridLayoutManager = new GridLayoutManager(this.getActivity().getApplicationContext(), 2);
        }
        this.recyclerView.setLayoutManager(gridLayoutManager);
        AppCompatActivity context = (AppCompatActivity) this.getActivity();
        FrameListAdapter listAdapter = new FrameListAdapter(this, context, this.frameWidth, this.frameHeight, this.category, this.itemCount);
        // The adapter is kept on the fragment as well as set on the RecyclerView.
        this.adapter = listAdapter;
        this.recyclerView.setAdapter(listAdapter);
        return root;
    }

    @Override
    public void onDestroy() {
        this.category = null;
        this.itemCount = 0;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.removeAllViews();
        }

        // Garbage collection and finalization are requested around the cache removal; these are
        // only requests to the runtime.
        System.runFinalization();
        java.lang.Runtime.getRuntime().gc();
        System.gc();
        Context applicationContext = this.getActivity().getApplicationContext();

        try {
            // Removes the whole cache directory, the directory itself included. Failures are
            // ignored so that destruction still completes.
            this.deleteRecursive(applicationContext.getCacheDir());
        } catch (Exception e) {
        }

        java.lang.Runtime.getRuntime().runFinalization();
        java.lang.Runtime.getRuntime().gc();
        super.onDestroy();
    }
}
