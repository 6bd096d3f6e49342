/*
 * Shows the promotion image that AdManager downloaded and offers three buttons. onCreate binds all
 * three to the same onClick, which plays a click animation and sound, then records the no-show
 * preference, closes, or opens the promoted app's store page using AdManager.promoteLink. It
 * relies on AdManager having filled its static fields already; a null promoteMain leaves the image
 * view empty.
 */
package com.solderio.kidsgames.babyfirstword.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.solderio.kidsgames.babyfirstword.MyMediaPlayer;
import com.solderio.kidsgames.babyfirstword.R;
import com.solderio.kidsgames.babyfirstword.SharedPreference;
import com.solderio.kidsgames.babyfirstword.constants.MyConstant;
import com.solderio.kidsgames.babyfirstword.tools.RedirectManager;
import com.solderio.kidsgames.babyfirstword.tools.RemoveBackButton;

public class NewApp extends Activity implements OnClickListener {

    private ImageView iv, btnYes, btnCancel, btnNever;
    SharedPreference sharedPreference;
    MyMediaPlayer mediaPlayer;

    private void animateClick(View view){
        final Animation pop_in=AnimationUtils.loadAnimation(this, R.anim.pop_in_low);
        view.startAnimation(pop_in);
    }

    private void startButtonAnimation(ImageView button) {
        Animation pulse_animation = AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout_coloringbook);
        // Overrides the duration from the animation resource so the Yes pulse runs for 800 ms.
        pulse_animation.setDuration(800);
        button.startAnimation(pulse_animation);
    }

    @Override
    public void onClick(View v) {

        animateClick(v);
        mediaPlayer.playSound(R.raw.click);
        switch (v.getId()) {
            // Never and Yes both set the no-show flag; Cancel only closes, so the dialog may be
            // offered again.
            case R.id.btnNever:
                sharedPreference.setDialogNoShow(true);
                // falls through: "never" also closes the dialog
            case R.id.btnCancel: {
                finish();
                break;
            }
            case R.id.btnYes: {
                sharedPreference.setDialogNoShow(true);
                finish();
                // finish only schedules the close, so the store redirect still runs with this
                // activity as its context.
                RedirectManager.showAppInStore(this, AdManager.promoteLink);
                break;
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Resets the static showNewApp flag as soon as the dialog is created.
        MyConstant.showNewApp = false;
        setContentView(R.layout.newapp);
        mediaPlayer = new MyMediaPlayer(this);

        // The field starts null on each new instance, so this builds a fresh accessor over the
        // same preference name and key.
        if (sharedPreference == null)
            sharedPreference = new SharedPreference(
                    "pref_name_isshownewapp",
                    "pref_key_isshownewapp");

        iv = (ImageView) findViewById(R.id.imageView);
        iv.setImageBitmap(AdManager.promoteMain);

        btnYes = (ImageView) findViewById(R.id.btnYes);
        btnYes.setOnClickListener(this);
        btnNever = (ImageView) findViewById(R.id.btnNever);
        btnNever.setOnClickListener(this);
        btnCancel = (ImageView) findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(this);

        startButtonAnimation(btnYes);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just on creation, so the bar is hidden again when the activity
        // returns to the foreground.
        RemoveBackButton.hideBackButtonBar(this);
    }
}
