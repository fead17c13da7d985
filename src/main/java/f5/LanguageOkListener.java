/*
 * On OK, applies the pending language through the activity's setLanguage first, then calls
 * onBackPressed to leave the language screen.
 */
package f5;

import android.content.DialogInterface;

public class LanguageOkListener implements DialogInterface.OnClickListener
{
    private final LanguagePicker picker;

    public LanguageOkListener(LanguagePicker picker)
    {
        this.picker = picker;
    }
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        picker.activity.setLanguage(picker.selectedLanguage);
        picker.activity.onBackPressed();
    }
}
