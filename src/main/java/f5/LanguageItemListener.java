/*
 * Records the tapped dialog row as the pending choice; which indexes picker.languages, so that
 * list must follow the dialog's row order.
 */
package f5;

import android.content.DialogInterface;

public class LanguageItemListener implements DialogInterface.OnClickListener
{
    private final LanguagePicker picker;

    public LanguageItemListener(LanguagePicker picker)
    {
        this.picker = picker;
    }
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        picker.selectedLanguage = picker.languages.get(which);
    }
}
