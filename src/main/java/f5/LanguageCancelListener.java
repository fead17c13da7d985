/*
 * When the language dialog is cancelled, goes back through onBackPressed without applying the
 * pending choice, so the saved language stays.
 */
package f5;

import android.content.DialogInterface;

public class LanguageCancelListener implements DialogInterface.OnCancelListener
{
    private final LanguagePicker picker;

    public LanguageCancelListener(LanguagePicker picker)
    {
        this.picker = picker;
    }
    @Override
    public void onCancel(DialogInterface dialog)
    {
        picker.activity.onBackPressed();
    }
}
