/*
 * Robolectric tests for the lesson-word screen: each test launches LessonWords, reads its title
 * and rows through the list adapter, taps rows to open the player dialog, and drives that dialog's
 * play, previous and next buttons. A media-info provider installed before every test gives each
 * raw clip a fixed length. Idling the main looper by clip lengths therefore walks playback from
 * the Arabic clip to the Turkish one and on to its end. The tests read the activity's arPlayer and
 * trPlayer fields directly. They also share the default preferences, where a playerCount of 3
 * sends the next tap through the interstitial path.
 */
package learn.learnturkishwithaudio.withoutinternet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LessonWordsTest {
    /**
     * Length every playable clip reports; idling by 2 * CLIP_MS carries a row through both its
     * Arabic and Turkish clips.
     */
    static final int CLIP_MS = 300;

    @Before
    public void clips() {
        // As the phone's decoder would: a clip found among the app's raw resources lasts CLIP_MS;
        // any other source fails, so MediaPlayer.create returns null.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // Reads the data source the shadow was given and keeps its last path segment, such as
            // a1, as the resource name.
            String name = Uri.parse(ReflectionHelpers.getField(source, "dataSource")).getLastPathSegment();
            // getIdentifier returns 0 when no raw resource has that name, and a null MediaInfo
            // makes the shadow treat the source as undecodable.
            return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "raw",
                    RuntimeEnvironment.getApplication().getPackageName()) == 0 ? null : new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0);
        });
    }

    /** Launches the screen as the launcher does; a negative lesson leaves the extra out. */
    static LessonWords launch(int lessonId) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        if (lessonId >= 0) intent.putExtra("lessonId", lessonId);
        // setup() takes the activity through create, start and resume, so the title and list are
        // filled before the helpers read them.
        return Robolectric.buildActivity(LessonWords.class, intent).setup().get();
    }

    static void assertLesson(LessonWords activity, String title, String... rows) {
        assertEquals(title, ((TextView) activity.findViewById(R.id.textView2)).getText().toString());
        ListView list = activity.findViewById(R.id.listView);
        // Rows are built fresh from the adapter with no recycled view, so every row is checked,
        // not just those laid out on screen.
        String[] shown = new String[list.getAdapter().getCount()];
        for (int i = 0; i < shown.length; i++)
            shown[i] = ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.textView3)).getText().toString();
        // Comparing lists makes a failure print both the expected and the shown rows.
        assertEquals(List.of(rows), List.of(shown));
    }

    static void tap(LessonWords activity, int row) {
        ListView list = activity.findViewById(R.id.listView);
        // Clicking the row view itself runs the listener the adapter puts on each row; the
        // ListView's item-click listener is not involved.
        list.getAdapter().getView(row, null, list).performClick();
    }

    static View player() {
        // The toggle's root view is the dialog content, from which the texts and the other buttons
        // are looked up.
        return ShadowDialog.getLatestDialog().findViewById(R.id.toggleButton).getRootView();
    }

    static void assertTexts(View player, String ar, String tr) {
        assertEquals(ar, ((TextView) player.findViewById(R.id.textView4)).getText().toString());
        assertEquals(tr, ((TextView) player.findViewById(R.id.textView5)).getText().toString());
    }

    static void assertPlaying(MediaPlayer mediaPlayer, String clip) {
        assertTrue(mediaPlayer.isPlaying());
        assertEquals(clip, shadowOf(mediaPlayer).getSourceUri().getLastPathSegment());
    }

    static void assertBackground(View view, int drawable) {
        // Robolectric records which resource a drawable came from, which tells the play and pause
        // images apart.
        assertEquals(drawable, shadowOf(view.getBackground()).getCreatedFromResId());
    }

    static void idle(int ms) {
        // Advances the main looper's clock by ms and runs each task due by then, including media
        // completion callbacks.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void opensTheLessonOfItsExtra() {
        // With no extra the screen falls back to lesson 0, so both launches show the same lesson.
        assertLesson(launch(-1), "العائلة", "هذه أمي", "هذا أخي");
        assertLesson(launch(0), "العائلة", "هذه أمي", "هذا أخي");
        assertLesson(launch(15), "في الفندق ", "هل لديكم غرفة فارغة؟", "أريد غرفة لليلة واحدة");
        assertLesson(launch(32), "الصفات", "البيت كبير", "السيارة سريعة");
    }

    @Test
    public void backClosesTheScreen() {
        LessonWords activity = launch(0);
        activity.findViewById(R.id.button3).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyFourthTapShowsTheInterstitialAndDelaysThePlayer() {
        LessonWords activity = launch(0);
        tap(activity, 1);
        assertTexts(player(), "هذا أخي", "Bu benim kardeşim");
        MediaPlayer first = activity.trPlayer;
        // Opening another row releases the previous row's Turkish player, whose shadow state
        // becomes END.
        tap(activity, 0);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        tap(activity, 0);
        // Each tap counts once, so three taps leave playerCount at 3.
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(activity).getInt("playerCount", -1));

        // A new launch shares the same preferences, so its first tap is the fourth.
        LessonWords again = launch(0);
        Dialog third = ShadowDialog.getLatestDialog();
        tap(again, 1);
        // The fourth tap resets the count to 0, logs that no ad has loaded, and opens the player
        // 2000 ms later.
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(again).getInt("playerCount", -1));
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.equals("The interstitial has not loaded.")));
        idle(1999);
        // At 1999 ms the newest dialog is still the previous screen's player; one more millisecond
        // brings the new one.
        assertSame(third, ShadowDialog.getLatestDialog());
        idle(1);
        assertNotSame(third, ShadowDialog.getLatestDialog());
        assertTexts(player(), "هذا أخي", "Bu benim kardeşim");

        // Forcing the count back to 3 makes the next tap delay its player again.
        PreferenceManager.getDefaultSharedPreferences(again).edit().putInt("playerCount", 3).apply();
        tap(again, 0);
        again.findViewById(R.id.button3).performClick();
        Dialog fourth = ShadowDialog.getLatestDialog();
        idle(2000);
        // Closing the screen before the 2000 ms pass keeps the delayed player from opening.
        assertSame(fourth, ShadowDialog.getLatestDialog());
    }

    @Test
    public void playRunsBothClipsAndPauseResumesTheSameOne() {
        // Built without an intent, so the default lesson opens.
        ActivityController<LessonWords> screen = Robolectric.buildActivity(LessonWords.class).setup();
        LessonWords activity = screen.get();
        tap(activity, 0);
        ToggleButton play = player().findViewById(R.id.toggleButton);
        play.performClick();
        assertPlaying(activity.arPlayer, "a1");
        assertBackground(play, R.drawable.pause);
        idle(100);
        play.performClick();
        assertFalse(activity.arPlayer.isPlaying());
        assertBackground(play, R.drawable.playbutton);
        // Paused after 100 ms of a 300 ms clip, so the position is about 100.
        int pausedAt = activity.arPlayer.getCurrentPosition();
        play.performClick();
        assertPlaying(activity.arPlayer, "a1");
        assertTrue(pausedAt > 0);
        // Resuming continues the same player at the paused position instead of restarting.
        assertEquals(pausedAt, activity.arPlayer.getCurrentPosition());
        // Idling for the rest of the Arabic clip, for example 300 - 100 = 200 ms, lets its
        // completion start the Turkish clip.
        idle(CLIP_MS - pausedAt);
        assertPlaying(activity.trPlayer, "tr1");
        idle(CLIP_MS);
        // When the Turkish clip ends, the toggle unchecks and shows the play image again.
        assertFalse(play.isChecked());
        assertBackground(play, R.drawable.playbutton);

        play.performClick();
        // 300 ms of Arabic plus 100 ms leaves the Turkish clip mid-play.
        idle(CLIP_MS + 100);
        ShadowDialog.getLatestDialog().dismiss();
        // idle(0) runs the work the dismissal posted, after which the Turkish player has stopped.
        idle(0);
        assertFalse(activity.trPlayer.isPlaying());
        tap(activity, 1);
        player().findViewById(R.id.toggleButton).performClick();
        assertPlaying(activity.arPlayer, "a2");
        screen.destroy();
        // Destroying the screen releases the current Arabic player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.arPlayer).getState());
    }

    @Test
    public void nextAndPreviousStayWithinTheLesson() {
        LessonWords activity = launch(0);
        tap(activity, 0);
        View player = player();
        // button is previous: on the first row it keeps the texts and starts no clip.
        player.findViewById(R.id.button).performClick();
        assertTexts(player, "هذه أمي", "Bu benim annem");
        assertFalse(activity.arPlayer.isPlaying());
        // button2 is next, and moving to another row plays its Arabic clip at once.
        player.findViewById(R.id.button2).performClick();
        assertTexts(player, "هذا أخي", "Bu benim kardeşim");
        assertPlaying(activity.arPlayer, "a2");
        MediaPlayer second = activity.arPlayer;
        player.findViewById(R.id.button2).performClick();
        // Next on the last row keeps the same player object and texts.
        assertSame(second, activity.arPlayer);
        assertTexts(player, "هذا أخي", "Bu benim kardeşim");
        player.findViewById(R.id.button).performClick();
        assertTexts(player, "هذه أمي", "Bu benim annem");
        assertPlaying(activity.arPlayer, "a1");
        ToggleButton play = player.findViewById(R.id.toggleButton);
        // Two clip lengths finish the clips that navigation started, leaving the toggle unchecked.
        idle(2 * CLIP_MS);
        assertFalse(play.isChecked());
        play.performClick();
        idle(CLIP_MS + 100);
        // This click pauses the Turkish clip 100 ms in.
        play.performClick();
        player.findViewById(R.id.button2).performClick();
        assertPlaying(activity.arPlayer, "a2");
        // Moving on starts the next row's Arabic clip, and the paused Turkish clip does not
        // resume.
        assertFalse(activity.trPlayer.isPlaying());
    }
}
