/*
 * Supported languages; id is ordinal plus one, and fromId gives English for unknown ids such as 0.
 */
package l5;

public enum Language
{
    English, Turkish, French, Spanish, German, Italian, Russian, Czech, Polish, Portuguese;

    public final int id = ordinal() + 1;

    public static Language fromId(int id)
    {
        for (Language language : values())
            if (language.id == id)
                return language;
        return English;
    }
}
