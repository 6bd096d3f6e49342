package com.solderio.kidsgames.babyfirstword;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.List;

/**
 * Speaks words through the text-to-speech engine, in the language of
 * {@link SettingActivity#LANGUAGE}. Text asked for before the engine is ready is held (only the
 * latest) and spoken as soon as it is.
 */
public class TTSManager {

    private static final String TAG = "TTSManager";

    /** The screen that owns this manager: 1 FlashCard, 2 Match/MatchALL, 3 Quiz, 4 QuizALL,
     * 5 FoodDrag, 6 DragDrop. */
    private final int screen;
    /** The screen's item list (may be null). */
    private final List<ImageClass> imageClassList;

    private TextToSpeech textToSpeech;
    private boolean ready;
    private String pendingText;
    private int utteranceCount;

    /**
     * Nothing starts here. The engine is created by initTts.
     */
    public TTSManager(Activity activity, int screen, List<ImageClass> imageClassList) {
        this.screen = screen;
        this.imageClassList = imageClassList;
    }

    /**
     * Starts the engine. Once it reports success the language is set and any held text is spoken.
     */
    public void initTts(Activity activity) {
        // A second initTts releases the earlier engine first, so only one engine is alive.
        if (textToSpeech != null) {
            shutDown();
        }
        textToSpeech = new TextToSpeech(activity, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                onEngineInit(status);
            }
        });
    }

    private void onEngineInit(int status) {
        // shutDown sets textToSpeech to null, so an onInit arriving after it returns here and does
        // not use a released engine.
        if (textToSpeech == null) {
            // shut down before the engine was ready
            return;
        }
        if (status != TextToSpeech.SUCCESS) {
            Log.w(TAG, "Text-to-speech failed to start on screen " + screen + ": " + status);
            return;
        }
        // LANGUAGE is read once at start. A later change takes effect only at the next initTts.
        int result = textToSpeech.setLanguage(SettingActivity.LANGUAGE);
        if (result == TextToSpeech.LANG_MISSING_DATA
                || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Log.w(TAG, "No voice for " + SettingActivity.LANGUAGE + ", the default voice speaks");
        }
        // Marked ready even when the voice is missing, so text is still spoken in the default
        // voice.
        ready = true;
        if (pendingText != null) {
            String text = pendingText;
            pendingText = null;
            speak(text);
        }
    }

    /**
     * Speaks the text at once, cutting off anything being spoken; before the engine is ready the
     * text is held instead, replacing any held earlier. Nothing happens after shutDown.
     */
    public void initQueue(String text) {
        // Null text is ignored. Before initTts, or after shutDown, nothing is held.
        if (text == null || textToSpeech == null) {
            return;
        }
        if (ready) {
            speak(text);
        } else {
            // Only the latest text is kept: "Cow" then "Duck" before the engine is ready speaks
            // only "Duck".
            pendingText = text;
        }
    }

    private void speak(String text) {
        // The utterance id is unique per call: screen 3 gives "TTSManager3_0", then
        // "TTSManager3_1".
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null,
                TAG + screen + "_" + (utteranceCount++));
    }

    /**
     * Stops speaking and releases the engine. Safe to call more than once.
     */
    public void shutDown() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            // stop comes before shutdown so speech in progress ends.
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        // Reset so a later initTts waits for its own onInit before speaking.
        ready = false;
        pendingText = null;
    }
}
