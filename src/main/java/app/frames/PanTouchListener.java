/*
 * Drags a view in the dual-frame screen with one finger, while a PinchDetector, fed every event
 * first, handles pinch gestures. Finger-down hides the DualFrames frames grid, effects menu and
 * flip panel, and finger-up shows each one again whose open flag is set. Mode 1 builds the pinch
 * handler with the extra byte argument. In onTouch, mode 0 and all other modes track pointers the
 * same way and differ only in where the panel toggling happens and in whether moveView or
 * shiftView applies the pan.
 */
package app.frames;

import android.view.MotionEvent;
import android.view.View;

import com.dalladex.kidsphotoframes.DualFrames;

import gesture.PinchDetector;

public final class PanTouchListener implements View.OnTouchListener {

    public final int mode;
    public final DualFrames frames;
    public final PinchDetector pinchDetector;
    /**
     * Finger position recorded at the last ACTION_DOWN or pointer switch, in the view's own
     * coordinates; moves are measured from it.
     */
    public float lastX, lastY;
    /**
     * Id of the finger that drives the pan, or INVALID_POINTER_ID between gestures.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;

    public PanTouchListener(DualFrames frames, int mode) {
        this.mode = mode;
        this.frames = frames;
        if (mode == 1) {
            pinchDetector = new PinchDetector(new TransformGestureHandler(this, (byte) 0));
        } else {
            pinchDetector = new PinchDetector(new TransformGestureHandler(this));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0: {
                // The pinch detector sees each event before the pan logic, so its inProgress flag
                // is current when ACTION_MOVE checks it.
                pinchDetector.onTouchEvent(v, event);

                int action = event.getAction();
                switch (action & MotionEvent.ACTION_MASK) {

                    case MotionEvent.ACTION_DOWN:
                        lastX = event.getX();
                        lastY = event.getY();
                        activePointerId = event.getPointerId(0);

                        frames.binding.framesGrid.setVisibility(View.INVISIBLE);
                        frames.binding.effectsMenu.setVisibility(View.INVISIBLE);
                        frames.binding.flipPanel.setVisibility(View.INVISIBLE);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int pointerIndex = event.findPointerIndex(activePointerId);
                        // findPointerIndex returns −1 when the tracked id is not in this event,
                        // and the move is then ignored.
                        if (pointerIndex != -1) {
                            float x = event.getX(pointerIndex);
                            float y = event.getY(pointerIndex);

                            // Pan only while no pinch gesture is in progress
                            if (!pinchDetector.inProgress) {
                                // lastX/lastY stay fixed during moves: once the view is shifted by
                                // a delta, the finger sits at lastX again in the view's local
                                // coordinates, so each event applies only the movement since the
                                // previous one.
                                float dx = x - lastX;
                                float dy = y - lastY;
                                moveView(v, dx, dy);
                            }
                        }
                        break;

                    case MotionEvent.ACTION_POINTER_UP:
                        // When the tracking finger lifts, the pan switches to the other finger at
                        // index 1 or 0 and rebases lastX/lastY on it so the view does not jump;
                        // for example, lifting index 0 of two fingers continues with index 1.
                        int pointerIndexUp = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                        int pointerIdUp = event.getPointerId(pointerIndexUp);
                        if (pointerIdUp == activePointerId) {
                            int newPointerIndex = pointerIndexUp == 0 ? 1 : 0;
                            lastX = event.getX(newPointerIndex);
                            lastY = event.getY(newPointerIndex);
                            activePointerId = event.getPointerId(newPointerIndex);
                        }
                        break;

                    case MotionEvent.ACTION_CANCEL:
                        activePointerId = MotionEvent.INVALID_POINTER_ID;
                        break;

                    case MotionEvent.ACTION_UP:
                        // On the last finger up, only panels whose open flag is set are shown
                        // again, so a panel that was closed before the drag stays hidden.
                        activePointerId = MotionEvent.INVALID_POINTER_ID;

                        if (frames.framesPanelOpen) {
                            frames.binding.framesGrid.setVisibility(View.VISIBLE);
                        }

                        if (frames.effectsMenuOpen) {
                            frames.binding.effectsMenu.setVisibility(View.VISIBLE);
                        }

                        if (frames.flipPanelOpen) {
                            frames.binding.flipPanel.setVisibility(View.VISIBLE);
                        }
                        break;

                }

                // Returning true consumes the event, so the rest of the gesture keeps coming to
                // this listener.
                return true;
            }
            default: {
                pinchDetector.onTouchEvent(v, event);

                int action = event.getAction();
                // This branch compares the raw action, which for ACTION_DOWN and ACTION_UP carries
                // no pointer index, and toggles the panels before the tracking switch below.
                if (action == MotionEvent.ACTION_DOWN) {
                    frames.binding.framesGrid.setVisibility(View.INVISIBLE);
                    frames.binding.effectsMenu.setVisibility(View.INVISIBLE);
                    frames.binding.flipPanel.setVisibility(View.INVISIBLE);
                } else if (action == MotionEvent.ACTION_UP) {
                    if (frames.framesPanelOpen) {
                        frames.binding.framesGrid.setVisibility(View.VISIBLE);
                    }

                    if (frames.effectsMenuOpen) {
                        frames.binding.effectsMenu.setVisibility(View.VISIBLE);
                    }

                    if (frames.flipPanelOpen) {
                        frames.binding.flipPanel.setVisibility(View.VISIBLE);
                    }
                }

                switch (action & MotionEvent.ACTION_MASK) {

                    case MotionEvent.ACTION_DOWN:
                        lastX = event.getX();
                        lastY = event.getY();
                        activePointerId = event.getPointerId(0);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int pointerIndex = event.findPointerIndex(activePointerId);
                        if (pointerIndex != -1) {
                            float x = event.getX(pointerIndex);
                            float y = event.getY(pointerIndex);

                            // Pan only while no pinch gesture is in progress
                            if (!pinchDetector.inProgress) {
                                float dx = x - lastX;
                                float dy = y - lastY;
                                shiftView(v, dx, dy);
                            }
                        }
                        break;

                    case MotionEvent.ACTION_POINTER_UP:
                        int pointerIndexUp = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                        int pointerIdUp = event.getPointerId(pointerIndexUp);
                        if (pointerIdUp == activePointerId) {
                            int newPointerIndex = pointerIndexUp == 0 ? 1 : 0;
                            lastX = event.getX(newPointerIndex);
                            lastY = event.getY(newPointerIndex);
                            activePointerId = event.getPointerId(newPointerIndex);
                        }
                        break;

                    case MotionEvent.ACTION_CANCEL:
                        activePointerId = MotionEvent.INVALID_POINTER_ID;
                        break;

                    case MotionEvent.ACTION_UP:
                        activePointerId = MotionEvent.INVALID_POINTER_ID;
                        break;

                }

                return true;
            }
        }
    }

    /**
     * mapVectors applies the view's scale and rotation but not its translation, turning a delta in
     * the view's local coordinates into one in its parent; at scale 2, a local delta of 10 becomes
     * 20.
     */
    public static void moveView(View view, float dx, float dy) {
        float[] transformed = new float[]{dx, dy};
        view.getMatrix().mapVectors(transformed);
        view.setTranslationX(view.getTranslationX() + transformed[0]);
        view.setTranslationY(view.getTranslationY() + transformed[1]);
    }

    /**
     * Same mapping as moveView; mode 0 of onTouch uses moveView and every other mode uses this
     * one.
     */
    public static void shiftView(View view, float dx, float dy) {
        // Use the view's local matrix to map pan deltas
        float[] transformed = new float[]{dx, dy};
        view.getMatrix().mapVectors(transformed);

        view.setTranslationX(view.getTranslationX() + transformed[0]);
        view.setTranslationY(view.getTranslationY() + transformed[1]);
    }
}
