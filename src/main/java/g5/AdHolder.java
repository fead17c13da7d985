/*
 * An ad shown on demand; AdManager implements it for interstitials.
 */
package g5;

public interface AdHolder
{
    void show();
}
