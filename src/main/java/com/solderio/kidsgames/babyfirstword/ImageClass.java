/*
 * Holds resource ids for one picture item: a drawable, two sound clips each with a flag, a name
 * string, a background color resource and an integer type. DragDropActivity reads the drawable,
 * color, name, name clip and name-clip flag, and it plays the other clip on a correct drop.
 */
package com.solderio.kidsgames.babyfirstword;

public class ImageClass {

    int imageResourceId, imageSoundId, imageNameSoundID, imageName, imageBackgroundColor, imageType;
    boolean imageSoundIdFlag, imageNameSoundIDFlag;

    /**
     * The argument order differs from the field order, with each flag right before its clip id;
     * for the cow item, imageSoundIdFlag is true, imageSoundId is R.raw.cow_anim,
     * imageNameSoundIDFlag is true and imageNameSoundID is R.raw.cow.
     */
    public ImageClass(int imageResourceId, boolean imageSoundIdFlag, int imageSoundId,
                      boolean imageNameSoundIDFlag, int imageNameSoundID, int imageName, int imageBackgroundColor, int imageType) {
        super();
        this.imageResourceId = imageResourceId;
        this.imageSoundIdFlag = imageSoundIdFlag;
        this.imageSoundId = imageSoundId;
        this.imageNameSoundIDFlag = imageNameSoundIDFlag;
        this.imageNameSoundID = imageNameSoundID;
        this.imageName = imageName;
        this.imageBackgroundColor = imageBackgroundColor;
        this.imageType = imageType;
    }

    public int getImageBackgroundColor() {
        return imageBackgroundColor;
    }

    public int getImageName() {
        return imageName;
    }

    public int getImageNameSoundID() {
        return imageNameSoundID;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public int getImageSoundId() {
        return imageSoundId;
    }

    public int getImageType() {
        return imageType;
    }

    public boolean isImageNameSoundIDFlag() {
        return imageNameSoundIDFlag;
    }

    public boolean isImageSoundIdFlag() {
        return imageSoundIdFlag;
    }

    public void setImageBackgroundColor(int imageBackgroundColor) {
        this.imageBackgroundColor = imageBackgroundColor;
    }

    public void setImageName(int imageName) {
        this.imageName = imageName;
    }

    public void setImageNameSoundID(int imageNameSoundID) {
        this.imageNameSoundID = imageNameSoundID;
    }

    public void setImageNameSoundIDFlag(boolean imageNameSoundIDFlag) {
        this.imageNameSoundIDFlag = imageNameSoundIDFlag;
    }

    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    public void setImageSoundId(int imageSoundId) {
        this.imageSoundId = imageSoundId;
    }

    public void setImageSoundIdFlag(boolean imageSoundIdFlag) {
        this.imageSoundIdFlag = imageSoundIdFlag;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }


}
