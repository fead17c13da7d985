/*
 * Runs on a quiz activity: initializes its consent manager with that activity, then stores
 * isAdAllowed in adsEnabled, the flag AppTest polls to see start-up finish.
 */
package androidx.appcompat.widget;

import quiz.ui.QuizBaseActivity;

/**
 * The start-up task of a quiz activity: sets up consent, then allows ads when consent permits.
 */
public final class StartupTask implements Runnable
{
    private final QuizBaseActivity activity;

    public StartupTask(QuizBaseActivity activity, int task)
    {
        this.activity = activity;
    }
    @Override
    public void run()
    {
        activity.consent.initialize(activity);
        activity.adsEnabled = activity.isAdAllowed();
    }
}
