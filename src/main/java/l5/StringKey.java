/*
 * Text keys whose ordinals select Localizer rows, so their order must match that table.
 */
package l5;

public enum StringKey
{
    shareTitle, close, moreApps, share, rate, settings, soundEffects, changeLanguage, gdpr
}
