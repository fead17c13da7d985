/*
 * Launcher activity of the periodic-table quiz. After base set-up it opens MAIN, whose play,
 * settings and info buttons navigate to GAME, SETTINGS and INFO; showGame only shows the game
 * layout.
 */
package quiz.periodictablegame;

import android.os.Bundle;

import quiz.ui.QuizBaseActivity;

public class MainActivity extends QuizBaseActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        navigateTo("MAIN");
    }
    @Override
    public void showMain()
    {
        showScreen(self, R.layout.activity_main, "MAIN");
        findViewById(R.id.btnPlay).setOnClickListener(view -> navigateTo("GAME"));
        findViewById(R.id.btnSettings).setOnClickListener(view -> navigateTo("SETTINGS"));
        findViewById(R.id.btnInfo).setOnClickListener(view -> navigateTo("INFO"));
    }
    @Override
    public void showGame()
    {
        showScreen(self, R.layout.activity_game, "GAME");
    }
}
