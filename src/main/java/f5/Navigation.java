/*
 * Navigation state of one activity: an ordered list of screen names, which AppTest checks as a
 * back stack, and the current screen.
 */
package f5;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Navigation
{
    public Activity activity;
    public List<String> screens = new ArrayList<>();
    public String currentScreen;
    public Navigation(Activity activity)
    {
        this.activity = activity;
    }
}
