/*
 * Opens the given URL with an ACTION_VIEW intent through Prefs.launch, which adds the new-task
 * flag for non-activity contexts and only logs when no app handles the intent.
 */
package f5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import j5.Prefs;

public class MoreAppsClickListener implements View.OnClickListener
{
    private final Context context;
    private final String url;

    public MoreAppsClickListener(Context context, String url, String developerName)
    {
        this.context = context;
        this.url = url;
    }
    @Override
    public void onClick(View view)
    {
        Prefs.launch(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
