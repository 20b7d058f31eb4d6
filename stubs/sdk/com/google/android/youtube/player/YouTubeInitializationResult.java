// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (the API is not served
// by Maven Central): why a player could not be made. The stand-in's player is always made.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
