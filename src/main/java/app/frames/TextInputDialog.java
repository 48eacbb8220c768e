/*
 * Dialog for editing a sticker's text. setSticker copies the sticker's text into the input field
 * and requests the soft keyboard, and DialogButtonListener later writes the edit back or discards
 * it. Back, stop and both buttons each hide the keyboard and dismiss the dialog.
 */
package app.frames;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;

import app.sticker.StickerView;

/**
 * The context, input and prefsName fields are not set here. They must be assigned before setSticker
 * or a button click uses them.
 */
public final class TextInputDialog extends Dialog {
    public Context context;
    public EditText input;
    public InputMethodManager inputManager;
    /**
     * Name of the shared preferences file that DialogButtonListener writes the saved text to.
     */
    public String prefsName;
    public ImageButton saveButton;
    public ImageButton clearButton;
    /**
     * The sticker being edited; DialogButtonListener sets its text on save.
     */
    public StickerView textItem;

    public TextInputDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public final void hideKeyboard() {
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    public final void setSticker(StickerView pinchEdit) {
        this.textItem = pinchEdit;
        this.input.setText(pinchEdit.getText());
        // The placeholder "Double tap to Edit" is shown as an empty field; real text is shown with
        // the cursor at its end.
        if (pinchEdit.getText().equals("Double tap to Edit")) {
            this.input.setText("");
        } else {
            this.input.setText(pinchEdit.getText());
            input.setSelection(pinchEdit.getText().length());
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        this.inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        this.inputManager.toggleSoftInputFromWindow(this.input.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        this.input.requestFocus();
        this.inputManager.isAcceptingText();
        this.input.setPressed(true);
        input.setSelection(input.getText().length());
        // Replaces any earlier focus listener on the input with one of kind 1.
        this.input.setOnFocusChangeListener(new FocusChangeListener(this, 1));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (isShowing()) {
            dismiss();
        }
        hideKeyboard();
        dismiss();
    }

    @Override
    public final void onStop() {
        super.onStop();
        hideKeyboard();
        dismiss();
    }
}
