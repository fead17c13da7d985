/*
 * Shared state of the language dialog: the activity, the language list whose indexes match the
 * rows, and the choice that row clicks overwrite and OK applies.
 */
package f5;

import java.util.List;

import l5.Language;

public class LanguagePicker
{
    public BaseActivity activity;
    public List<Language> languages;
    public Language selectedLanguage;
    public int[] dimens;

    public LanguagePicker(BaseActivity activity, List<Language> languages, Language selectedLanguage, int... dimens)
    {
        this.activity = activity;
        this.languages = languages;
        this.selectedLanguage = selectedLanguage;
        this.dimens = dimens;
    }
}
