// Stand-in for androidx.appcompat's AlertDialog (its AAR can't be linked here), handed on to android.app.AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListView;

/**
 * Unlike androidx's AlertDialog, not a Dialog: it only wraps android.app.AlertDialog for show and
 * getListView.
 */
public class AlertDialog
{
    private final android.app.AlertDialog dialog;

    AlertDialog(android.app.AlertDialog dialog) { this.dialog = dialog; }
    public void show() { dialog.show(); }
    public ListView getListView() { return dialog.getListView(); }
    public static class Builder
    {
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) { builder = new android.app.AlertDialog.Builder(context); }
        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) { builder.setSingleChoiceItems(items, checkedItem, listener); return this; }
        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) { builder.setPositiveButton(text, listener); return this; }
        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) { builder.setOnCancelListener(listener); return this; }
        public AlertDialog create() { return new AlertDialog(builder.create()); }
    }
}
