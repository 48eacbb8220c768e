/*
 * Handles taps on items of the frames list in DualFrames, with the adapter position and a mode
 * fixed at construction. Mode 0 applies a frame in place. It stores frameIndex and replaces the
 * frame holder's content with a newly inflated layout for that frame. It then looks up that
 * layout's image, overlay and add-button views into activity fields, restores any left and right
 * bitmaps already chosen, wires the pan and add listeners and moves the selection highlight to the
 * tapped thumbnail. Any other mode only records startIndex and the frame type and shows the frame
 * drawable, fitted to the screen size, in the preview image behind lockView.
 */
package app.frames;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.dalladex.kidsphotoframes.DualFrames;

public final class FrameSelectListener implements View.OnClickListener {
    public final FrameAdapter adapter;
    public final int index;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                DualFrames dualFrames = (DualFrames) this.adapter.activity;
                // frameIndex keeps the 0-based position, while frameNumber is 1-based to match the
                // drawable names dualframe_1 to dualframe_20.
                int position = dualFrames.frameIndex = this.index;
                int frameNumber = position + 1;
                String frameName = "dualframe_" + frameNumber;
                // This first lookup is kept only when the switch below finds no layout for the
                // number; for frames 1..20 the same name is looked up again.
                int overlayResId = dualFrames.getResources().getIdentifier(frameName, "drawable", dualFrames.getPackageName());
                // All old frame views are removed before the new layout is added at the end, so
                // the holder ends up with a single frame view.
                dualFrames.binding.frameHolder.removeAllViews();
                String drawableName;
                // Each frame number maps to its own layout; inflating with a null parent means the
                // root's XML layout params are not applied.
                switch (frameNumber) {
                    case 1:
                        dualFrames.frameView = dualFrames.getLayoutInflater().inflate(2131492926, null);
                        drawableName = "dualframe_1";
                        break;
                    case 2:
                        dualFrames.frameView = dualFrames.getLayoutInflater().inflate(2131492937, null);
                        drawableName = "dualframe_2";
                        break;
                    case 3:
                        dualFrames.frameView = dualFrames.getLayoutInflater().inflate(2131492939, null);
                        drawableName = "dualframe_3";
                        break;
                    case 4:
                        dualFrames.frameView = dualFrames.getLayoutInflater().inflate(2131492940, null);
                        drawableName = "dualframe_4";
                        break;
                    case 5:
                        dualFrames.frameView = dualFrames.getLayoutInflater().inflate(2131492941, null);
                        drawableName = "dualframe_5";
                        break;
                    case 6:
                        dualFrames.frameView = dualFrames.getLayoutInflater().inflate(2131492942, null);
                        drawableName = "dualframe_6";
                        break;
                    case 7:
                        dualFrames.frameView = dualFrames.getLayoutInflater().inflate(2131492943, null);
                        drawableName = "dualframe_7";
                        break;
                    case 8:
                        dualFrames.frameView = dualFrames.getLayoutInflater().inflate(2131492944, null);
                        drawableName = "dualframe_8";
                        break;
                    case 9:
                        dualFrames.frameView = dualFrames.getLayoutInflater().inflate(2131492945, null);
                        drawableName = "dualframe_9";
                        break;
                    case 10:
                        dualFrames.frameView = dualFrames.getLayoutInflater().inflate(2131492927, null);
                        drawableName = "dualframe_10";
                        break;
                    case 11:
                        dualFrames.frameView = dualFrames.getLayoutInflater().inflate(2131492928, null);
                        drawableName = "dualframe_11";
                        break;
                    case 12:
                        dualFrames.frameView = dualFrames.getLayoutInflater().inflate(2131492929, null);
                        drawableName = "dualframe_12";
                        break;
                    case 13:
                        dualFrames.frameView = dualFrames.getLayoutInflater().inflate(2131492930, null);
                        drawableName = "dualframe_13";
                        break;
                    case 14:
                        dualFrames.frameView = dualFrames.getLayoutInflater().inflate(2131492931, null);
                        drawableName = "dualframe_14";
                        break;
                    case 15:
                        dualFrames.frameView = dualFrames.getLayoutInflater().inflate(2131492932, null);
                        drawableName = "dualframe_15";
                        break;
                    case 16:
                        dualFrames.frameView = dualFrames.getLayoutInflater().inflate(2131492933, null);
                        drawableName = "dualframe_16";
                        break;
                    case 17:
                        dualFrames.frameView = dualFrames.getLayoutInflater().inflate(2131492934, null);
                        drawableName = "dualframe_17";
                        break;
                    case 18:
                        dualFrames.frameView = dualFrames.getLayoutInflater().inflate(2131492935, null);
                        drawableName = "dualframe_18";
                        break;
                    case 19:
                        dualFrames.frameView = dualFrames.getLayoutInflater().inflate(2131492936, null);
                        drawableName = "dualframe_19";
                        break;
                    case 20:
                        dualFrames.frameView = dualFrames.getLayoutInflater().inflate(2131492938, null);
                        drawableName = "dualframe_20";
                        break;
                    default:
                        // A number outside 1..20 leaves frameView as it was.
                        drawableName = null;
                        break;
                }
                // Only known frame numbers get a new layout and overlay drawable
                if (drawableName != null) {
                    overlayResId = dualFrames.getResources().getIdentifier(drawableName, "drawable", dualFrames.getPackageName());
                }
                // These lookups point the activity's fields at the views of the new layout, so the
                // previous frame's views are no longer reached through them.
                dualFrames.leftImage = dualFrames.frameView.findViewById(2131296751);
                dualFrames.rightImage = dualFrames.frameView.findViewById(2131296933);
                dualFrames.overlayImage = dualFrames.frameView.findViewById(2131296676);
                dualFrames.overlayImage.setImageResource(overlayResId);
                dualFrames.frameContainer = dualFrames.frameView.findViewById(2131296925);
                // The frame area is sized to the activity's screenWidth by screenHeight before the
                // view is added to the holder.
                dualFrames.frameContainer.getLayoutParams().width = dualFrames.screenWidth;
                dualFrames.frameContainer.getLayoutParams().height = dualFrames.screenHeight;
                dualFrames.addLeftButton = dualFrames.frameView.findViewById(2131296365);
                dualFrames.addRightButton = dualFrames.frameView.findViewById(2131296366);
                Bitmap leftBitmap = dualFrames.leftBitmap;
                // Restores photos already chosen. Only a left bitmap sets side to left, and only a
                // right bitmap sets side to right. Both bitmaps fill both images and hide both add
                // buttons without changing side. Neither bitmap leaves the add buttons as they
                // were inflated.
                if (leftBitmap == null || dualFrames.rightBitmap != null) {
                    Bitmap rightBitmap = dualFrames.rightBitmap;
                    if (rightBitmap != null && leftBitmap == null) {
                        dualFrames.rightImage.setImageBitmap(rightBitmap);
                        dualFrames.addRightButton.setVisibility(View.INVISIBLE);
                        dualFrames.side = "right";
                    } else if (leftBitmap != null && rightBitmap != null) {
                        dualFrames.leftImage.setImageBitmap(leftBitmap);
                        dualFrames.rightImage.setImageBitmap(dualFrames.rightBitmap);
                        dualFrames.addLeftButton.setVisibility(View.INVISIBLE);
                        dualFrames.addRightButton.setVisibility(View.INVISIBLE);
                    }
                } else {
                    dualFrames.leftImage.setImageBitmap(leftBitmap);
                    dualFrames.addLeftButton.setVisibility(View.INVISIBLE);
                    dualFrames.side = "left";
                }
                // Each side gets its own PanTouchListener: mode 0 for the left image and 1 for the
                // right image.
                dualFrames.leftImage.setOnTouchListener(new PanTouchListener(dualFrames, 0));
                dualFrames.rightImage.setOnTouchListener(new PanTouchListener(dualFrames, 1));
                // MenuClickListener modes 25 and 26 are tied to the left and right add buttons.
                dualFrames.addLeftButton.setOnClickListener(new MenuClickListener(dualFrames, 25));
                dualFrames.addRightButton.setOnClickListener(new MenuClickListener(dualFrames, 26));
                // The frame view is added only after every lookup and listener has been set up.
                dualFrames.binding.frameHolder.addView(dualFrames.frameView);
                // Clears the highlight of the earlier thumbnail, which the adapter may have set
                // while binding, before the tapped view is marked.
                View previousSelection = dualFrames.selectedThumbnail;
                if (previousSelection != null) {
                    previousSelection.setBackgroundResource(0);
                }
                // The cast holds because the adapter attaches this listener with mode 0 only to
                // the thumbnail ImageView.
                dualFrames.selectedThumbnail = (ImageView) view;
                dualFrames.selectedThumbnail.setBackgroundResource(2131165797);
                break;
            }
            default: {
                DualFrames dualFrames = (DualFrames) this.adapter.activity;
                // startIndex is 1-based: for example, index 4 gives 5 and the drawable
                // dualframe_5.
                int frameNumber = dualFrames.startIndex = this.index + 1;
                dualFrames.frameType = "dualframe";
                dualFrames.binding.lockView.setVisibility(0);
                int previewResId = dualFrames.getResources().getIdentifier(
                        "dualframe_" + frameNumber, "drawable",
                        dualFrames.getPackageName());
                // Glide scales the frame to fit inside screenWidth by screenHeight and keeps its
                // aspect ratio.
                com.bumptech.glide.Glide.with(dualFrames).load(previewResId)
                        .override(dualFrames.screenWidth, dualFrames.screenHeight).fitCenter().into(dualFrames.binding.previewImage);
                break;
            }
        }
    }

    public FrameSelectListener(FrameAdapter adapter, int index, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.index = index;
    }
}
