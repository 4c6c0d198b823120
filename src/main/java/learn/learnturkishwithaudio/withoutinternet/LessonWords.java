/*
 * Shows one lesson's phrases as a list and plays a phrase's two audio clips in a popup player.
 * onCreate takes the title from lessonsNames and the phrases from the data.txt asset, both chosen
 * by the "lessonId" extra, and hands the filtered list to listAdapter. Tapping a row raises a tap
 * count kept in default preferences; once the count passes 3 an interstitial ad is shown and the
 * player opens two seconds later, otherwise it opens at once. Every player dialog shares the
 * activity's arPlayer and trPlayer and the adapter's currentPosition and arClipNext, so only one
 * phrase pair is live at a time, and releasePlayers frees the pair before each new dialog and when
 * the activity is destroyed.
 */
package learn.learnturkishwithaudio.withoutinternet;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Expects the launching intent to carry an int "lessonId" from 0 to 32; a missing extra falls back
 * to 0, the first lesson, and a value outside that range makes the title lookup throw.
 */
public class LessonWords extends Activity {
    /**
     * Lesson titles, 33 in all, indexed by the 0-based "lessonId" extra; entry i belongs to the
     * phrases whose "lesson_id" in data.txt is i + 1. Leading or trailing spaces in some titles
     * are shown as they are.
     */
    String[] lessonsNames = {"العائلة", "تعارف", "المدرسة", " اللغة و البلدان", "الكتابة و القراءة", "الارقام", "الوقت", "الانشطة", "الالوان", "الفواكه و الخضر", "  الطقس و الفصول", "في البيت", "المواعيد", "في المدينة", "في الطبيعة", "في الفندق ", "في المطعم", "في المطار", "النقل", "السؤال عن الاتجاهات", "في الحديقة", "عند الطبيب", "في مكتب البريد", "في البنك", "عطلة", "الرياضة", "تسوق", "الاحاسيس", "نفي", " ضمائر الملكية", " قضاء الحاجات", "الاسباب", "الصفات",};
    /**
     * Default preferences, read in the row click handler for the stored "playerCount"; the writes
     * there go through a fresh getDefaultSharedPreferences call, which reaches the same
     * preferences.
     */
    SharedPreferences prefs ;
    int gridCount =0 ;
   /**
    * In-memory copy of the stored "playerCount" tap counter; it is reloaded from prefs on every
    * row tap, so the stored value, not this field, carries the count across screens and app
    * restarts.
    */
   int playerCount = 0;

 
    /**
     * One interstitial serves the whole screen: loaded in onCreate, shown from the row click
     * handler, and loaded again each time it closes.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Plays the "/raw/a" clip of a phrase first; once it completes, trPlayer is started.
     */
    MediaPlayer arPlayer;
    /**
     * Plays the "/raw/tr" clip of the phrase and is started by arPlayer's completion listener. It
     * stays null until the first player dialog opens, which is why releasePlayers checks it.
     */
    MediaPlayer trPlayer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lesson_words);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

       mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // The first ad is requested here so one can be loading before the tap count reaches
        // showInterstitial.
        requestNewInterstitial();


        TextView textView = findViewById(R.id.textView2);
        // Without the extra the index defaults to 0, the same default the phrase filter below
        // uses, so title and phrases refer to the same lesson.
        textView.setText(lessonsNames[getIntent().getIntExtra("lessonId",0)]);

        ListView listView = findViewById(R.id.listView);
        Button back = findViewById(R.id.button3);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // An idle player with no source, so releasePlayers has a player to release even if the
        // screen closes before any dialog replaces it.
        arPlayer = new MediaPlayer();


        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
       // The listener is attached after the first load was requested; onAdClosed chains the next
       // load so each later show has a new ad to display.
       mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

 

            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                requestNewInterstitial();
            }
        });





        // Phrases of this lesson, kept in the order they appear in data.txt.
        ArrayList<phase> list = new ArrayList<>();
        try {
            InputStream is = getAssets().open("data.txt");
            // The asset is decoded as UTF-8 and each line is rejoined with "\n", so sb ends up
            // holding the whole file as one JSON string.
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            reader.close();

            // The whole file must be one JSON array of objects; each object needs "lesson_id",
            // "sp", "en" and "id", and a missing or mistyped key throws JSONException and stops
            // the loop.
            JSONArray jsonArray = new JSONArray(sb.toString());
            for(int i =0;i<jsonArray.length();i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Example: lessonId 4 keeps only the objects with lesson_id 5; objects of every
                // other lesson are skipped.
                if(jsonObject.getInt("lesson_id")==getIntent().getIntExtra("lessonId",0)+1){
                    phase newphase = new phase();
                    // The "sp" value becomes the phrase's tr text and the "en" value its ar text;
                    // the ar text is what the list row shows.
                    newphase.tr = jsonObject.getString("sp");
                    newphase.ar = jsonObject.getString("en");
                    newphase.id = jsonObject.getInt("id");
                    list.add(newphase);
                }
            }
            // The adapter is set only after the whole array has parsed; on either exception below
            // the list gets no adapter and shows nothing.
            listView.setAdapter(new listAdapter(this,list));
        }catch (IOException ex){
            // Read and parse errors appear as a long toast with the exception text, and the screen
            // stays open with its title and an empty list.
            Toast.makeText(this, ex.toString(), Toast.LENGTH_LONG).show();

        } catch (JSONException e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Builds a default request each time and loads it into the one mInterstitialAd.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Called only from the row click handler, just before the delayed player dialog is scheduled.
     */
    private void showInterstitial() {
          mInterstitialAd.show();
    }
    /**
     * Releases the current pair; called before a dialog creates its new players and from
     * onDestroy. Afterwards the fields still refer to the released players until the next dialog
     * assigns new ones.
     */
    private void releasePlayers() {
        arPlayer.release();
        if (trPlayer != null)
            trPlayer.release();
    }
    @Override
    protected void onDestroy() {
        // Frees whichever pair the last dialog left, or the idle player from onCreate if no dialog
        // opened.
        releasePlayers();
        super.onDestroy();
    }


    /**
     * Builds the phrase rows and, on a tap, the player dialog. Its currentPosition and arClipNext
     * are shared by every dialog it opens, and each new dialog resets both.
     */
    class listAdapter extends BaseAdapter{
        Context ctx;
        ArrayList<phase> list = new ArrayList<>();
        /**
         * Index in list of the phrase shown in the open dialog; set from the tapped row and moved
         * by next and previous, which keep it between 0 and list.size() - 1.
         */
        int currentPosition;
        /**
         * true means arPlayer's clip is due next; false means arPlayer's clip has completed
         * and trPlayer's is due. The completion listeners flip it, opening or moving to a phrase
         * sets it back to true, and pressing play reads it to pick which player to resume.
         */
        boolean arClipNext = true;

        /**
         * Keeps the caller's list itself, so the adapter reads the same phrases onCreate built.
         */
        public listAdapter(Context ctx,ArrayList list){
            this.ctx = ctx;
            this.list=list;

        }
        @Override
        public int getCount() {
            // One row per phrase of the lesson; a lesson with no phrases gives an empty list.
            return list.size();
        }
        @Override
        public Object getItem(int position) {
            return null;
        }
        @Override
        public long getItemId(int position) {
            // The row position doubles as the id.
            return position;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
           // Each call inflates a new row, so the click listener below is bound to this position
           // alone; only the ar text is shown in the row.
           View view = ((LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.single_word, parent, false);

            final TextView textView = view.findViewById(R.id.textView3);
            textView.setText(list.get(position).ar);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The count is read from preferences, not from the field, so taps on other
                    // lesson screens count too. Example: a stored 3 becomes 4 and is saved, and
                    // the check below then shows the ad.
                    playerCount = prefs.getInt("playerCount",0);
                    playerCount++;
                    PreferenceManager.getDefaultSharedPreferences(LessonWords.this).edit().putInt("playerCount",playerCount).apply();

                    // every fourth tap shows an interstitial and opens the player after a delay
                    if(playerCount>3){

                        showInterstitial();
                        // Reset both in memory and in storage, so the next three taps open the
                        // player straight away.
                        playerCount=0;
                        PreferenceManager.getDefaultSharedPreferences(LessonWords.this).edit().putInt("playerCount",playerCount).apply();
                        // The Handler is made on the main thread, so the runnable builds the
                        // dialog there, 2000 ms after the ad was asked to show.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Back during the wait closes the screen; no player opens on it.
                                if (isFinishing())
                                    return;
                                // The position comes from the tapped row and is applied only when
                                // the dialog is actually built.
                                currentPosition = position;
                                AlertDialog.Builder popupBuilder = new AlertDialog.Builder(LessonWords.this);
                                // Inflated without a parent; the dialog becomes its container
                                // through setView below.
                                View playerView = ((LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.player, null, false);

                                final Button next = playerView.findViewById(R.id.button2);
                                final Button previous = playerView.findViewById(R.id.button);
                                TextView arHeader = playerView.findViewById(R.id.textView4);
                                final TextView trHeader = playerView.findViewById(R.id.textView5);
                                ToggleButton play = playerView.findViewById(R.id.toggleButton);


                                arHeader.setText(list.get(currentPosition).ar);
                                trHeader.setText(list.get(currentPosition).tr);
                                // Both clips are named after the phrase id: for id 12 these are
                                // raw/tr12 and raw/a12 in this package.
                                final Uri uriTR = Uri.parse("android.resource://" + getPackageName() + "/raw/tr" + list.get(currentPosition).id);
                                final Uri uriAR = Uri.parse("android.resource://" + getPackageName() + "/raw/a" + list.get(currentPosition).id);

                                // The pair of an earlier dialog is released first. Both players
                                // are created before anything plays, so the second clip can start
                                // as soon as the first completes.
                                releasePlayers();
                                arPlayer = MediaPlayer.create(ctx, uriAR);
                                trPlayer = MediaPlayer.create(ctx, uriTR);
                                arClipNext = true;

                                // The toggle's listener is not attached yet, so this only makes
                                // the dialog start unchecked and touches no player.
                                play.setChecked(false);

                                // Besides starting or pausing, each change reattaches both
                                // completion listeners to the current pair; the pair made above
                                // gets its listeners on the first press, before anything has
                                // played.
                                play.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (isChecked) {
                                            play.setBackgroundResource(R.drawable.pause);
                                            // Play resumes whichever clip arClipNext marks as
                                            // current, so a pause between the two clips continues
                                            // at the right one.
                                            if (!arPlayer.isPlaying() && arClipNext)
                                                arPlayer.start();
                                            else if (!trPlayer.isPlaying() && !arClipNext)
                                                trPlayer.start();
                                        } else {
                                            // Pausing leaves arClipNext as it is, so the next
                                            // press resumes the same clip where it stopped.
                                            play.setBackgroundResource(R.drawable.playbutton);
                                            if (arPlayer.isPlaying())
                                                arPlayer.pause();
                                            else if (trPlayer.isPlaying())
                                                trPlayer.pause();
                                        }
                                        // Hands off to the second clip the moment the first ends;
                                        // a pause after this point resumes trPlayer.
                                        arPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                trPlayer.start();
                                                arClipNext = false;
                                            }
                                        });
                                        trPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {

                                                // Unchecking the toggle also fires this listener's
                                                // pause branch, and resetting arClipNext makes the
                                                // next play start again from the first clip.
                                                play.setChecked(false);
                                                arClipNext = true;
                                            }
                                        });
                                    }
                                });
                                // Moves to the next phrase and plays it at once; at the last
                                // position the press does nothing. Example: with 5 phrases,
                                // position 4 stays 4.
                                next.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (currentPosition < list.size() - 1) {
                                            currentPosition++;
                                            arHeader.setText(list.get(currentPosition).ar);
                                            trHeader.setText(list.get(currentPosition).tr);

                                            // Unchecked first, so that play.setChecked(true) below
                                            // always runs the toggle's listener, which sets the
                                            // new pair's completion listeners.
                                            play.setChecked(false);
                                            // The old pair is already paused by the uncheck above
                                            // and is released before the fields are reassigned.
                                            arPlayer.release();
                                            trPlayer.release();
                                            Uri uriTR = Uri.parse("android.resource://" + getPackageName() + "/raw/tr" + list.get(currentPosition).id);
                                            Uri uriAR = Uri.parse("android.resource://" + getPackageName() + "/raw/a" + list.get(currentPosition).id);
                                            arPlayer = MediaPlayer.create(ctx, uriAR);
                                            trPlayer = MediaPlayer.create(ctx, uriTR);
                                            arClipNext = true;
                                            // Started directly, so when play.setChecked(true) runs
                                            // the listener, arPlayer is already playing and
                                            // neither start branch fires; the listener then only
                                            // swaps the icon and attaches the completion
                                            // listeners.
                                            arPlayer.start();
                                            arPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                @Override
                                                public void onCompletion(MediaPlayer mp) {
                                                    trPlayer.start();
                                                    arClipNext = false;
                                                }
                                            });
                                            play.setChecked(true);

                                        }
                                    }
                                });
                                // Mirror of next going backwards; at position 0 the press does
                                // nothing, and the steps below keep the same order for the same
                                // reasons.
                                previous.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (currentPosition > 0) {
                                            currentPosition--;
                                            arHeader.setText(list.get(currentPosition).ar);
                                            trHeader.setText(list.get(currentPosition).tr);

                                            play.setChecked(false);
                                            arPlayer.release();
                                            trPlayer.release();
                                            Uri uriTR = Uri.parse("android.resource://" + getPackageName() + "/raw/tr" + list.get(currentPosition).id);
                                            Uri uriAR = Uri.parse("android.resource://" + getPackageName() + "/raw/a" + list.get(currentPosition).id);
                                            arPlayer = MediaPlayer.create(ctx, uriAR);
                                            trPlayer = MediaPlayer.create(ctx, uriTR);
                                            arClipNext = true;
                                            arPlayer.start();
                                            arPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                @Override
                                                public void onCompletion(MediaPlayer mp) {
                                                    trPlayer.start();
                                                    arClipNext = false;
                                                }
                                            });
                                            play.setChecked(true);

                                        }
                                    }
                                });

                                // No dialog buttons are added; the layout's own play, next and
                                // previous buttons drive playback.
                                popupBuilder.setView(playerView);
                                popupBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        // Closing the player pauses its clip, as the toggle does.
                                        play.setChecked(false);
                                    }
                                });
                                // Builds and shows the dialog in one call; no reference to it is
                                // kept.
                                popupBuilder.show();




                            }
                        },2000);

                    }
                    else{

                    // Taps that leave the count at 3 or below land here and build the same player
                    // dialog as the delayed branch, without waiting.
                    currentPosition = position;
                    AlertDialog.Builder popupBuilder = new AlertDialog.Builder(LessonWords.this);
                        View playerView = ((LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.player, null, false);

                        final Button next = playerView.findViewById(R.id.button2);
                        final Button previous = playerView.findViewById(R.id.button);
                        TextView arHeader = playerView.findViewById(R.id.textView4);
                        final TextView trHeader = playerView.findViewById(R.id.textView5);
                        ToggleButton play = playerView.findViewById(R.id.toggleButton);


                        arHeader.setText(list.get(currentPosition).ar);
                        trHeader.setText(list.get(currentPosition).tr);
                        // Same naming rule as the delayed branch: "tr" or "a" followed by the
                        // phrase id.
                        final Uri uriTR = Uri.parse("android.resource://" + getPackageName() + "/raw/tr" + list.get(currentPosition).id);
                        final Uri uriAR = Uri.parse("android.resource://" + getPackageName() + "/raw/a" + list.get(currentPosition).id);

                        // arPlayer takes the "a" clip and trPlayer the "tr" clip, the same
                        // pairing as in the delayed branch.
                        releasePlayers();
                        arPlayer = MediaPlayer.create(ctx, uriAR);
                        trPlayer= MediaPlayer.create(ctx, uriTR);
                        arClipNext = true;

                        // Set before the listener exists, so it only resets the toggle's state.
                        play.setChecked(false);

                        // Same start, pause and listener wiring as the delayed branch's toggle;
                        // arClipNext decides which of the two clips a press resumes.
                        play.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if(isChecked) {
                                    play.setBackgroundResource(R.drawable.pause);
                                    if (!arPlayer.isPlaying() && arClipNext)
                                        arPlayer.start();
                                    else if (!trPlayer.isPlaying() && !arClipNext)
                                        trPlayer.start();
                                }
                                else {
                                    play.setBackgroundResource(R.drawable.playbutton);
                                    if (arPlayer.isPlaying())
                                        arPlayer.pause();
                                    else if (trPlayer.isPlaying())
                                        trPlayer.pause();
                                }
                                arPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        trPlayer.start();
                                        arClipNext = false;
                                    }
                                });
                                // End of the phrase: the toggle returns to play, and the next
                                // press starts again from the first clip.
                                trPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {

                                        play.setChecked(false);
                                        arClipNext = true;
                                    }
                                });
                            }
                        });
                        // Next and previous replace the pair in place; at either end of the list
                        // the press is ignored.
                        next.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(currentPosition<list.size()-1) {
                                    currentPosition++;
                                    arHeader.setText(list.get(currentPosition).ar);
                                    trHeader.setText(list.get(currentPosition).tr);

                                    // Unchecked first, so that play.setChecked(true) below
                                    // always runs the toggle's listener, which sets the new
                                    // pair's completion listeners.
                                    play.setChecked(false);
                                    arPlayer.release();
                                    trPlayer.release();
                                    Uri uriTR = Uri.parse("android.resource://" + getPackageName() + "/raw/tr" + list.get(currentPosition).id);
                                    Uri uriAR = Uri.parse("android.resource://" + getPackageName() + "/raw/a" + list.get(currentPosition).id);
                                    arPlayer = MediaPlayer.create(ctx, uriAR);
                                    trPlayer = MediaPlayer.create(ctx, uriTR);
                                    arClipNext = true;
                                    // Started before play.setChecked(true), so the listener finds
                                    // it playing and starts nothing more.
                                    arPlayer.start();
                                    arPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mp) {
                                            trPlayer.start();
                                            arClipNext = false;
                                        }
                                    });
                                    play.setChecked(true);

                                }
                            }
                        });
                        // Same steps as next, moving one phrase back.
                        previous.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(currentPosition>0) {
                                    currentPosition--;
                                    arHeader.setText(list.get(currentPosition).ar);
                                    trHeader.setText(list.get(currentPosition).tr);

                                    // Unchecked first, so the later setChecked(true) is a real
                                    // change and runs the toggle's listener.
                                    play.setChecked(false);
                                    arPlayer.release();
                                    trPlayer.release();
                                    Uri uriTR = Uri.parse("android.resource://" + getPackageName() + "/raw/tr" + list.get(currentPosition).id);
                                    Uri uriAR = Uri.parse("android.resource://" + getPackageName() + "/raw/a" + list.get(currentPosition).id);
                                    arPlayer = MediaPlayer.create(ctx, uriAR);
                                    trPlayer = MediaPlayer.create(ctx, uriTR);
                                    arClipNext = true;
                                    arPlayer.start();
                                    arPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mp) {
                                            trPlayer.start();
                                            arClipNext = false;
                                        }
                                    });
                                    play.setChecked(true);

                                }
                            }
                        });


                        popupBuilder.setView(playerView);
                        popupBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // Closing the player pauses its clip, as the toggle does.
                                play.setChecked(false);
                            }
                        });
                        // Shown at once; the dismiss listener above pauses whichever clip is
                        // playing when the dialog closes.
                        popupBuilder.show();
                }
                }
            });


          // The row carries its own click listener; nothing is cached between calls.
          return view;
      }
  }
    /**
     * One phrase from data.txt: its Turkish ("sp") and Arabic ("en") texts and the id used to
     * build both audio resource names.
     */
    class phase{
        /**
         * Shown only as the player's second header.
         */
        public String tr;
        /**
         * Shown in the list row and as the player's first header.
         */
        public String ar;
        public int id;
    }

}
