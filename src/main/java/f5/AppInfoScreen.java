/*
 * Base for info screens, holding the activity that their click handlers call back into.
 */
package f5;

public class AppInfoScreen
{
    public BaseActivity activity;

    public AppInfoScreen(BaseActivity activity)
    {
        this.activity = activity;
    }
}
