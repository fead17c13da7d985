/*
 * An info screen that also carries the app package name, developer page URL and developer name,
 * the kinds of values the rate and more-apps handlers take.
 */
package f5;

public class DeveloperScreen extends AppInfoScreen
{
    public String packageName;
    public String developerUrl;
    public String developerName;

    public DeveloperScreen(BaseActivity activity, String packageName, String developerUrl, String developerName)
    {
        super(activity);
        this.packageName = packageName;
        this.developerUrl = developerUrl;
        this.developerName = developerName;
    }
}
