package com.daltazo.givy.utils;

/*
Values shared across the app.
 */
public class Constants {

    // The logo text is typed out only once per process.
    public static boolean hasShowedAnimatedLogoText = false;

    // The app's preferences: the signed-in user's e-mail and chosen profile picture.
    public static final String PREFERENCES_NAME = "givy_preferences";
    public static final String PREFERENCE_USER_EMAIL = "user_email";
    public static final String PREFERENCE_USER_PICTURE = "user_picture";

}
