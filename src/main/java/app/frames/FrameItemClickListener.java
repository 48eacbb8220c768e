/*
 * Handles taps on one cell of the frame grid, and mode picks the action. Mode 0 passes the chosen
 * category and one-based frame number to the hosting ChooseFrameCategory and shows its preview
 * popup. Any other mode opens an editor: DualFrames for the dualframe category and EditActivity
 * for the rest. The editor opens only when FrameListAdapter.isOtherAppOnTop reports no other app's
 * activity on top. The school category also needs a connected network, and a toast is shown when
 * none is found.
 */
package app.frames;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.dalladex.kidsphotoframes.ChooseFrameCategory;
import com.dalladex.kidsphotoframes.DualFrames;
import com.dalladex.kidsphotoframes.EditActivity;
import com.bumptech.glide.Glide;

public final class FrameItemClickListener implements View.OnClickListener {
    /**
     * FrameListAdapter.onBindViewHolder gives 0 to the select button and 1 to the frame image;
     * every value other than 0 opens the editor.
     */
    public final int mode;
    public final FrameListAdapter adapter;
    /**
     * Zero-based adapter position. Resource names and the popup use position + 1, while the editor
     * intent gets the zero-based value.
     */
    public final int position;

    public FrameItemClickListener(FrameListAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                FrameListFragment frameListFragment = adapter.fragment;
                CategoryCallbacks categoryCallbacks = frameListFragment.listener;
                String category = adapter.category;
                // Frames are numbered from 1, so position 4 gives number 5.
                int number = position + 1;
                // FrameListFragment.onAttach sets the listener from the hosting activity, and this
                // cast requires that activity to be a ChooseFrameCategory.
                ChooseFrameCategory chooseFrameCategory = (ChooseFrameCategory) categoryCallbacks;
                chooseFrameCategory.defaultCategory = category;
                chooseFrameCategory.initialPage = number;
                // The popup is shown before any preview is loaded. For school, no preview image is
                // loaded here.
                chooseFrameCategory.binding.popupLayout.setVisibility(View.VISIBLE);

                switch (category) {
                    case "school":
                        break;
                    default: {
                        // For kidsframe at position 4, this looks up the drawable named
                        // kidsframe_5.
                        String imageName = category + "_" + number;
                        Resources res = chooseFrameCategory.getResources();
                        int resourceId = res.getIdentifier(imageName, "drawable", chooseFrameCategory.getPackageName());
                        // The preview is decoded at the screen size stored on the activity and
                        // fitted inside it.
                        Glide.with(chooseFrameCategory).load(resourceId).override(chooseFrameCategory.screenWidth, chooseFrameCategory.screenHeight).fitCenter()
                                .into(chooseFrameCategory.binding.lockPreview);
                        break;
                    }
                }
                // Returning here keeps the select button from reaching the editor launch code
                // below.
                return;
            default:{
                String categoryName = adapter.category;
                Intent in;
                // Non-school categories take the default branch and launch at once; school breaks
                // out to the network check below.
                switch (categoryName) {
                    default: {
                        // When another app's activity is on top, nothing is launched and the click
                        // is dropped.
                        if (!adapter.isOtherAppOnTop(adapter.context)) {
                            if (adapter.category.equals("dualframe")) {
                                in = new Intent(adapter.context.getApplicationContext(), DualFrames.class);
                                // The editor receives the zero-based position, unlike the
                                // one-based number used for drawables.
                                in.putExtra("position", position);
                                adapter.context.startActivity(in);
                            } else {
                                in = new Intent(adapter.context.getApplicationContext(), EditActivity.class);
                                in.putExtra("position", position);
                                categoryName = adapter.category;
                                // Only categories other than school reach this branch, so the
                                // school case never matches here. Every category except school and
                                // dualframe is sent with category kidsframe.
                                switch (categoryName) {
                                    case "school": {
                                        in.putExtra("category", "school");
                                        break;
                                    }
                                    default: {
                                        in.putExtra("category", "kidsframe");
                                        break;
                                    }
                                }

                                adapter.context.startActivity(in);
                            }
                        }
                        // Returns whether or not anything was launched, so the toast below is only
                        // reached for school.
                        return;
                    }
                    case "school": {
                        break;
                    }
                }

                // School frames are loaded from the network, so a connection is required
                ConnectivityManager cm = (ConnectivityManager) adapter.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null) {
                    // Scans every network the manager reports and acts on the first one in the
                    // CONNECTED state.
                    NetworkInfo[] info = cm.getAllNetworkInfo();
                    if (info != null) {
                        for (int i = 0; i < info.length; ++i) {
                            if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                                // Here the category is school, so the dualframe test fails and
                                // EditActivity always opens with category school.
                                if (!adapter.isOtherAppOnTop(adapter.context)) {
                                    if (adapter.category.equals("dualframe")) {
                                        in = new Intent(adapter.context.getApplicationContext(), DualFrames.class);
                                        in.putExtra("position", position);
                                        adapter.context.startActivity(in);
                                    } else {
                                        in = new Intent(adapter.context.getApplicationContext(), EditActivity.class);
                                        in.putExtra("position", position);
                                        categoryName = adapter.category;
                                        switch (categoryName) {
                                            case "school": {
                                                in.putExtra("category", "school");
                                                break;
                                            }
                                            default: {
                                                in.putExtra("category", "kidsframe");
                                                break;
                                            }
                                        }

                                        adapter.context.startActivity(in);
                                    }
                                }

                                // Returns on the first connected network even when another app is
                                // on top and nothing was launched, so the toast is skipped.
                                return;
                            }
                        }
                    }
                }

                // Reached when the manager is null, it reports no networks, or none of them is
                // connected.
                Toast.makeText(adapter.context, "Please connect to the internet", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
