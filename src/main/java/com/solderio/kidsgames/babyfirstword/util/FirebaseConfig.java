package com.solderio.kidsgames.babyfirstword.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Registers the device for push messages. When the registration token arrives, the local
 * broadcast "registrationComplete" (with the token as the "token" extra) tells the menu, which
 * then joins the "global" topic.
 */
public class FirebaseConfig {

    private static final String TAG = "FirebaseConfig";

    public FirebaseConfig(Context context) {
        // The application context is kept so that a token arriving after the screen closes does
        // not hold that screen.
        final Context appContext = context.getApplicationContext();
        // Only success is handled. On failure no broadcast is sent, so the menu never joins the
        // topic.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(
                new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String token) {
                        Log.d(TAG, "Registration token: " + token);
                        // The action name and the extra key must match the menu's receiver.
                        Intent registrationComplete = new Intent("registrationComplete");
                        registrationComplete.putExtra("token", token);
                        LocalBroadcastManager.getInstance(appContext)
                                .sendBroadcast(registrationComplete);
                    }
                });
    }
}
