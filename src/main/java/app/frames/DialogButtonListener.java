/*
 * Handles the two buttons of TextInputDialog. Kind 0 saves the typed text into the dialog's
 * sticker and into shared preferences, and any other kind discards it. Both paths hide the
 * keyboard and dismiss the dialog.
 */
package app.frames;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

public final class DialogButtonListener implements View.OnClickListener {
    public final TextInputDialog dialog;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TextInputDialog textInputDialog = this.dialog;
                // Blank or whitespace-only input is replaced by "Double tap to Edit", the same
                // placeholder that TextInputDialog.setSticker shows as an empty field, so the
                // sticker never gets empty text.
                if (textInputDialog.input.getText().toString().trim().length() == 0) {
                    Toast.makeText(textInputDialog.context, "Please add some text", Toast.LENGTH_SHORT).show();
                    textInputDialog.input.setText("Double tap to Edit");
                    String text = textInputDialog.input.getText().toString().trim();
                    textInputDialog.textItem.setText(text);
                    Context context = textInputDialog.getContext();
                    // The text is stored under "isCommingfromPreviousActivity" in the preferences
                    // file named by the dialog's prefsName, which must already be set when the
                    // click arrives.
                    SharedPreferences.Editor edit = context.getSharedPreferences(textInputDialog.prefsName, Context.MODE_PRIVATE).edit();
                    edit.putString("isCommingfromPreviousActivity", text);
                    edit.apply();
                    edit.commit();
                    textInputDialog.hideKeyboard();
                    textInputDialog.dismiss();
                    return;
                }
                String text = textInputDialog.input.getText().toString().trim();
                textInputDialog.textItem.setText(text);
                Context context = textInputDialog.getContext();
                SharedPreferences.Editor edit = context.getSharedPreferences(textInputDialog.prefsName, Context.MODE_PRIVATE).edit();
                edit.putString("isCommingfromPreviousActivity", text);
                edit.apply();
                edit.commit();
                textInputDialog.hideKeyboard();
                textInputDialog.dismiss();
                // The field is cleared only on this path and only after dismissing; the
                // placeholder branch above leaves the placeholder in the field.
                textInputDialog.input.setText(null);
                return;
            default:
                TextInputDialog textInputDialog2 = this.dialog;
                textInputDialog2.input.setText(null);
                textInputDialog2.hideKeyboard();
                textInputDialog2.dismiss();
                return;
        }
    }

    public DialogButtonListener(TextInputDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
