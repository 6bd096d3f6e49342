/*
 * Shows one flash card as a fragment: a picture and its localized name, where a tap on the picture
 * plays a random animation and a sound. newInstance packs the card's resource ids and flags into
 * the argument Bundle, onCreate copies them into fields, and onCreateView loads the picture with
 * Picasso and sets the name in the font at LocaleHelper.TTF_PATH. onAttach switches the context's
 * resource locale before either of those runs, so the name string resolves in the chosen language.
 * Audio goes through the shared player reached through FlashCard.mContext, which each tap stops
 * before it starts a new clip.
 */
package com.solderio.kidsgames.babyfirstword;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solderio.kidsgames.babyfirstword.LocleHelperClassses.LocaleHelper;
import com.squareup.picasso.Picasso;

import java.util.Locale;
import java.util.Random;

public class MyImageFragment extends Fragment implements View.OnClickListener{

    int imageType;
    int imageResourceId, imageBackgroundColor;
    boolean hasImageSound;
    int imageSoundId;
    int imageNameResId;
    boolean hasImageNameSound;
    int imageNameSoundId;
    /**
     * Draws the value from 1 to 9 that picks the tap animation and, when the card has no sound of
     * its own, the fallback sound.
     */
    Random random;
    private Typeface font;
    ImageView imageView;
    private Context mContext;
    private int page;
    /**
     * Holds the animation loaded on the latest tap; each tap replaces it.
     */
    Animation animation;
    // newInstance constructor for creating fragment with arguments
    public static MyImageFragment newInstance(int page, int imageResourceId, boolean hasimageSound, int imageSoundId, boolean hasImageNameSoundFlage, int imageNameSoundId, int imageNameResId, int imageBackgroundColor, int imageType) {
        // Arguments go in a Bundle so they survive the framework recreating the fragment; each key
        // written here must match the key onCreate reads.
        MyImageFragment fragmentFirst = new MyImageFragment();
        Bundle args = new Bundle();
        args.putInt("position", page );
        args.putInt("imageResourceId", imageResourceId);
        args.putBoolean("imageSoundIdFlag", hasimageSound);
        args.putInt("imageSoundId", imageSoundId);
        args.putBoolean("imageNameSoundIDFlag", hasImageNameSoundFlage);
        args.putInt("imageNameSoundID", imageNameSoundId);
        args.putInt("imageName", imageNameResId);
        args.putInt("imageBackgroundColor", imageBackgroundColor);
        args.putInt("imageType", imageType);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onCreateView runs before this callback, so imageView is already set when the listener is
        // attached.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops any clip still playing so that quick repeated taps do not stack sounds.
                FlashCard.mContext.mediaPlayer.StopMp();
                // nextInt(9) gives 0 to 8, so num_animation is 1 to 9; a draw of 4 gives 5, which
                // selects R.anim.move and, for a card without its own sound, R.raw.random_gone.
                int num_animation = random.nextInt(9) + 1;
                int resouce = getRandomAnimation(num_animation);
                animation = AnimationUtils.loadAnimation(getActivity(), resouce);
                imageView.startAnimation(animation);
                // A card with its own sound always plays it; any other card gets the effect paired
                // with the same animation number.
                if(hasImageSound) {
                    FlashCard.mContext.mediaPlayer.playSound(imageSoundId);
                }else {
                    randomSoundPlay(num_animation);
                }
            }
        });
    }

    /**
     * Maps an animation number to an anim resource; a number outside 1 to 9 falls through to
     * zoom_in.
     */
    public int getRandomAnimation(int num_animation){
        int response;
        switch (num_animation)
        {
            case 1: response = R.anim.bounce;
                break;
            case 2: response = R.anim.clockwise;
                break;
            case 3: response = R.anim.clockwise2;
                break;
            case 4: response = R.anim.fade_in;
                break;
            case 5: response = R.anim.move;
                break;
            case 6: response = R.anim.scale;
                break;
            case 7: response = R.anim.shake;
                break;
            case 8: response = R.anim.shake1;
                break;
            case 9: response = R.anim.slide_up;
                break;
            default:response = R.anim.zoom_in;
                break;

        }
        return response;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Writes the saved language into the default Locale and into the context's resource
        // configuration, so getString in onCreateView returns the translated name.
        String languageToLoad  = LocaleHelper.getLanguage(context);
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getResources().updateConfiguration(config,  context.getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be built through newInstance, or getArguments() returns null; a
        // missing key falls back to 0 or false.
        page = getArguments().getInt("position", 0);
        imageResourceId = getArguments().getInt("imageResourceId", 0);
        hasImageSound = getArguments().getBoolean("imageSoundIdFlag", false);
        imageSoundId = getArguments().getInt("imageSoundId", 0);
        hasImageNameSound = getArguments().getBoolean("imageNameSoundIDFlag",false);
        imageNameSoundId = getArguments().getInt("imageNameSoundID", 0);
        imageNameResId = getArguments().getInt("imageName", 0);
        imageBackgroundColor = getArguments().getInt("imageBackgroundColor", 0);
        imageType = getArguments().getInt("imageType", 0);
        random = new Random();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_image_fragment, container, false);
        imageView = view.findViewById(R.id.imageView1);
        Picasso.get().load(imageResourceId).into(imageView);
        TextView textView =  view.findViewById(R.id.tvAnimalName);
        // The typeface is read from the assets of FlashCard.mContext, so that static reference
        // must be set before this view is created.
        font = Typeface.createFromAsset(FlashCard.mContext.getAssets(), LocaleHelper.TTF_PATH);
        textView.setTypeface(font);
        // imageNameResId must name a real string resource; the default of 0 from a missing
        // argument makes getString throw.
        textView.setText(getResources().getString(imageNameResId));
        return view;
    }

    /**
     * Plays the effect paired with an animation number; a number without a case, such as 0, plays
     * nothing.
     */
    public void  randomSoundPlay(int num_animation){
        switch (num_animation)
        {
            case 1:  FlashCard.mContext.mediaPlayer.playSound(R.raw.random_comical);
                break;
            case 2:  FlashCard.mContext.mediaPlayer.playSound(R.raw.random_anim_boing);
                break;
            case 3:  FlashCard.mContext.mediaPlayer.playSound(R.raw.random_sticky);
                break;
            case 4:  FlashCard.mContext.mediaPlayer.playSound(R.raw.random_effect_sparkle);
                break;
            case 5:  FlashCard.mContext.mediaPlayer.playSound(R.raw.random_gone);
                break;
            case 6:  FlashCard.mContext.mediaPlayer.playSound(R.raw.random_peeking);
                break;
            case 7:  FlashCard.mContext.mediaPlayer.playSound(R.raw.random_whish);
                break;
            case 8:  FlashCard.mContext.mediaPlayer.playSound(R.raw.random_squeaky_pop);
                break;
            case 9:  FlashCard.mContext.mediaPlayer.playSound(R.raw.random_whiparound);
                break;
            case 10:  FlashCard.mContext.mediaPlayer.playSound(R.raw.random_twitch);
                break;

        }
    }
}
