/*
 * Looks up UI texts in one static table: the key's ordinal picks the row and the current
 * language's ordinal picks the column. The language is static state shared by the whole process
 * and is set from saved preferences in BaseActivity.onCreate, so every lookup uses whichever
 * language was set last.
 */
package d6;

import l5.Language;

/**
 * The app's texts in each language. Rows follow l5.StringKey, columns follow l5.Language.
 */
public final class Localizer
{
    private static final String[][] TEXTS = {
        {"Share via", "Paylaş", "Partager via", "Compartir con", "Teilen über", "Condividi con", "Поделиться через", "Sdílet přes", "Udostępnij przez", "Compartilhar via"},
        {"Close", "Kapat", "Fermer", "Cerrar", "Schließen", "Chiudi", "Закрыть", "Zavřít", "Zamknij", "Fechar"},
        {"More apps", "Diğer uygulamalar", "Plus d'applis", "Más apps", "Weitere Apps", "Altre app", "Другие приложения", "Další aplikace", "Więcej aplikacji", "Mais apps"},
        {"Share", "Paylaş", "Partager", "Compartir", "Teilen", "Condividi", "Поделиться", "Sdílet", "Udostępnij", "Compartilhar"},
        {"Rate", "Puan ver", "Noter", "Valorar", "Bewerten", "Valuta", "Оценить", "Ohodnotit", "Oceń", "Avaliar"},
        {"Settings", "Ayarlar", "Paramètres", "Ajustes", "Einstellungen", "Impostazioni", "Настройки", "Nastavení", "Ustawienia", "Configurações"},
        {"Sound effects", "Ses efektleri", "Effets sonores", "Efectos de sonido", "Soundeffekte", "Effetti sonori", "Звуковые эффекты", "Zvukové efekty", "Efekty dźwiękowe", "Efeitos sonoros"},
        {"Change language", "Dili değiştir", "Changer de langue", "Cambiar idioma", "Sprache ändern", "Cambia lingua", "Сменить язык", "Změnit jazyk", "Zmień język", "Mudar idioma"},
        {"Privacy options", "Gizlilik seçenekleri", "Options de confidentialité", "Opciones de privacidad", "Datenschutzoptionen", "Opzioni privacy", "Настройки конфиденциальности", "Možnosti soukromí", "Opcje prywatności", "Opções de privacidade"},
    };
    /**
     * English until setLanguage runs; English, column 0, is also the fallback.
     */
    private static Language language = Language.English;

    public static void setLanguage(Language language)
    {
        Localizer.language = language;
    }
    public static String translate(Enum key)
    {
        // Only the key's ordinal is used, so any enum reads the row at that position; an ordinal
        // of 9 or more throws ArrayIndexOutOfBoundsException.
        String[] texts = TEXTS[key.ordinal()];
        // Every row now has ten texts, one per language; a shorter row would give English for the
        // missing columns, e.g. Portuguese, ordinal 9, on a row of nine.
        return language.ordinal() < texts.length ? texts[language.ordinal()] : texts[0];
    }
}
