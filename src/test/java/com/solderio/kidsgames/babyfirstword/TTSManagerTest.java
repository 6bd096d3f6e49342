/*
 * Tests TTSManager, through QuizALL in French and directly. The shadow engine never reports ready
 * by itself, so each test calls its registered OnInitListener by hand. This shows what is spoken
 * before and after ready, after the activity is destroyed and when init fails. engine returns the
 * most recently created TextToSpeech, so it must be called after the manager under test has made
 * its engine.
 */
package com.solderio.kidsgames.babyfirstword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import com.solderio.kidsgames.babyfirstword.LocleHelperClassses.LocaleHelper;
import com.solderio.kidsgames.babyfirstword.constants.MyConstant;

import java.util.Collections;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * TTSManager: text asked for before the engine is ready is held and spoken once it is, in the
 * chosen language; nothing is spoken after shutDown. Driven through QuizALL, which speaks its
 * prompt through the engine in any language but English.
 */
@RunWith(RobolectricTestRunner.class)
public class TTSManagerTest {

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        // Category 110 lets QuizALL be built directly, with no FlashCard in front.
        MyConstant.CATEGORY = 110;
        // the choice the French tile of the settings makes
        LocaleHelper.setLocale(RuntimeEnvironment.getApplication(), "fr");
        SettingActivity.LANGUAGE = Locale.FRENCH;
    }

    private static ShadowTextToSpeech engine() {
        return Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void promptAskedBeforeTheEngineIsReadyIsSpokenOnceInTheChosenLanguage() {
        QuizALL quiz = Robolectric.buildActivity(QuizALL.class).setup().get();
        ShadowTextToSpeech engine = engine();
        // Nothing has been spoken yet, because the engine has not reported ready.
        assertTrue(engine.getSpokenTextList().isEmpty());

        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        String prompt = ((TextView) quiz.findViewById(R.id.tvName)).getText().toString();
        // Exactly one utterance is made, equal to the shown prompt.
        assertEquals(Collections.singletonList(prompt), engine.getSpokenTextList());
        assertEquals(Locale.FRENCH, engine.getCurrentLanguage());
    }

    @Test
    public void nothingIsSpokenAfterShutDownEvenIfTheEngineReportsReadyLate() {
        ActivityController<QuizALL> controller = Robolectric.buildActivity(QuizALL.class).setup();
        QuizALL quiz = controller.get();
        ShadowTextToSpeech engine = engine();
        // Destroying the activity must shut the engine down, as the next line asserts.
        controller.pause().stop().destroy(); // leaves before the engine is ready
        assertTrue(engine.isShutdown());

        // A ready signal after shutdown must not speak the held prompt.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        quiz.ttsManager.shutDown(); // a second shutDown is harmless
        // Text queued after shutdown must not be spoken either.
        quiz.ttsManager.initQueue("Pomme");
        assertTrue(engine.getSpokenTextList().isEmpty());
    }

    @Test
    public void onlyTheLatestHeldTextIsSpokenAndAFailedEngineSpeaksNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built on a plain Activity, so only the manager's own calls reach the engine.
        TTSManager manager = new TTSManager(activity, 5, null);
        manager.initTts(activity);
        manager.initQueue("Pomme");
        // The second held text replaces the first, so only "Poire" is spoken on ready.
        manager.initQueue("Poire");
        engine().getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Collections.singletonList("Poire"), engine().getSpokenTextList());

        // A second manager creates a new engine, and engine() now returns that one.
        TTSManager failing = new TTSManager(activity, 5, null);
        failing.initTts(activity);
        failing.initQueue("Pomme");
        // On ERROR the held text is dropped and nothing is spoken.
        engine().getOnInitListener().onInit(TextToSpeech.ERROR);
        assertNull(engine().getLastSpokenText());
    }
}
