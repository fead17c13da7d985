/*
 * Process-wide switches: the languages offered, every Language in declaration order, and whether
 * language selection is shown.
 */
package b6;

import java.util.Arrays;
import java.util.List;

import l5.Language;

public final class AppConfig
{
    public static List<Language> languages = Arrays.asList(Language.values());
    public static boolean languageSelectionEnabled = true;
}
