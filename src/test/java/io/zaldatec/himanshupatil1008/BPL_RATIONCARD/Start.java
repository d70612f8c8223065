/*
 * Launches the Players activity under Robolectric and prints its title and the URL its web viewer
 * last loaded, as a quick run of the app off a device.
 */
package io.zaldatec.himanshupatil1008.BPL_RATIONCARD;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as Android would: `mvn -B test -Dtest=Start`. */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() {
    Players players = Robolectric.buildActivity(Players.class).setup().get();
    System.out.println(players.getTitle() + " requested " + shadowOf(players.Web_Viewer1).getLastLoadedUrl());
  }
}
